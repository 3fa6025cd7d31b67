/*
 * Holds a sealed book that, after a hold-to-use, is swapped for a special enchant book carrying
 * random enchantments. func_77659_a starts the use with no checks. func_77654_b then, on the side
 * where field_72995_K is false, builds the replacement: its kind follows type, and the number it
 * passes to addEnchantmentWithSPbook grows with rarity. The other side plays a sound and shows
 * notice16. rarity also sets the star row in the tooltip.
 */
package velterel.nikkorihazard.item.enchantbook;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorihazard.init.NCustomItem;

public class ItemSealedEnchantBook extends Item {
	private final int type;
	private final int rarity;

	public ItemSealedEnchantBook(int type, int rarity, String name) {
		super((new Item.Properties()).func_200917_a(1)
				.func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", name);
		this.type = type;
		this.rarity = rarity;
	}

	public boolean func_77616_k(ItemStack stack) {
		return false;
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn,
			LivingEntity entityLiving) {
		if (entityLiving instanceof PlayerEntity) {
			PlayerEntity playerIn = (PlayerEntity) entityLiving;
			if (!worldIn.field_72995_K) {
				// A type of 0 yields SP_WEAPON_ENCHANTBOOK; any other value yields
				// SP_MAGIC_ENCHANTBOOK.
				if (this.type == 0) {
					stack = new ItemStack(
							NCustomItem.SP_WEAPON_ENCHANTBOOK);
				} else {
					stack = new ItemStack(
							NCustomItem.SP_MAGIC_ENCHANTBOOK);
				}
				// The value passed is 12 plus 12 per rarity step: rarity 0 gives 12, rarity 2
				// gives 36 and rarity 4 gives 60. The returned stack takes the place of the sealed
				// one in the hand.
				stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(
						field_77697_d, stack, (12 + this.rarity * 12));
			} else {
				entityLiving.func_184185_a(SoundEvents.field_187802_ec, 1.0F,
						4.0F);
				playerIn.func_145747_a(new TranslationTextComponent("nc.msg.item.bookuse.notice16"), Util.field_240973_b_);
			}
		}
		return stack;
	}

	public ActionResult<ItemStack> func_77659_a(World worldIn,
			PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// No hand or weapon check is made and consume is always returned, so the book can be
		// unsealed from either hand.
		playerIn.func_184598_c(handIn);
		return ActionResult.func_226249_b_(itemstack);
	}

	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn,
			List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§eスペシャルな書物…のようだが"));
		tooltip.add(new StringTextComponent("§e不思議な力で封印されている。"));
		tooltip.add(new StringTextComponent("§e右クリック長押しで封印を解除しよう。"));
		String star = "";
		// Draws rarity + 1 gold stars and then 4 - rarity grey ones, five in all for rarity 0 to
		// 4; rarity 2 gives three gold and two grey. Above 4 the grey loop does not run and the
		// gold count keeps growing.
		for (int i = 0; i <= this.rarity; i++) {
			star += "§6✬";
		}
		for (int i = 0; i < 4 - this.rarity; i++) {
			star += "§7✬";
		}
		StringTextComponent startext = new StringTextComponent(star);
		tooltip.add(new TranslationTextComponent("nc.msg.item.iteminfo.rarity",
				new Object[] { startext }));
	}

	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.BOW;
	}

	public int func_77626_a(ItemStack stack) {
		return 20;
	}

	/**
	 * A type of 0 uses the weapon-book check and any other value the magic-book check.
	 */
	public boolean judgeWeaponType(ItemStack weapon) {
		if (this.type == 0) {
			return NCustomEnchantmentHelper.canUseWeaponBook(weapon);
		} else {
			return NCustomEnchantmentHelper.canUseMagicBook(weapon);
		}
	}

	public int getType() {
		return this.type;
	}
}
