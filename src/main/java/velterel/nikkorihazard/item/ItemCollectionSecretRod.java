/*
 * Specialises the collection rod for its secret variant by supplying its own tooltip text and its
 * own way of placing a crystal at a block. summonCrystal builds an EntityCollectionCrystal around
 * the given stack and centres it on the block. It turns the crystal to a yaw derived from where
 * the player faces, tags it with crystal type 1, adds it to the world and plays a sound at its
 * position.
 */
package velterel.nikkorihazard.item;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

import velterel.nikkorihazard.entity.item.EntityCollectionCrystal;

public class ItemCollectionSecretRod extends AbstractItemCollectionRod {

	/*-------------------------------------------------------------------------------------------
	/* Constructor
	/* ----------------------------------------------------------------------------------------*/
	public ItemCollectionSecretRod() {
		// The string is the only thing this subclass hands to AbstractItemCollectionRod, and all
		// other rod behaviour comes from that class.
		super("collectionrod_secret");
	}

	/*-------------------------------------------------------------------------------------------
	/* Specific method
	/* ----------------------------------------------------------------------------------------*/
	// 特殊アイテムの説明文
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, World worldIn,
			List<ITextComponent> tooltip,ITooltipFlag flagIn) {
		// Appends four lines in display order to the caller's list and returns that same list, not
		// a new one.
		tooltip.add(new StringTextComponent("§e秘蔵品コレクターに大人気のグッズ。"));
		tooltip.add(new StringTextComponent("§eアイテムをクリスタルに入れて"));
		tooltip.add(new StringTextComponent("§e飾ることが出来る。"));
		tooltip.add(new StringTextComponent("§e飾った物の中身は分からなくなる。"));
		return tooltip;
	}

	// クリスタルの出現
	@Override
	public void summonCrystal(World world, PlayerEntity playerIn, BlockPos pos, ItemStack stack) {
		// X and Z get 0.5 added so the crystal stands at the middle of the block, while Y stays at
		// the block's own height.
		EntityCollectionCrystal crystal = new EntityCollectionCrystal(world, pos.func_177958_n() + 0.5, (double) (pos.func_177956_o()), pos.func_177952_p() + 0.5, stack);
		// Turns the player's field_70177_z by 180, passes it through func_76142_g, shifts it by
		// 22.5 (half of a 45 step), divides by 45, hands that to func_76141_d and scales the
		// result back up by 45. For example, an intermediate of 100 becomes (100 + 22.5) / 45 ≈
		// 2.72 before func_76141_d.
		float f = (float) MathHelper.func_76141_d((MathHelper.func_76142_g(playerIn.field_70177_z - 180.0F) + 22.5F) / 45.0F) * 45.0F;
		// Repeats the centred position from the constructor so that yaw f and a pitch of 0 are set
		// in the same call.
		crystal.func_70012_b(pos.func_177958_n() + 0.5, (double) (pos.func_177956_o()), pos.func_177952_p() + 0.5, f, 0.0F);
		crystal.setCrystalType(1); // 秘匿クリスタルのタイプ
		// The type is set before this call, so the crystal already carries it when the world first
		// holds it.
		world.func_217376_c(crystal);
		world.func_184148_a((PlayerEntity)null, crystal.func_226277_ct_(), crystal.func_226278_cu_(), crystal.func_226281_cx_(), SoundEvents.field_187528_aR, SoundCategory.BLOCKS, 0.75F, 0.8F);
	}

}
