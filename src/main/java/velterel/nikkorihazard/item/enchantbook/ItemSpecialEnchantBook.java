/*
 * Applies every enchantment stored on a special book to the off-hand weapon through a two-step
 * hold-to-use. func_77659_a checks the main hand, the kind of weapon, that the book holds
 * enchantments and that each one fits the weapon. It also checks that none conflicts with what the
 * weapon has and that no equal-level match is already at func_77325_b. A full pass stores in
 * enchantReady whether any equal-level match can be raised. func_77654_b removes that entry and,
 * on the side where field_72995_K is false, merges the book's enchantments into the weapon, sends
 * notices chosen by the stored flag and uses up the book.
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
import net.minecraft.item.Rarity;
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

public class ItemSpecialEnchantBook extends AbstractItemNikkoriEnchantBook {
	public ItemSpecialEnchantBook(int type, String name) {
		super(type, name, (new Item.Properties()).func_200917_a(1)
				.func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
	}

	@Override
	public Rarity func_77613_e(ItemStack stack) {
		return Rarity.RARE;
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn,
			LivingEntity entityLiving) {
		// The player's entry is set only when the checks at the start of the use passed; its
		// value says whether the book raises an enchantment the weapon has at the same level.
		Boolean upgrade = this.enchantReady.remove(entityLiving);
		// The entry is removed before the instanceof test, so a non-player never leaves one
		// behind.
		if (upgrade != null && entityLiving instanceof PlayerEntity) {
			PlayerEntity playerIn = (PlayerEntity) entityLiving;
			String weaponName = "§3";
			String enchName = "§3";
			if (!worldIn.field_72995_K) {
				ItemStack weapon = playerIn.func_184586_b(Hand.OFF_HAND);
				// The finish checks only that the off hand is not empty; the kind, fit and
				// conflict checks live in func_77659_a.
				if (!weapon.func_190926_b()) {
					// With the rate at 100 or more nextInt is never called, and this class returns
					// 100; a rate of 40 would pass when nextInt(100) returns 0 to 39.
					if (getSuccessRate() >= 100
							|| field_77697_d.nextInt(100) < getSuccessRate()) {
						Map<Enchantment, Integer> bookmap = NCustomEnchantmentHelper
								.getEnchantmentsForSPBook(stack);
						Map<Enchantment, Integer> weaponmap = EnchantmentHelper
								.func_82781_a(weapon);
						// Each book enchantment is merged in one of three ways. One the weapon has
						// at the book's level goes up by one. One it has at any other level, lower
						// or higher, is set to the book's level. A new one is added at the book's
						// level. For example, book {A:2, B:1} and weapon {A:2, B:3} give A:3 and
						// B:1.
						for (Enchantment ench : bookmap.keySet()) {
							if (weaponmap.containsKey(ench)) {
								int oldLevel = weaponmap.remove(ench);
								if (oldLevel == bookmap.get(ench)) {
									weaponmap.put(ench,
											(bookmap.get(ench) + 1));
									// enchName names the raised enchantment at the book's level,
									// not at its new level.
									enchName += ench.func_200305_d(bookmap.get(
											ench)).getString();
								} else {
									weaponmap.put(ench, bookmap.get(ench));
								}
								// The whole map is written back, which is why weaponmap must hold
								// every enchantment the weapon now has, including ones added
								// earlier in this loop.
								EnchantmentHelper.func_82782_a(weaponmap,
										weapon);
							} else {
								int level = bookmap.get(ench);
								weapon.func_77966_a(ench, level);
								// Keeping weaponmap in step with the added enchantment stops a
								// later write-back in this loop from dropping it. With book {B:1,
								// A:2} and weapon {A:2}, if B is added first, the write for A
								// still carries B.
								weaponmap.put(ench, level);
							}
						}
						weaponName += weapon.func_200301_q().getString();
					}
					// upgrade was fixed at the start, so the choice of notice does not look at
					// what the merge actually did.
					if (upgrade) {
						playerIn.func_145747_a(
								new TranslationTextComponent(
										"nc.msg.item.bookuse.notice12",
										new Object[] { weaponName }), Util.field_240973_b_);
						playerIn.func_145747_a(
								new TranslationTextComponent(
										"nc.msg.item.bookuse.notice13",
										new Object[] { enchName }), Util.field_240973_b_);
					} else {
						playerIn.func_145747_a(
								new TranslationTextComponent(
										"nc.msg.item.bookuse.notice0",
										new Object[] { weaponName }), Util.field_240973_b_);
					}
					// One book is used whenever the off hand is not empty, whatever the roll gave.
					stack.func_190918_g(1);
				}
			} else {
				entityLiving.func_184185_a(SoundEvents.field_190021_aL, 1.0F,
						1.0F);
			}
			// The cooldown call with 15 runs on both sides after every finish that found an entry.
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
		// When Screen.func_231173_s_() is true, the lines info1, info2, info5 and info6 are shown;
		// otherwise the shift hint is shown instead.
		if (Screen.func_231173_s_()) {
			tooltip.add(new TranslationTextComponent(
					"nc.itemtooltip.sp_enchantbook.info1"));
			tooltip.add(new TranslationTextComponent(
					"nc.itemtooltip.sp_enchantbook.info2"));
			tooltip.add(new TranslationTextComponent(
					"nc.itemtooltip.sp_enchantbook.info5"));
			tooltip.add(new TranslationTextComponent(
					"nc.itemtooltip.sp_enchantbook.info6"));
		} else {
			tooltip.add(new TranslationTextComponent(
					"nc.msg.item.weaponinfo.shiftpush"));
		}
		tooltip.add(new TranslationTextComponent(
				"nc.msg.item.bookinfo.howtouse"));
		if (this.type == 0) {
			if (Screen.func_231173_s_()) {
				// Index 3 counts any lines already in the list before this method ran. With one
				// such line, it lands after info2 and before info5.
				tooltip.add(3, new TranslationTextComponent(
						"nc.itemtooltip.sp_enchantbook.info3"));
			}
			tooltip.add(new TranslationTextComponent(
					"nc.msg.item.bookinfo.melee1"));
			tooltip.add(new TranslationTextComponent(
					"nc.msg.item.bookinfo.melee2"));
		} else {
			if (Screen.func_231173_s_()) {
				tooltip.add(3, new TranslationTextComponent(
						"nc.itemtooltip.sp_enchantbook.info4"));
			}
			tooltip.add(new TranslationTextComponent(
					"nc.msg.item.bookinfo.magic1"));
			tooltip.add(new TranslationTextComponent(
					"nc.msg.item.bookinfo.magic2"));
		}

		tooltip.add(new TranslationTextComponent(
				"nc.msg.item.bookinfo.ench_ok"));
		tooltip.add(new TranslationTextComponent(
				"nc.msg.item.bookinfo.ench_kyogo"));
		// The empty line sets the usage notes apart from ench_huyo and the enchantment list below
		// it.
		tooltip.add(new StringTextComponent(""));
		tooltip.add(new TranslationTextComponent(
				"nc.msg.item.bookinfo.ench_huyo"));
		ItemStack.func_222120_a(tooltip, getEnchantments(stack));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn,
			PlayerEntity playerIn, Hand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		// The weapon is read from the off hand, so use from any other hand clears the player's
		// entry and is refused.
		if (handIn != Hand.MAIN_HAND) {
			this.enchantReady.remove(playerIn);
			return ActionResult.func_226251_d_(itemstack);
		}
		playerIn.func_184598_c(handIn);
		String enchname = "§3";
		ItemStack weapon = playerIn.func_184586_b(Hand.OFF_HAND);
		if (!weapon.func_190926_b() && judgeWeaponType(weapon)) {
			Map<Enchantment, Integer> bookmap = NCustomEnchantmentHelper
					.getEnchantmentsForSPBook(itemstack);
			Map<Enchantment, Integer> weaponmap = EnchantmentHelper
					.func_82781_a(weapon);
			boolean enchantisnonnull = false;
			boolean canapply = true;
			boolean canapply2 = true;
			boolean canapply3 = true;
			boolean canupgrade = false;
			String kyogoname = "§3";
			// An empty book leaves enchantisnonnull false and leads to notice6 and notice7.
			if (!bookmap.isEmpty()) {
				enchantisnonnull = true;
				for (Enchantment ench : bookmap.keySet()) {
					EnchantmentType type = ench.field_77351_y;
					// Every enchantment in bookmap must fit the weapon type.
					canapply = canapply && type.func_77557_a(weapon.func_77973_b());
					// enchname gathers every book enchantment for the messages, whatever the
					// outcome.
					enchname += ench.func_200305_d(bookmap.get(ench))
							.getString();
					if (weaponmap != null) {
						// Each weapon enchantment is sorted against the current book enchantment.
						// If func_191560_c is true it is skipped. A different one is a conflict
						// and is added to kyogoname once for each book enchantment it meets, so
						// names can repeat. The same one goes on to the upgrade check.
						for (Enchantment ench2 : weaponmap.keySet()) {
							if (ench.func_191560_c(ench2)) {
								continue;
							}
							if (ench != ench2) {
								canapply2 = false;
								kyogoname += ench2.func_200305_d(
										weaponmap.get(ench2)).getString();
								continue;
							}
							// Only equal levels are checked; unequal levels pass, and the finish
							// sets the book's level. With both at 2: if func_77325_b gives 2 the
							// use is refused with notice11, and if it gives 3 canupgrade is set
							// and the finish makes it 3.
							if (bookmap.get(ench).intValue() == weaponmap.get(ench2).intValue()) {
								if (weaponmap.get(ench2) >= ench2
										.func_77325_b()) {
									canapply3 = false;
									// The break leaves only the inner loop; the outer loop still
									// runs for later book enchantments, but canapply3 stays false.
									break;
								}
								canupgrade = true;
							}
						}
					}
				}
			}
			// The first failure picks the message: an empty book gives notice6 and notice7, a poor
			// type fit gives notice8, conflicts give notice9 and notice10, and a maxed match gives
			// notice11. Messages are sent only where field_72995_K is true.
			if (enchantisnonnull) {
				if (canapply) {
					if (canapply2) {
						if (canapply3) {
							// The stored flag is true if any book enchantment matched the weapon
							// at an equal level below func_77325_b.
							this.enchantReady.put(playerIn, canupgrade);
							return ActionResult.func_226249_b_(itemstack);
						}
						if (worldIn.field_72995_K) {
							playerIn.func_145747_a(
									new TranslationTextComponent(
											"nc.msg.item.bookuse.notice11",
											new Object[] { enchname }),
									Util.field_240973_b_);
						}
					} else if (worldIn.field_72995_K) {
						playerIn.func_145747_a(
								new TranslationTextComponent(
										"nc.msg.item.bookuse.notice9",
										new Object[] { enchname }),
								Util.field_240973_b_);
						playerIn.func_145747_a(
								new TranslationTextComponent(
										"nc.msg.item.bookuse.notice10",
										new Object[] { kyogoname }),
								Util.field_240973_b_);
					}
				} else if (worldIn.field_72995_K) {
					playerIn.func_145747_a(
							new TranslationTextComponent(
									"nc.msg.item.bookuse.notice8",
									new Object[] { enchname }),
							Util.field_240973_b_);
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
