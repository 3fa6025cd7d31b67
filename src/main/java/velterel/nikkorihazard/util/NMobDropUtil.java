/*
 * Static helpers that spawn loot from an entity. Most drops are gated by isPlayerAttack and a
 * chance roll, then spawn items one at a time through func_199703_a or as a single stack through
 * func_199701_a_. Enchant books and medals are chosen by weighted lottery: a private builder fills
 * a list of ItemWeightData from one of the nested enum presets, and WeightedRandom picks one
 * entry. Several methods create their own Random instead of taking one from the caller, so their
 * rolls cannot be seeded from outside. No state is kept between calls.
 */
package velterel.nikkorihazard.util;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.WeightedRandom;

import velterel.nikkorihazard.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.item.enchantbook.ItemSpecialEnchantBook;

public class NMobDropUtil {

	/**
	 * Selectors for the bookType argument of dropEnchantBook.
	 */
	public static final int MELEE_ENCHANT_BOOK = 0;
	public static final int MAGIC_ENCHANT_BOOK = 1;
	public static final int ANY_ENCHANT_BOOK = 99;

	/**
	 * True only when func_94060_bK returns a PlayerEntity; a null result fails the instanceof
	 * test.
	 */
	public static boolean isPlayerAttack(LivingEntity sourceEntity, boolean wasRecentlyHit) {
		return sourceEntity.func_94060_bK() != null && sourceEntity.func_94060_bK() instanceof PlayerEntity;
	}

	/**
	 * Spawns count single items with no checks; a count of zero or less spawns nothing.
	 */
	public static void dropItem(Entity entity, Item item, int count) {
		for (int j = 0; j < count; ++j) {
			entity.func_199703_a(item);
		}
	}

	/**
	 * Drops between 0 and 2 items plus the looting bonus, with no player check.
	 */
	public static void dropBaseItem(Entity entity, DamageSource source, Item item, Random rand, boolean wasRecentlyHit, int lootingModifier) {
		dropBaseItemForCount(entity, source, item, 2, rand, wasRecentlyHit, lootingModifier);
	}

	/**
	 * The amount is uniform over 0..maxDropCount, then looting adds 0..lootingModifier. With
	 * maxDropCount 2 and looting 3, the total spans 0 to 5. A maxDropCount below 0 makes nextInt
	 * throw IllegalArgumentException.
	 */
	public static void dropBaseItemForCount(Entity entity, DamageSource source, Item item, int maxDropCount, Random rand, boolean wasRecentlyHit, int lootingModifier) {
		int i = rand.nextInt(maxDropCount + 1);
		if (lootingModifier > 0) {
			i += rand.nextInt(lootingModifier + 1);
		}

		for (int j = 0; j < i; ++j) {
			entity.func_199703_a(item);
		}
	}

	/**
	 * Runs loopCount rounds only for a player kill. Each round picks one entry of itemDrops
	 * uniformly, then drops 1 to 3 of it plus 0..lootingModifier, so the same item can win several
	 * rounds. An empty array makes nextInt(0) throw once a round starts.
	 */
	public static void dropBaseRandomItems(LivingEntity entity, DamageSource source, Item[] itemDrops, int loopCount, Random rand, boolean wasRecentlyHit,
			int lootingModifier) {
		int i = loopCount;
		if (isPlayerAttack(entity, wasRecentlyHit)) {
			for (int j = 0; j < i; ++j) {
				int k = rand.nextInt(3) + 1;
				Item item = itemDrops[rand.nextInt(itemDrops.length)];
				if (lootingModifier > 0) {
					k += rand.nextInt(lootingModifier + 1);
				}
				for (int l = 0; l < k; ++l) {
					entity.func_199703_a(item);
				}
			}
		}
	}

	/**
	 * rate is a percentage with one decimal place: it is scaled to tenths and compared against a
	 * roll out of 1000. So rate 2.5 gives 25 in 1000, a 2.5% chance. The cast truncates, so any
	 * rate below 0.1 never drops. On success exactly count items spawn.
	 */
	public static void dropRareItem(LivingEntity entity, DamageSource source, float rate, Item item, int count, boolean wasRecentlyHit) {
		Random rand = new Random();
		int trueRate = (int) (rate * 10.0F);

		if (isPlayerAttack(entity, wasRecentlyHit) && rand.nextInt(1000) < trueRate) {
			int i = count;
			for (int j = 0; j < i; ++j) {
				entity.func_199703_a(item);
			}
		}
	}

	/**
	 * Wrapper that drops 1 or 2 nikkorinium on success.
	 */
	public static void dropNikkorinium(LivingEntity entity, DamageSource source, int rate, boolean wasRecentlyHit, int lootingModifier) {
		dropNikkoriniumBoost(entity, source, rate, 2, wasRecentlyHit, lootingModifier);
	}

	/**
	 * rate is a whole percent, and each looting level adds 10 points. With rate 5 and looting 3,
	 * the drop succeeds when the roll out of 100 is below 35; a sum of 100 or more always
	 * succeeds. The amount is 1..maxDropCount, so maxDropCount must be at least 1 or nextInt
	 * throws.
	 */
	public static void dropNikkoriniumBoost(LivingEntity entity, DamageSource source, int rate, int maxDropCount, boolean wasRecentlyHit, int lootingModifier) {
		Random rand = new Random();
		int boostrate = 10 * lootingModifier;

		if (isPlayerAttack(entity, wasRecentlyHit) && rand.nextInt(100) < rate + boostrate) {
			int i = rand.nextInt(maxDropCount) + 1;
			for (int j = 0; j < i; ++j) {
				entity.func_199703_a(NCustomItem.NIKKORINIUM);
			}
		}
	}

	/**
	 * Uses the same tenths-of-a-percent roll as dropRareItem. The book family follows bookType,
	 * with ANY_ENCHANT_BOOK splitting melee and magic evenly, and the tier comes from the weighted
	 * preset. Returns true exactly when a stack was dropped, so callers can tell whether the roll
	 * succeeded.
	 */
	public static boolean dropEnchantBook(LivingEntity entity, DamageSource source, float rate, int spBooklevel, boolean wasRecentlyHit,
			int bookType, DropBookKindSets bookKindSet) {
		Random rand = new Random();
		// Default stack; it stays in place and is still dropped on a successful roll when bookType
		// matches none of the three selectors.
		ItemStack book = new ItemStack(Items.field_151055_y);
		int trueRate = (int) (rate * 10.0F);

		if (isPlayerAttack(entity, wasRecentlyHit) && entity.func_94060_bK() != null && rand.nextInt(1000) < trueRate) {
			if (bookType == MELEE_ENCHANT_BOOK) {
				book = getMeleeWeaponBookList(rand, bookKindSet);
			} else if (bookType == MAGIC_ENCHANT_BOOK) {
				book = getMagicWeaponBookList(rand, bookKindSet);
			} else if(bookType == ANY_ENCHANT_BOOK) {
				if (rand.nextInt(100) < 50) {
					book = getMeleeWeaponBookList(rand, bookKindSet);
				} else {
					book = getMagicWeaponBookList(rand, bookKindSet);
				}
			}

			// Only books of the ItemSpecialEnchantBook type get enchantments from the helper at
			// spBooklevel. The stack the helper returns replaces the plain one before dropping.
			if (book.func_77973_b() instanceof ItemSpecialEnchantBook) {
				book = NCustomEnchantmentHelper.addEnchantmentWithSPbook(rand, book, spBooklevel);
			}
			entity.func_199701_a_(book);
			return true;
		}
		return false;
	}

	/**
	 * Builds seven weighted entries, one per tier, on every call and returns a one-item stack of
	 * the winner. Weights count relative to their sum. With WATER_CHEST_LEGEND every weight except
	 * the special one is 0, leaving SP_WEAPON_ENCHANTBOOK as the only entry with positive weight.
	 */
	private static ItemStack getMeleeWeaponBookList(Random rand, DropBookKindSets bookKindSet) {
		List<ItemWeightData> bookList = Lists.newArrayList();

		bookList.add(new ItemWeightData(NCustomItem.N_WEAPON_ENCHANTBOOK, bookKindSet.getRATE_NORMAL_BOOK()));
		bookList.add(new ItemWeightData(NCustomItem.H_WEAPON_ENCHANTBOOK, bookKindSet.getRATE_HARD_BOOK()));
		bookList.add(new ItemWeightData(NCustomItem.VH_WEAPON_ENCHANTBOOK, bookKindSet.getRATE_VERYHARD_BOOK()));
		bookList.add(new ItemWeightData(NCustomItem.SP_WEAPON_ENCHANTBOOK, bookKindSet.getRATE_SPECIAL_BOOK()));
		bookList.add(new ItemWeightData(NCustomItem.C_WEAPON_ENCHANTBOOK, bookKindSet.getRATE_CRAZY_BOOK()));
		bookList.add(new ItemWeightData(NCustomItem.W_WEAPON_ENCHANTBOOK, bookKindSet.getRATE_WICKED_NORMAL_BOOK()));
		bookList.add(new ItemWeightData(NCustomItem.WH_WEAPON_ENCHANTBOOK, bookKindSet.getRATE_WICKED_HARD_BOOK()));

		return new ItemStack(WeightedRandom.func_76271_a(rand, bookList).getItem());
	}

	/**
	 * Uses the same tier weights as the melee list, mapped onto the magic book items, so a preset
	 * yields identical tier odds for both families.
	 */
	private static ItemStack getMagicWeaponBookList(Random rand, DropBookKindSets bookKindSet) {
		List<ItemWeightData> bookList = Lists.newArrayList();
		bookList.add(new ItemWeightData(NCustomItem.N_MAGIC_ENCHANTBOOK, bookKindSet.getRATE_NORMAL_BOOK()));
		bookList.add(new ItemWeightData(NCustomItem.H_MAGIC_ENCHANTBOOK, bookKindSet.getRATE_HARD_BOOK()));
		bookList.add(new ItemWeightData(NCustomItem.VH_MAGIC_ENCHANTBOOK, bookKindSet.getRATE_VERYHARD_BOOK()));
		bookList.add(new ItemWeightData(NCustomItem.SP_MAGIC_ENCHANTBOOK, bookKindSet.getRATE_SPECIAL_BOOK()));
		bookList.add(new ItemWeightData(NCustomItem.C_MAGIC_ENCHANTBOOK, bookKindSet.getRATE_CRAZY_BOOK()));
		bookList.add(new ItemWeightData(NCustomItem.W_MAGIC_ENCHANTBOOK, bookKindSet.getRATE_WICKED_NORMAL_BOOK()));
		bookList.add(new ItemWeightData(NCustomItem.WH_MAGIC_ENCHANTBOOK, bookKindSet.getRATE_WICKED_HARD_BOOK()));
		return new ItemStack(WeightedRandom.func_76271_a(rand, bookList).getItem());
	}

	/**
	 * Uses the same tenths-of-a-percent roll as dropRareItem. On success one medal chosen from the
	 * preset is dropped and true is returned.
	 */
	public static boolean dropCriticalMedal(LivingEntity entity, DamageSource source, float rate, boolean wasRecentlyHit, DropMedalKindSets medalKindSet) {
		ItemStack medal = new ItemStack(Items.field_151055_y);
		Random rand = new Random();
		int trueRate = (int) (rate * 10.0F);

		if (isPlayerAttack(entity, wasRecentlyHit) && rand.nextInt(1000) < trueRate) {
			medal = getMedalForList(rand, medalKindSet);
			entity.func_199701_a_(medal);
			return true;
		}

		return false;

	}

	/**
	 * LV_1 through LV_4 weight the evil, nightmare, wicked and destroy medals in that order, each
	 * weight counting relative to the preset's total.
	 */
	private static ItemStack getMedalForList(Random rand, DropMedalKindSets medalKindSet) {
		List<ItemWeightData> bookList = Lists.newArrayList();

		bookList.add(new ItemWeightData(NCustomItem.MEDAL_OF_EVIL, medalKindSet.getLV_1_MEDAL()));
		bookList.add(new ItemWeightData(NCustomItem.MEDAL_OF_NIGHTMARE, medalKindSet.getLV_2_MEDAL()));
		bookList.add(new ItemWeightData(NCustomItem.MEDAL_OF_WICKED, medalKindSet.getLV_3_MEDAL()));
		bookList.add(new ItemWeightData(NCustomItem.MEDAL_OF_DESTROY, medalKindSet.getLV_4_MEDAL()));

		return new ItemStack(WeightedRandom.func_76271_a(rand, bookList).getItem());
	}

	/**
	 * Tier weights for book drops, in constructor order: normal, hard, very hard, special, crazy,
	 * wicked, wicked hard. Every preset sums to 100, so each value reads directly as a percent.
	 * For example, GOLDEN_SMILE gives special 70, crazy 5, wicked 15 and wicked hard 10.
	 */
	public enum DropBookKindSets {
		NORMAL_AND_SPECIAL_1(85, 10, 0, 5, 0, 0, 0), NORMAL_AND_SPECIAL_2(60, 25, 0, 15, 0, 0, 0), NORMAL_AND_SPECIAL_3(55, 25, 5, 15, 0, 0, 0),
		NORMAL_AND_SPECIAL_4(30, 35, 20, 15, 0, 0, 0), RARE_MOB(30, 50, 10, 10, 0, 0, 0), CRAZY_NIKKORI(30, 25, 15, 30, 0, 0, 0), GOLDEN_SMILE(0, 0, 0,
				70, 5, 15, 10), DIAMOND_SMILE(5, 25, 35, 25, 10, 0, 0), WATER_CHEST_LEGEND(0, 0, 0, 100, 0, 0, 0), WICKED_WEAK(0, 0, 0, 80, 0, 20, 0),
		WICKED_NORMAL(0, 0, 0, 80, 0, 10, 10), WICKED_HARD(0, 0, 0, 70, 0, 10, 20),

		RED_BEETLE(40, 5, 5, 50, 0, 0, 0), NETHER_MONSTER(50, 20, 5, 25, 0, 0, 0), OTSUROCK(30, 10, 20, 40, 0, 0, 0),
		NIKKORIBOA_LEVEL_3(31, 27, 5, 37, 0, 0, 0), NIKKORIBOA_LEVEL_4(23, 20, 7, 50, 0, 0, 0),NIKKORIBOA_LEVEL_5(16, 13, 9, 62, 0, 0, 0);

		private final int RATE_NORMAL_BOOK;
		private final int RATE_HARD_BOOK;
		private final int RATE_VERYHARD_BOOK;
		private final int RATE_SPECIAL_BOOK;
		private final int RATE_CRAZY_BOOK;
		private final int RATE_WICKED_NORMAL_BOOK;// ウィックエンチャントブック
		private final int RATE_WICKED_HARD_BOOK;// ウィックエンチャントブック+

		private DropBookKindSets(int normal_book_rate, int hard_book_rate, int veryhard_book_rate, int special_book_rate, int crazy_book_rate,
				int wicked_book_rate, int wicked_hard_book_rate) {
			RATE_NORMAL_BOOK = normal_book_rate;
			RATE_HARD_BOOK = hard_book_rate;
			RATE_VERYHARD_BOOK = veryhard_book_rate;
			RATE_SPECIAL_BOOK = special_book_rate;
			RATE_CRAZY_BOOK = crazy_book_rate;
			RATE_WICKED_NORMAL_BOOK = wicked_book_rate;
			RATE_WICKED_HARD_BOOK = wicked_hard_book_rate;
		}

		public int getRATE_NORMAL_BOOK() {
			return RATE_NORMAL_BOOK;
		}

		public int getRATE_HARD_BOOK() {
			return RATE_HARD_BOOK;
		}

		public int getRATE_VERYHARD_BOOK() {
			return RATE_VERYHARD_BOOK;
		}

		public int getRATE_SPECIAL_BOOK() {
			return RATE_SPECIAL_BOOK;
		}

		public int getRATE_CRAZY_BOOK() {
			return RATE_CRAZY_BOOK;
		}

		public int getRATE_WICKED_NORMAL_BOOK() {
			return RATE_WICKED_NORMAL_BOOK;
		}

		public int getRATE_WICKED_HARD_BOOK() {
			return RATE_WICKED_HARD_BOOK;
		}

	}

	/**
	 * Three presets sum to 100, but STRONG_MOB sums to 80. Its shares are therefore 30/80, 40/80
	 * and 10/80, that is 37.5%, 50% and 12.5%, rather than the raw values.
	 */
	public enum DropMedalKindSets {
		WEAK_MOB(90, 10, 0, 0), NORMAL_MOB(50, 40, 10, 0), STRONG_MOB(30, 40, 10, 0), RARE_MOB(30, 35, 30, 5);

		private final int LV_1_MEDAL;
		private final int LV_2_MEDAL;
		private final int LV_3_MEDAL;
		private final int LV_4_MEDAL;

		private DropMedalKindSets(int evil_medal_rate, int nightmare_medal_rate, int wicked_medal_rate, int destroy_medal_rate) {
			LV_1_MEDAL = evil_medal_rate;
			LV_2_MEDAL = nightmare_medal_rate;
			LV_3_MEDAL = wicked_medal_rate;
			LV_4_MEDAL = destroy_medal_rate;
		}

		public int getLV_1_MEDAL() {
			return LV_1_MEDAL;
		}

		public int getLV_2_MEDAL() {
			return LV_2_MEDAL;
		}

		public int getLV_3_MEDAL() {
			return LV_3_MEDAL;
		}

		public int getLV_4_MEDAL() {
			return LV_4_MEDAL;
		}

	}

}
