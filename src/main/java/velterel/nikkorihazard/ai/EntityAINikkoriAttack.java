package velterel.nikkorihazard.ai;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;

/**
 * Melee goal of the Nikkori face mobs (Crazy Nikkori and Wicked Nikkori).
 */
public class EntityAINikkoriAttack extends MeleeAttackGoal {

    public EntityAINikkoriAttack(CreatureEntity creature, double speedIn, boolean useLongMemory) {
        super(creature, speedIn, useLongMemory);
    }
}
