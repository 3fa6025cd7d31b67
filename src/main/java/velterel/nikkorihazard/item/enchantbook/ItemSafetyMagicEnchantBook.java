/*
 * Turns a held book into a SAFETYMAGIC enchantment on the off-hand weapon through a two-step
 * hold-to-use. func_77659_a runs as the use starts. It checks the main hand, the kind of off-hand
 * weapon, whether the enchantment's type fits, any conflicts and whether the weapon already has
 * it. Only when all pass does it record the player in the shared enchantReady map and return
 * consume. func_77654_b runs at the finish and takes and removes that entry; on the side where
 * field_72995_K is false it adds the enchantment at level 1, sends a notice and uses up one book,
 * so the start must run first for each use.
 */
package velterel.nikkorihazard.item.enchantbook;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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

import velterel.nikkorihazard.init.NCustomEnchantment;
import velterel.nikkorihazard.init.NCustomItem;

public class ItemSafetyMagicEnchantBook extends AbstractItemNikkoriEnchantBook{

	public ItemSafetyMagicEnchantBook(int type, String name) {
		super(type, name, (new Item.Properties()).func_200917_a(64)
				.func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn,
			LivingEntity entityLiving) {
		// The player's entry is set only when the checks at the start of the use all passed, so a
		// use that failed them does nothing here.
		if (entityLiving instanceof PlayerEntity
				&& Boolean.TRUE.equals(this.enchantReady.remove(entityLiving))) {
			PlayerEntity playerIn = (PlayerEntity) entityLiving;
			String weaponName = "§3";
			// Changes to the weapon and the book stack happen only where field_72995_K is false;
			// the other side only plays the sound.
			if (!worldIn.field_72995_K) {
				// Only emptiness of the off hand is checked here; the kind, type-fit and conflict
				// checks live in func_77659_a.
				ItemStack weapon = playerIn.func_184586_b(Hand.OFF_HAND);
				if (!weapon.func_190926_b()) {
					// With getSuccessRate at 100 or more the random draw is skipped; otherwise
					// nextInt(100) yields 0 to 99, so a rate of 30 passes for 30 of the 100
					// values. This class returns 100, so every use passes.
					if (getSuccessRate() >= 100
							|| field_77697_d.nextInt(100) < getSuccessRate()) {
						Map<Enchantment, Integer> weaponmap = EnchantmentHelper
								.func_82781_a(weapon);
						// The containsKey check stops a second copy being added if the weapon
						// gained SAFETYMAGIC after the start checks; level 1 is the only level
						// this book gives.
						if (!weaponmap
								.containsKey(NCustomEnchantment.SAFETYMAGIC)) {
							weapon.func_77966_a(NCustomEnchantment.SAFETYMAGIC,
									1);
						}
						// The weapon's name is appended only on success, so a failed roll sends
						// the notice with just the colour prefix.
						weaponName += weapon.func_200301_q().getString();
					}
					// The notice and the loss of one book happen whether or not the roll passed,
					// but only when the off hand holds something; with an empty off hand the book
					// is kept and nothing is said.
					playerIn.func_145747_a(
							new TranslationTextComponent(
									"nc.msg.item.bookuse.notice0",
									new Object[] { weaponName }), Util.field_240973_b_);
					stack.func_190918_g(1);
				}
			} else {
				entityLiving.func_184185_a(SoundEvents.field_190021_aL, 1.0F,
						1.0F);
			}
			// The cooldown call with 15 runs on both sides for every finish that found an entry.
			playerIn.func_184811_cZ().func_185145_a(this, 15);
		}
		return stack;
	}

	@Override
	protected void addEnchant(ItemStack weapon) {
	}

	@OnlyIn(Dist.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn,
			List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// When Screen.func_231173_s_() is true, the five fixed description lines are shown;
		// otherwise a single translated hint line takes their place.
		if (Screen.func_231173_s_()) {
			tooltip.add(new StringTextComponent("§eやさしさにあふれた書物。"));
			tooltip.add(new StringTextComponent("§e魔法武器に「セーフティマジック」の"));
			tooltip.add(new StringTextComponent("§eエンチャントを付与することが出来る。"));
			tooltip.add(new StringTextComponent("§e付与された魔法武器は、魔法がプレイヤーや"));
			tooltip.add(new StringTextComponent("§eオオカミなどを傷つけなくなる。"));

		} else {
			tooltip.add(new TranslationTextComponent("nc.msg.item.weaponinfo.shiftpush"));
		}
		tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.howtouse"));
		// A type of 0 selects the melee usage lines; any other value selects the magic ones.
		if (this.type == 0) {
			tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.melee1"));
			tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.melee2"));
		} else {
			tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.magic1"));
			tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.magic2"));
		}
		tooltip.add(new TranslationTextComponent("nc.msg.item.bookinfo.ench_ok"));

		// Appends the enchantments that getEnchantments reads from this stack.
		ItemStack.func_222120_a(tooltip, getEnchantments(stack));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn,
			PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// Only the main hand may hold the book, because the weapon is read from the off hand.
		// The player's entry is cleared so a later finish does nothing.
		if (handIn != Hand.MAIN_HAND) {
			this.enchantReady.remove(playerIn);
			return ActionResult.func_226251_d_(itemstack);
		}
		// Starts the hold-to-use. A finish only enchants if this call returned consume with
		// the player's entry set.
		playerIn.func_184598_c(handIn);
		String enchname = "§3";
		ItemStack weapon = playerIn.func_184586_b(Hand.OFF_HAND);
		// If either check fails, control goes to the else branch, which picks notice1, or notice2
		// when type is 1.
		if (!weapon.func_190926_b() && judgeWeaponType(weapon)) {
			Map<Enchantment, Integer> weaponmap = EnchantmentHelper
					.func_82781_a(weapon);
			boolean enchantisnonnull = false;
			boolean canapply = false;
			boolean canapply2 = true;
			boolean canapply3 = true;
			String kyogoname = "§3";
			enchantisnonnull = true;
			// canapply asks the enchantment's type whether the off-hand item may carry it.
			EnchantmentType type = NCustomEnchantment.SAFETYMAGIC.field_77351_y;
			canapply = type.func_77557_a(weapon.func_77973_b());
			enchname += NCustomEnchantment.SAFETYMAGIC.func_200305_d(1).getString();
			if (weaponmap != null) {
				// Each weapon enchantment falls into one of three cases. If func_191560_c is true
				// it can sit beside SAFETYMAGIC and is skipped. Any other enchantment is a
				// conflict, which clears canapply2 and adds its name to kyogoname. The last case
				// is reached only for SAFETYMAGIC itself and clears canapply3, because the weapon
				// already holds it.
				for (Enchantment ench2 : weaponmap.keySet()) {
					if (NCustomEnchantment.SAFETYMAGIC.func_191560_c(
							ench2)) {
							continue;
					}
					if (NCustomEnchantment.SAFETYMAGIC != ench2) {
						canapply2 = false;
						kyogoname += ench2.func_200305_d(weaponmap.get(ench2))
								.getString();
						continue;
					}
					canapply3 = false;
				}
			}
			// The checks run in a fixed order, so the first failure picks the message: type fit
			// gives notice8, a conflict gives notice9 and then notice10 naming the conflicts, and
			// an existing copy gives notice11. Messages are sent only where field_72995_K is true.
			if (enchantisnonnull) {
				if (canapply) {
					if (canapply2) {
						if (canapply3) {
							// Only a full pass records the entry and returns consume, which lets
							// the hold carry on to the finish.
							this.enchantReady.put(playerIn, Boolean.TRUE);
							return ActionResult.func_226249_b_(itemstack);
						}
						if (worldIn.field_72995_K) {
							playerIn.func_145747_a(new TranslationTextComponent(
									"nc.msg.item.bookuse.notice11",
									new Object[] { enchname }), Util.field_240973_b_);
						}
					} else if (worldIn.field_72995_K) {
						playerIn.func_145747_a(new TranslationTextComponent(
								"nc.msg.item.bookuse.notice9",
								new Object[] { enchname }), Util.field_240973_b_);
						playerIn.func_145747_a(new TranslationTextComponent(
								"nc.msg.item.bookuse.notice10",
								new Object[] { kyogoname }), Util.field_240973_b_);
					}
				} else if (worldIn.field_72995_K) {
					playerIn.func_145747_a(
							new TranslationTextComponent(
									"nc.msg.item.bookuse.notice8",
									new Object[] { enchname }), Util.field_240973_b_);
				}
			} else if (worldIn.field_72995_K) {
				playerIn.func_145747_a(new TranslationTextComponent(
						"nc.msg.item.bookuse.notice6"), Util.field_240973_b_);
				playerIn.func_145747_a(new TranslationTextComponent(
						"nc.msg.item.bookuse.notice7"), Util.field_240973_b_);
			}
		} else {
			TranslationTextComponent text = new TranslationTextComponent(
					"nc.msg.item.bookuse.notice1");
			if (this.type == 1) {
				text = new TranslationTextComponent(
						"nc.msg.item.bookuse.notice2");
			}
			if (worldIn.field_72995_K) {
				playerIn.func_145747_a(text, Util.field_240973_b_);
			}
		}
		// Every failed path clears the player's entry so that a finish cannot enchant.
		this.enchantReady.remove(playerIn);
		return ActionResult.func_226251_d_(itemstack);
	}

	@Override
	protected int getSuccessRate() {
		return 100;
	}
}
