/*
 * Base for single items that summon something on right click, where canSummon in the subclass
 * decides whether the use succeeds. The base class spends the item and applies the cooldown.
 */
package velterel.nikkorihazard.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

import velterel.nikkorihazard.init.NCustomItem;

public abstract class AbstractMobSummonItem extends Item {

	public AbstractMobSummonItem(String name) {
		super(
			new Item.Properties()
			.func_200916_a(NCustomItem.CREATIVETAB_ITEMS)
			.func_200917_a(1)
		);
		this.setRegistryName("nikkorihazard", name);
	}

	

	
	// ||======||======||======||======||======||======||======||======||======||=========||
	// 右クリックしたとき
	// ||======||======||======||======||======||======||======||======||======||=========||
	
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {

		ItemStack itemstack = playerIn.func_184586_b(handIn);
		boolean success = false;

        if (canSummon(worldIn,playerIn)) {
   			success = true;
        }

		// Creative players keep the item, and other players lose one only when canSummon
		// succeeded.
		if (!playerIn.field_71075_bZ.field_75098_d && success) {
			itemstack.func_190918_g(1);
		}
		// The 60-tick cooldown starts on every use, including failed ones.
		playerIn.func_184811_cZ().func_185145_a(this, 60);

		if (success) {
		    return ActionResult.func_226249_b_(itemstack);
		}
		return ActionResult.func_226251_d_(itemstack);
	}

	
	/**
	 * The base class does no side check before calling this, so it runs on whichever side handles
	 * the right click.
	 */
	public abstract boolean canSummon(World worldIn, PlayerEntity playerIn);



}
