/*
 * Variant of AbstractItemCollectionRod that places an EntityCollectionCrystal holding the given
 * stack at the centre of a block. The crystal faces the player's yaw snapped to a multiple of 45
 * degrees and is marked with crystal type 2. Its tooltip describes the explosive display.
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

public class ItemCollectionKillerRod extends AbstractItemCollectionRod {

	public ItemCollectionKillerRod() {
		super("collectionrod_killer");
	}

	/**
	 * Appends five fixed lines, the last in §c, to the list it is given and returns that same
	 * list.
	 */
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip,
			ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§e秘蔵品コレクターの防犯用グッズ"));
		tooltip.add(new StringTextComponent("§eアイテムをクリスタルに入れて"));
		tooltip.add(new StringTextComponent("§e飾ることが出来る。"));
		tooltip.add(new StringTextComponent("§e飾った物の中身は分からなくなる上、"));
		tooltip.add(new StringTextComponent("§cクリスタルに触ると爆発を起こす。"));

		return tooltip;
	}

	@Override
	public void summonCrystal( World world, PlayerEntity playerIn, BlockPos pos, ItemStack stack) {
		EntityCollectionCrystal crystal = new EntityCollectionCrystal(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, stack);
		// Snaps the facing to 45-degree steps: the wrapped value of yaw - 180 is shifted by 22.5,
		// divided by 45, rounded down and multiplied back. E.g. a wrapped value of -80 gives -57.5
		// / 45 = -1.28, which rounds down to -2, so f = -90.
		float f = (float)MathHelper.func_76141_d(((MathHelper.func_76142_g(playerIn.field_70177_z - 180.0F) + 22.5F) / 45.0F)) * 45.0F;
		crystal.func_70012_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o(), (double)pos.func_177952_p() + 0.5D, f, 0.0F);
		// Type 2 is the only difference in placement from ItemCollectionRod, which never calls
		// setCrystalType.
		crystal.setCrystalType(2);

		world.func_217376_c(crystal);
		// The sound is played at the crystal's position after it is added, with volume 0.75 and
		// pitch 0.8, and null is passed as the player.
		world.func_184148_a((PlayerEntity)null, crystal.func_226277_ct_(), crystal.func_226278_cu_(), crystal.func_226281_cx_(),
				SoundEvents.field_187528_aR, SoundCategory.BLOCKS, 0.75F, 0.8F);
	}
}
