// Plain stand-in for the host's class net.minecraft.entity.ai.goal.FleeSunGoal, written from this mod's calls.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** By day a burning mob under open sky without a helmet runs to a nearby spot out of the sky's view. */
public class FleeSunGoal extends Goal {
    protected final CreatureEntity creature;
    private final double movementSpeed;
    private BlockPos shelter;

    public FleeSunGoal(CreatureEntity creature, double speed) {
        this.creature = creature;
        this.movementSpeed = speed;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean func_75250_a() {
        World world = this.creature.field_70170_p;
        // The host class also refuses to start while the mob has an attack target; this stub does
        // not check the target.
        if (!world.func_72935_r() || !this.creature.func_70027_ad() || !world.func_226660_f_(this.creature.func_233580_cy_())
                || !this.creature.func_184582_a(EquipmentSlotType.HEAD).func_190926_b()) {
            return false;
        }
        this.shelter = this.findShelter();
        return this.shelter != null;
    }

    @Override
    public boolean func_75253_b() {
        return !this.creature.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e() {
        this.creature.func_70661_as().func_75492_a(this.shelter.func_177958_n() + 0.5D, this.shelter.func_177956_o(), this.shelter.func_177952_p() + 0.5D, this.movementSpeed);
    }

    @Nullable
    private BlockPos findShelter() {
        Random random = this.creature.func_70681_au();
        BlockPos origin = this.creature.func_233580_cy_();
        for (int i = 0; i < 10; ++i) {
            BlockPos pos = origin.func_177982_a(random.nextInt(20) - 10, random.nextInt(6) - 3, random.nextInt(20) - 10);
            // The host class also requires the spot to have a negative path weight for the mob;
            // this stub accepts any spot the sky cannot see.
            if (!this.creature.field_70170_p.func_226660_f_(pos)) {
                return pos;
            }
        }
        return null;
    }
}
