// Plain stand-in for the host's class net.minecraft.entity.item.TNTEntity, written from this mod's calls.
package net.minecraft.entity.item;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/** Lit TNT: it falls and explodes when its fuse runs out. */
public class TNTEntity extends Entity {
    private static final EntityType<TNTEntity> TYPE = EntityType.Builder.<TNTEntity>func_220322_a(TNTEntity::new, EntityClassification.MISC).func_220320_c().func_220321_a(0.98F, 0.98F).func_206830_a("tnt");
    @Nullable
    private LivingEntity igniter;
    private int fuse = 80;

    public TNTEntity(EntityType<? extends TNTEntity> type, World world) { super(type, world); }

    public TNTEntity(World world, double x, double y, double z, @Nullable LivingEntity igniter) {
        this(TYPE, world);
        this.func_70107_b(x, y, z);
        double angle = world.field_73012_v.nextDouble() * (Math.PI * 2D);
        this.func_213293_j(-Math.sin(angle) * 0.02D, 0.2D, -Math.cos(angle) * 0.02D);
        this.igniter = igniter;
    }

    public void func_184534_a(int fuse) { this.fuse = fuse; }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Gravity applies even when the entity's no-gravity flag is set here, unlike Minecraft,
        // which skips it then.
        this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
        if (this.field_70122_E) this.func_213317_d(this.func_213322_ci().func_216372_d(0.7D, -0.5D, 0.7D));
        if (--this.fuse <= 0) {
            this.func_70106_y();
            // Explosion.Mode.DESTROY is used here, unlike Minecraft's TNT, which explodes with
            // Mode.BREAK.
            if (!this.field_70170_p.field_72995_K)
                this.field_70170_p.func_217385_a(this, this.func_226277_ct_(), this.func_226278_cu_() + this.func_213302_cg() / 16.0F, this.func_226281_cx_(), 4.0F, Explosion.Mode.DESTROY);
        }
    }

    @Override
    protected void func_213281_b(CompoundNBT nbt) { nbt.func_74777_a("Fuse", (short) this.fuse); }
    @Override
    protected void func_70037_a(CompoundNBT nbt) { this.fuse = nbt.func_74765_d("Fuse"); }
}
