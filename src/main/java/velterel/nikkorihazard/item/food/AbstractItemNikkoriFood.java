/*
 * Base for plain nikkori foods. Use starts eating only when the player can eat, and finishing runs
 * onFoodEaten, which calls the subclass's setFoodBenefit on the server and then lets the entity
 * consume the stack. Unlike the high-nikkori base, it adds no shared effect, cooldown or tooltip.
 */
package velterel.nikkorihazard.item.food;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

import velterel.nikkorihazard.init.NCustomItem;

public abstract class AbstractItemNikkoriFood extends Item{

	/**
	 * ニッコリンを含む食用アイテムの共通機能を持つ
	 *
	 */
    public AbstractItemNikkoriFood(String name, Properties properties) {
        super(properties.func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
        this.setRegistryName("nikkorihazard", name);
	}

    //使用できれば使う、使えなければ拒絶
    @Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// Same hunger gate as the high-nikkori base: a food built with the eat-when-full flag
		// passes even when the player is full.
		if (playerIn.func_71043_e(this.func_219967_s().func_221468_d())) {
			playerIn.func_184598_c(handIn);
	         return ActionResult.func_226249_b_(itemstack);
		} else {
	         return ActionResult.func_226251_d_(itemstack);
		}
	}

    //食べ終わったとき
    @Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
		return this.onFoodEaten(stack, worldIn, entityLiving);
	}

    //食べ終わるまでの使用時間
    @Override
	public int func_77626_a (ItemStack stack) {
		// Default eating time is 32 ticks; the honey orange overrides it with a shorter one.
		return 32;
	}

    //食べる時の効果処理
    protected ItemStack onFoodEaten(ItemStack stack, World worldIn, LivingEntity entityLiving) {
    	//サーバ側の処理
		if (!worldIn.field_72995_K) {
    		// Only the subclass effects are limited to the server side; the stack is still
    		// consumed on both sides below.
    		this.setFoodBenefit(stack, worldIn, entityLiving);//独自の効果設定(抽象メソッド)
		}
		return entityLiving.func_213357_a(worldIn, stack);
	}

    //食った時の効果
    protected abstract void setFoodBenefit(ItemStack stack, World worldIn, LivingEntity player);
}
