/*
 * Defines an epic-rarity book that, once its use finishes, enchants the weapon in the player's off
 * hand. The server rolls against getSuccessRate. A failure destroys the off-hand weapon, and a
 * success calls addEnchant, which adds a random enchantment at strength 40 plus three fixed
 * level-1 enchantments. Either way one book is used up, while the client only plays a sound and
 * both sides start a 15-tick cooldown. Subclasses change the roll and the result by overriding
 * getSuccessRate and addEnchant, which the use method here calls.
 */
package velterel.nikkorihazard.item.enchantbook;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorihazard.init.NCustomEnchantment;
import velterel.nikkorihazard.init.NCustomItem;

public class ItemWickedEnchantBook extends AbstractItemNikkoriEnchantBook {
	public ItemWickedEnchantBook(int type,String name){
		super(type, name,
				(new Item.Properties()).func_200917_a(64).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
	}
	@Override
	public Rarity func_77613_e(ItemStack stack) {	//レアリティ
        return Rarity.EPIC;
    }
	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving){
		// Only a player who passes canEnchantWith gets any effect; any other user gets the stack
		// back unchanged and no cooldown.
		if(entityLiving instanceof PlayerEntity && this.canEnchantWith((PlayerEntity)entityLiving)){
			PlayerEntity playerIn = (PlayerEntity)entityLiving;
			// Only the server rolls and changes items, so the outcome is decided once. The client
			// branch only plays a sound.
			if (!worldIn.field_72995_K) { //サーバー処理
				ItemStack weapon = playerIn.func_184586_b(Hand.OFF_HAND);//オフハンドにある武器
				// With an empty off hand nothing is rolled and no book is used up, yet the
				// cooldown below still starts.
				if(!weapon.func_190926_b()){
					// A rate of 100 or more skips the random draw, so this book always succeeds.
					// With a rate of 50, draws of 0 to 49 succeed and draws of 50 to 99 fail.
					if(getSuccessRate() < 100 && (field_77697_d.nextInt(100) >= getSuccessRate())){
						//失敗
						playerIn.func_145747_a(new TranslationTextComponent("nc.msg.item.bookuse.notice5",
								weapon.func_200301_q().getString()).func_240699_a_(TextFormatting.DARK_AQUA),Util.field_240973_b_);
						if(playerIn != null){
							playerIn.func_213334_d(Hand.OFF_HAND);
							playerIn.func_213334_d(Hand.MAIN_HAND);
						}
						// Shrinking the stack and then setting the off hand to empty removes the
						// whole off-hand stack, not just one item from it.
						weapon.func_190918_g(1);
						playerIn.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
					}else{
						//成功
						playerIn.func_145747_a(new TranslationTextComponent("nc.msg.item.bookuse.notice4",
								weapon.func_200301_q().getString()).func_240699_a_(TextFormatting.DARK_AQUA),Util.field_240973_b_);
						this.addEnchant(weapon);
					}
					//使用済の本を処理
					stack.func_190918_g(1);
				}
			}else{
				//クライアント
				entityLiving.func_184185_a(SoundEvents.field_190021_aL, 1.0F, 0.3F);
			}
			// Runs on both sides whether or not the roll succeeded.
			playerIn.func_184811_cZ().func_185145_a(this, 15);//クールタイム
		}
		// Returns the same stack, which is one smaller after any server-side roll, so a book is
		// spent whether the roll succeeded or failed.
		return stack;
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		if (Screen.func_231173_s_()) {
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.wicked_enchantbook.info1"));
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.normal_enchantbook.info3"));
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.wicked_enchantbook.info2"));
			tooltip.add(new TranslationTextComponent("nc.itemtooltip.wicked_enchantbook.info3"));
		}else{
			tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.shiftpush"));
		}
		tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.howtouse"));
		// Type 0 picks the melee lines and any other value picks the magic lines, matching the
		// sibling books.
		if(type == 0){
			if (Screen.func_231173_s_()) {
				tooltip.add(2,new TranslationTextComponent("nc.itemtooltip.normal_enchantbook.info2a"));
			}
			tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.melee1"));
			tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.melee2"));
		}else{
			if(Screen.func_231173_s_()){
				tooltip.add(2,new TranslationTextComponent("nc.itemtooltip.normal_enchantbook.info2b"));
			}
			tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.magic1"));
			tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.magic2"));
		}
		// No rate line is added here, because getSuccessRate returns 100 and the roll is skipped.
		tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.ench_ng"));
	}
	@Override
	protected int getSuccessRate() {
		return 100;
	}
	@Override
	protected void addEnchant(ItemStack weapon){
		// The three fixed enchantments below go onto the stack the helper returns, each at level
		// 1, on top of its random picks at strength 40.
		weapon = NCustomEnchantmentHelper.addRandomEnchantment(Item.field_77697_d, weapon, 40, true);
		weapon.func_77966_a(NCustomEnchantment.SEALEDCRITICAL, 1);
		weapon.func_77966_a(NCustomEnchantment.MENTALBREAK, 1);
		weapon.func_77966_a(Enchantments.field_190940_C, 1);
	}
}
