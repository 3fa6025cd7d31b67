/*
 * Nearest-target search for EntitySkeletonR that can start only while getInrage returns true, and
 * then defers to the base check. The shorter constructors default the target chance to 10,
 * nearbyOnly to false and the predicate to null.
 */
package velterel.nikkorihazard.ai;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;

import velterel.nikkorihazard.entity.EntitySkeletonR;

/**
 * 狂暴化中のみ攻撃対象を探す
 */
public class EntityAISkeletonRAttack<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {


    public EntityAISkeletonRAttack(EntitySkeletonR goalOwnerIn, Class<T> targetClassIn, boolean checkSight) {
        this(goalOwnerIn, targetClassIn, checkSight, false);
    }

    public EntityAISkeletonRAttack(EntitySkeletonR goalOwnerIn, Class<T> targetClassIn, boolean checkSight, boolean nearbyOnlyIn) {
        this(goalOwnerIn, targetClassIn, 10, checkSight, nearbyOnlyIn, (Predicate<LivingEntity>)null);
    }

    public EntityAISkeletonRAttack(EntitySkeletonR goalOwnerIn, Class<T> targetClassIn, int targetChanceIn, boolean checkSight, boolean nearbyOnlyIn, @Nullable Predicate <LivingEntity> targetPredicate) {
        super(goalOwnerIn,targetClassIn,targetChanceIn,checkSight,nearbyOnlyIn,targetPredicate);
    }

    @Override
    public boolean func_75250_a() {
        // getInrage is tested first, so the base target search is skipped outside rage. The cast
        // relies on every constructor accepting only EntitySkeletonR.
        return ((EntitySkeletonR)this.field_75299_d).getInrage() && super.func_75250_a();
    }

}
