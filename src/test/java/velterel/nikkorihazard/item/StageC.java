package velterel.nikkorihazard.item;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

/** Group C's stage: a stone floor at y 99 around (x, z), a fresh player on it, and clean-up. */
public final class StageC {
    public final Launcher l = Launcher.start();
    public final ServerPlayerEntity p = l.player;
    public final int x, z;
    private final long dayTime = l.world.dayTime;
    /** Seeds for the world's, the player's and each spawned mob's Random, so that a test's run goes the same way every time. */
    private long seed;

    public StageC(int x, int z) {
        this.x = x;
        this.z = z;
        seed = 31L * x + z;
        l.world.field_73012_v.setSeed(seed);
        p.func_70681_au().setSeed(seed);
        for (int dx = -12; dx <= 12; dx++)
            for (int dz = -12; dz <= 12; dz++)
                l.world.func_175656_a(new BlockPos(x + dx, 99, z + dz), Blocks.field_150348_b.func_176223_P());
        reset();
    }

    /** The player back at (x, 100, z) facing +z, healthy, fed, empty-handed, without effects, fire or fall. */
    public void reset() {
        p.func_71053_j();
        p.func_184602_cy();
        p.field_71075_bZ.field_75098_d = false;
        p.field_70729_aU = false; // others' ticks may have let it fall out of the world
        p.field_70725_aQ = 0;
        p.field_70128_L = false;
        if (!l.world.getEntities().contains(p)) l.world.func_217376_c(p);
        for (EquipmentSlotType slot : EquipmentSlotType.values()) p.func_184201_a(slot, ItemStack.field_190927_a);
        p.field_71071_by.field_70462_a.replaceAll(s -> ItemStack.field_190927_a);
        ForgeRegistries.POTIONS.getValues().forEach(p::func_195063_d);
        p.func_70066_B();
        p.field_70145_X = false;
        p.func_226284_e_(false);
        p.func_70012_b(x + 0.5, 100, z + 0.5, 0, 0);
        p.func_213293_j(0, 0, 0); // a fall left over from elsewhere would carry it through the floor
        p.func_70071_h_(); // drops the modifiers of the removed equipment
        p.func_213293_j(0, 0, 0);
        p.field_70143_R = 0;
        p.field_70177_z = p.field_70759_as = p.field_70125_A = 0;
        p.func_70606_j(p.func_110138_aP());
        p.field_70172_ad = 0;
        p.func_71024_bL().func_75114_a(20);
    }

    public <T extends Entity> T spawn(EntityType<T> type, double dx, double dz) {
        T e = type.func_200721_a(l.world);
        e.func_70012_b(x + 0.5 + dx, 100, z + 0.5 + dz, 0, 0);
        if (e instanceof LivingEntity) ((LivingEntity) e).func_70681_au().setSeed(++seed);
        l.world.func_217376_c(e);
        return e;
    }

    /** Night until clear(), so that sun-shy mobs stay. */
    public void night() { l.world.dayTime = 18000; }

    /** Removes every entity but the player near the stage, then resets the player. */
    public void clear() {
        for (Entity e : l.world.getEntities())
            if (e != p && Math.abs(e.func_226277_ct_() - x) < 64 && Math.abs(e.func_226281_cx_() - z) < 64) e.func_70106_y();
        l.tick(1);
        l.world.dayTime = dayTime;
        reset();
    }
}
