// Plain stand-in for the host's class net.minecraft.entity.item.ExperienceOrbEntity, written from this mod's calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

/** Experience lying in the world; the player who touches it gets its value. */
public class ExperienceOrbEntity extends Entity {
    private static final EntityType<ExperienceOrbEntity> TYPE = EntityType.Builder.<ExperienceOrbEntity>func_220322_a(ExperienceOrbEntity::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a("experience_orb");
    private int value, age;

    public ExperienceOrbEntity(EntityType<? extends ExperienceOrbEntity> type, World world) { super(type, world); }

    public ExperienceOrbEntity(World world, double x, double y, double z, int value) {
        this(TYPE, world);
        this.func_70107_b(x, y, z);
        this.value = value;
    }


    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Gravity and a flat 0.98 damping apply every tick here, unlike Minecraft, where the orb
        // also drifts toward a nearby player.
        this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.03D, 0.0D));
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
        if (++this.age >= 6000) this.func_70106_y();
    }

    @Override
    public void func_70100_b_(PlayerEntity player) {
        // No player pickup cooldown or Mending repair applies here, unlike Minecraft.
        if (this.field_70170_p.field_72995_K || !this.func_70089_S()) return;
        player.func_195068_e(this.value);
        this.func_70106_y();
    }

    @Override
    protected void func_213281_b(CompoundNBT nbt) { nbt.func_74777_a("Value", (short) this.value); }
    @Override
    protected void func_70037_a(CompoundNBT nbt) { this.value = nbt.func_74765_d("Value"); }
}
