package velterel.nikkorihazard.ai;

import java.util.EnumSet;

import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;

import velterel.nikkorihazard.entity.passive.merchant.AbstractNikkoriMerchant;

/**
 * Goal that keeps the merchant with its player. It claims both the jump and move flags, so other
 * goals using either flag cannot run at the same time.
 */
public class EntityAITradeWithPlayer extends Goal {
	private final AbstractNikkoriMerchant merchant;

	public EntityAITradeWithPlayer(AbstractNikkoriMerchant villager)
	{
		this.merchant = villager;
		this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
	}

	/**
	 * Returns whether the EntityAIBase should begin execution.
	 */
	@Override
	public boolean func_75250_a()
	{
		// Every check below must pass before the goal starts. The first one that fails returns
		// false.
		if (!this.merchant.func_70089_S())
		{
			return false;
		}
		else if (this.merchant.func_70090_H())
		{
			return false;
		}
		else if (!this.merchant.func_233570_aj_())
		{
			return false;
		}
		else if (this.merchant.field_70133_I)
		{
			return false;
		}
		else
		{
			PlayerEntity entityplayer = this.merchant.func_70931_l_();

			if (entityplayer == null)
			{
				return false;
			}
			else if (this.merchant.func_70068_e(entityplayer) > 16.0D)
			{
				return false;
			}
			else
			{
				return entityplayer.field_71070_bA != null;
			}
		}
	}

	/**
	 * Execute a one shot task or start executing a continuous task
	 */
	@Override
	public void func_75249_e()
	{
		this.merchant.func_70661_as().func_75499_g();
	}

	/**
	 * Reset the task's internal state. Called when this task is interrupted by another one
	 */
	@Override
	public void func_75251_c()
	{
		// Passing an explicit null clears the merchant's player reference whenever the goal stops.
		this.merchant.func_70932_a_((PlayerEntity)null);
	}
}
