/*
 * Melee attack whose reach is the attacker's func_213311_cf times reachBoost plus the target's;
 * e.g. 1.0 times 2 plus 0.6 gives 2.6.
 */
package velterel.nikkorihazard.ai;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;

public class EntityAIReachSettingMeleeAttack extends MeleeAttackGoal {
    private float reachBoost;

    public EntityAIReachSettingMeleeAttack(CreatureEntity creature, double speedIn, float reachBoost, boolean useLongMemory) {
        super(creature,speedIn,useLongMemory);
        this.reachBoost = reachBoost;
    }

    protected double func_179512_a(LivingEntity attackTarget) {
        return this.field_75441_b.func_213311_cf() * reachBoost + attackTarget.func_213311_cf();
    }

}
