/*
 * Shared use flow for the enchanting books: hold a book in the main hand and the target in the off
 * hand, then keep using it for the full duration. On finish, the server rolls the subclass success
 * rate and runs the subclass enchanting step. When use starts, the off-hand item is checked, and
 * the client gets a chat message if it is empty, the wrong kind or already enchanted. Finish
 * checks the same conditions again through canEnchantWith. Subclasses supply only the rate, the
 * enchanting step and the tooltip.
 */
package velterel.nikkorihazard.item.enchantbook;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.Util;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.enchantment.NCustomEnchantmentHelper;

public abstract class AbstractItemNikkoriEnchantBook extends Item{

	protected final int type;//武器の種類 0…武器,1…魔法
	/**
	 * Per-player result of the checks at the start of a use, for the books whose finish cannot
	 * run those checks again, since one item instance serves all players.
	 */
	protected final Map<PlayerEntity, Boolean> enchantReady = Collections
			.synchronizedMap(new WeakHashMap<PlayerEntity, Boolean>());

	public AbstractItemNikkoriEnchantBook(int type,String name,Item.Properties properties){
		super(properties);
		setRegistryName("nikkorihazard", name);
		this.type = type;
	}

	@Override
	public int func_77619_b(){
		return 0;//附加不可
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public boolean func_77636_d(ItemStack stack){
		return true;//輝き
	}

	@Override
	public boolean func_77616_k(ItemStack stack){
		return false;
	}

	@Override
	public Rarity func_77613_e(ItemStack stack){
		return Rarity.COMMON;
	}

	/**
	 * Reads the compound list (tag type 10) under StoredEnchantments. A stack without a tag gets a
	 * new empty list rather than null.
	 */
	public static ListNBT getEnchantments(ItemStack stack){
		CompoundNBT compoundnbt = stack.func_77978_p();
		return compoundnbt != null ? compoundnbt.func_150295_c("StoredEnchantments", 10) : new ListNBT();
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack,World worldIn,LivingEntity entityLiving){
		// The target is checked again at finish because the off-hand item may have changed during
		// the 40-tick use. Non-players and failed checks leave the stack unchanged and set no
		// cooldown.
		if(entityLiving instanceof PlayerEntity && this.canEnchantWith((PlayerEntity)entityLiving)){
			PlayerEntity playerIn = (PlayerEntity)entityLiving;
			if(!worldIn.field_72995_K){

				ItemStack weapon = playerIn.func_184586_b(Hand.OFF_HAND);
				if(!weapon.func_190926_b()){
					// Rolls 0 to 99 and fails on values at or above the rate. With a rate of 60,
					// rolls 60 to 99 fail, so 40 uses in 100 fail. A rate of 100 skips the roll.
					if(this.getSuccessRate() < 100 &&
							Item.field_77697_d.nextInt(100) >= this.getSuccessRate()){
						playerIn.func_145747_a(
								new TranslationTextComponent("nc.msg.item.bookuse.notice15",
										weapon.func_200301_q()).func_240699_a_(TextFormatting.DARK_AQUA),
								Util.field_240973_b_);
						if(playerIn != null){
							playerIn.func_213334_d(Hand.MAIN_HAND);
						}
					}else{
						playerIn.func_145747_a(
								new TranslationTextComponent("nc.msg.item.bookuse.notice0",
										weapon.func_200301_q()).func_240699_a_(TextFormatting.DARK_AQUA),
								Util.field_240973_b_);

						this.addEnchant(weapon);
					}
					// One book is used up on success and on failure alike.
					stack.func_190918_g(1);
				}
			}else{
				// The client side only plays the sound; the message, roll and enchanting run on
				// the server.
				entityLiving.func_184185_a(SoundEvents.field_190021_aL,1.0F,1.0F);
			}
			// The 15-tick cooldown is set on both sides after each finish that passes the check.
			playerIn.func_184811_cZ().func_185145_a(this,15);
		}
		return stack;
	};

	protected boolean canEnchantWith(PlayerEntity playerIn){
		ItemStack weapon = playerIn.func_184586_b(Hand.OFF_HAND);
		return !weapon.func_190926_b() && this.judgeWeaponType(weapon) && !weapon.func_77948_v();
	}

	protected abstract int getSuccessRate();

	protected abstract void addEnchant(ItemStack weapon);

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn,PlayerEntity playerIn,Hand handIn){
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// Only the main hand can start this. The off hand holds the target.
		if(handIn != Hand.MAIN_HAND){
			return ActionResult.func_226251_d_(itemstack);
		}

		playerIn.func_184598_c(handIn);

		ItemStack weapon = playerIn.func_184586_b(Hand.OFF_HAND);
		// Only an unenchanted target of the right kind lets the use continue. The other branches
		// send their message from the client side only, so it appears once.
		if(!weapon.func_190926_b() && this.judgeWeaponType(weapon)){
			if(!weapon.func_77948_v()){
				return ActionResult.func_226249_b_(itemstack);
			}else if(worldIn.field_72995_K){
				playerIn.func_145747_a(new TranslationTextComponent("nc.msg.item.bookuse.notice3"),Util.field_240973_b_);
			}
		}else{
			TranslationTextComponent text = new TranslationTextComponent("nc.msg.item.bookuse.notice1");
			// notice1 is used for weapon books (type 0) and notice2 for any other type.
			if(this.type == 1){
				text = new TranslationTextComponent("nc.msg.item.bookuse.notice2");
			}
			if(worldIn.field_72995_K){
				playerIn.func_145747_a(text,Util.field_240973_b_);
			}
		}
		return ActionResult.func_226251_d_(itemstack);
	}

	@Override
	public UseAction func_77661_b(ItemStack stack){
		return UseAction.BOW;
	}

	@Override
	public int func_77626_a(ItemStack stack){
		// Use must last 40 ticks before the finish step runs.
		return 40;
	}

	/**
	 * Type 0 asks the helper about weapon books; any other value asks about magic books.
	 */
	public boolean judgeWeaponType(ItemStack weapon){

		if(this.type == 0){
			return NCustomEnchantmentHelper.canUseWeaponBook(weapon);
		}else{
			return NCustomEnchantmentHelper.canUseMagicBook(weapon);
		}
	}

	public int getType(){
		return this.type;
	}

}
