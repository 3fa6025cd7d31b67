// Plain stand-in for the host's class net.minecraft.entity.passive.WaterMobEntity, written from this mod's calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** A mob that breathes water and runs out of air on land. */
public abstract class WaterMobEntity extends CreatureEntity {
    protected WaterMobEntity(EntityType<? extends WaterMobEntity> type, World world) { super(type, world); }

    @Override
    public boolean func_70648_aU() { return true; }
    public boolean func_184652_a(PlayerEntity player) { return false; }

    protected void func_209207_l(int air) {
        if (this.func_70089_S() && !this.func_70090_H()) {
            this.func_70050_g(air - 1);
            if (this.func_70086_ai() == -20) {
                this.func_70050_g(0);
                this.func_70097_a(DamageSource.field_76369_e, 2.0F);
            }
        } else {
            this.func_70050_g(300);
        }
    }

    @Override
    public void func_70030_z() {
        int air = this.func_70086_ai();
        super.func_70030_z();
        this.func_209207_l(air);
    }
}
