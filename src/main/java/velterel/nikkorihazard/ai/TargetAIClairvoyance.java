package velterel.nikkorihazard.ai;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;

/**
 * Targets the nearest entity of the class through walls: with checkSight false the target needs
 * not be seen, so the miner can dig its way toward it.
 */
public class TargetAIClairvoyance<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {

    public TargetAIClairvoyance(MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight) {
        super(goalOwnerIn, targetClassIn, checkSight);
    }
}
