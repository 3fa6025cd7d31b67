package velterel.nikkorihazard.ai;

import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.player.PlayerEntity;

import velterel.nikkorihazard.entity.passive.merchant.AbstractNikkoriMerchant;

/**
 * Keeps the merchant looking at the player it is trading with, while one is set.
 */
public class EntityAILookAtCustomer extends LookAtGoal {
    private final AbstractNikkoriMerchant merchant;

    public EntityAILookAtCustomer(AbstractNikkoriMerchant merchantIn) {
        super(merchantIn, PlayerEntity.class, 8.0F);
        this.merchant = merchantIn;
    }

    /**
     * Returns whether the EntityAIBase should begin execution.
     */
    public boolean func_75250_a() {
        if (this.merchant.hasCustomer()) {
            this.field_75334_a = this.merchant.func_70931_l_();
            return true;
        } else {
            return false;
        }
    }
}
