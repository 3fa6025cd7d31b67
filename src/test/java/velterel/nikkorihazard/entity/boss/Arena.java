package velterel.nikkorihazard.entity.boss;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.Launcher;

/** Group E/F test helper: a stone floor at y 63 on bedrock in an area of its own (x 5000+), and a log of the hurts the mod let through. */
public final class Arena {
	public static final Launcher L = Launcher.start();
	public static final ServerWorld W = L.world;
	/** Each LivingHurtEvent after the mod's handlers ran, so getAmount() is what the mod computed. */
	private static final List<LivingHurtEvent> HURTS = new ArrayList<>();
	static {
		MinecraftForge.EVENT_BUS.addListener(EventPriority.LOWEST, false, LivingHurtEvent.class, HURTS::add);
	}
	public final int x, z;

	public Arena(int x, int z) {
		this.x = x;
		this.z = z;
		for (int i = -40; i <= 40; i++)
			for (int k = -40; k <= 40; k++) {
				W.func_175656_a(new BlockPos(x + i, 62, z + k), Blocks.field_150357_h.func_176223_P());
				W.func_175656_a(new BlockPos(x + i, 63, z + k), Blocks.field_150348_b.func_176223_P());
			}
	}

	public <T extends Entity> T spawn(EntityType<T> type, double dx, double dz) {
		T e = type.func_200721_a(W);
		e.func_70012_b(x + 0.5 + dx, 64, z + 0.5 + dz, 0, 0);
		W.func_217376_c(e);
		return e;
	}

	public ServerPlayerEntity player(double dx, double dz) {
		ServerPlayerEntity p = new ServerPlayerEntity(W, "TestE");
		p.func_70012_b(x + 0.5 + dx, 64, z + 0.5 + dz, 0, 0);
		W.func_217376_c(p);
		return p;
	}

	/** Keeps a fighting player on its spot at (dx, dz), fully healed and open to the next hit. */
	public void steady(ServerPlayerEntity p, double dx, double dz) {
		p.func_70107_b(x + 0.5 + dx, 64, z + 0.5 + dz);
		p.func_213293_j(0, 0, 0);
		p.func_70606_j(p.func_110138_aP());
		p.field_70172_ad = 0;
	}

	/** Turns the entity's head to look at the middle of the target. */
	public static void aim(Entity from, Entity at) {
		double dx = at.func_226277_ct_() - from.func_226277_ct_(), dz = at.func_226281_cx_() - from.func_226281_cx_();
		double dy = at.func_226278_cu_() + at.func_213302_cg() / 2 - from.func_226280_cw_();
		from.field_70177_z = (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90;
		from.field_70125_A = (float) (-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180 / Math.PI);
	}

	/** The hurts the victim took so far. */
	public static List<LivingHurtEvent> hurts(LivingEntity victim) {
		return HURTS.stream().filter(e -> e.getEntityLiving() == victim).collect(Collectors.toList());
	}

	public <T extends Entity> List<T> find(Class<T> type) {
		return W.func_217357_a(type, new AxisAlignedBB(x - 60, 0, z - 60, x + 60, 256, z + 60));
	}

	public void tick(int n) {
		L.tick(n);
	}

	/** Removes every entity near the area, puts y 60..100 back to air and forgets the hurts. */
	public void clear() {
		for (Entity e : W.func_72839_b(null, new AxisAlignedBB(x - 60, 0, z - 60, x + 60, 256, z + 60)))
			e.func_70106_y();
		for (int i = -45; i <= 45; i++)
			for (int k = -45; k <= 45; k++)
				for (int y = 60; y <= 100; y++)
					W.func_175656_a(new BlockPos(x + i, y, z + k), Blocks.field_150350_a.func_176223_P());
		HURTS.clear();
		L.tick(1);
	}
}
