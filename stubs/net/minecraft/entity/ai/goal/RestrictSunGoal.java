// Plain stand-in for the host's class net.minecraft.entity.ai.goal.RestrictSunGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.pathfinding.GroundPathNavigator;

/** By day, for a walking mob without a helmet, its navigator avoids points under open sky. */
public class RestrictSunGoal extends Goal {
    private final CreatureEntity entity;

    public RestrictSunGoal(CreatureEntity creature) {
        this.entity = creature;
    }

    @Override
    public boolean func_75250_a() {
        return this.entity.field_70170_p.func_72935_r() && this.entity.func_184582_a(EquipmentSlotType.HEAD).func_190926_b()
                && this.entity.func_70661_as() instanceof GroundPathNavigator;
    }

    @Override
    public void func_75249_e() {
        ((GroundPathNavigator) this.entity.func_70661_as()).setAvoidSun(true);
    }

    @Override
    public void func_75251_c() {
        if (this.entity.func_70661_as() instanceof GroundPathNavigator) {
            ((GroundPathNavigator) this.entity.func_70661_as()).setAvoidSun(false);
        }
    }
}
