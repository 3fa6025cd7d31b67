/*
 * Throwable glove item registered directly as nikkorihazard:challenger_glove_lv1 in the
 * NCustomItem.CREATIVETAB_ITEMS tab. On use it plays a throw sound, creates an
 * EntityChallengerGlove carrying the held stack and launches it from the player's facing. It then
 * takes one item from the stack unless the player's field_75098_d ability is set.
 */
package velterel.nikkorihazard.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.EntityChallengerGlove;
import velterel.nikkorihazard.init.NCustomItem;

public class ItemChallengerGlove extends Item {

	public ItemChallengerGlove() {
		super(new Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "challenger_glove_lv1");
	}

	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§e熱き思いが込められたグローブ。"));
		tooltip.add(new StringTextComponent("§e右クリックで投げて、NikkoriHazardで"));
		tooltip.add(new StringTextComponent("§e追加されるボスMobにぶつけると、相手は"));
		tooltip.add(new StringTextComponent("§e7分間、自然デスポーンしなくなる。"));
	}

	/**
	 * The sound call comes before the field_72995_K check, so it runs on both sides. Its pitch is
	 * 0.4 / (r * 0.4 + 0.4) with r in [0, 1), giving values in (0.5, 1.0]; e.g. r = 0.5 gives 0.4
	 * / 0.6 ≈ 0.67.
	 */
	public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);

		worldIn.func_184148_a((PlayerEntity)null, playerIn.func_226277_ct_(), playerIn.func_226278_cu_(), playerIn.func_226281_cx_(),
		SoundEvents.field_187797_fA, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.4F));

		if (!worldIn.field_72995_K) {
			// The projectile is built, given the stack and aimed from the player's field_70125_A
			// and field_70177_z with the values 0.0, 1.5 and 1.0 before it is added to the world.
			EntityChallengerGlove glove = new EntityChallengerGlove(worldIn, playerIn);
			glove.func_213884_b(itemstack);
			glove.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
			worldIn.func_217376_c(glove);
		}

		// The stack is shrunk after the entity has been handed it, and on both sides, not only
		// where the entity is spawned.
		if (!playerIn.field_71075_bZ.field_75098_d) {
			itemstack.func_190918_g(1);
		}

		return ActionResult.func_233538_a_(itemstack, worldIn.func_201670_d());

	}
}
