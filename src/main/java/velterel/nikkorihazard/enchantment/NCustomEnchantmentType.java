/*
 * Groups the mod's items into lists and turns each list, or a class test, into an enchantment type
 * that decides which items an enchantment may be applied to. Each `Predicate` either scans one or
 * two of the private arrays or checks the item's class. Each `EnchantmentType.create` call builds
 * a named type around one predicate. `isAdditionalEnch` then tells whether a given enchantment's
 * type field is one of these constants. The class holds no mutable state; everything is fixed when
 * the class initializes.
 */
package velterel.nikkorihazard.enchantment;

import com.google.common.base.Predicate;

import java.util.Arrays;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.item.Item;

import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.item.weapon.ItemNikkoriParachul;
import velterel.nikkorihazard.item.weapon.magic.ItemEnergyFishRod;

public class NCustomEnchantmentType {
	/**
	 * Entries are read from `NCustomItem` when this class initializes, so those item fields must
	 * already be assigned by then; a null entry never matches, because `contains` calls
	 * `item.equals(entry)` for a non-null item.
	 */
	private static final Item[] KinsetsuWeapons = {
		NCustomItem.IRONHAMMER, NCustomItem.NIKKORIHAMMER, NCustomItem.NIKKORIHUDEPEN,
		NCustomItem.NIKKORIPARACHUL, NCustomItem.NIKKORYPOISON, NCustomItem.NIKKORYTABARZIN,
		NCustomItem.NIKKORIMACE, NCustomItem.NIKKORIKINGSSWORD, NCustomItem.OBSIDIANSWORD,
		NCustomItem.NIKKORICUTLASS, NCustomItem.SYORYUTOU, NCustomItem.NIKKORILONGSWORD,
		NCustomItem.BURNERKUKRI, NCustomItem.EMERALDBLADE, NCustomItem.FROZENBANANA,
		NCustomItem.BLOODYKNIFE, NCustomItem.NIKKORISICKLE, NCustomItem.NIKKORIICEMOUL,
		NCustomItem.SKELETON_RAPIER, NCustomItem.NIKKORIGOLEMHAMMER, NCustomItem.SMIRITEBLADE,
		NCustomItem.NIKKORIBLADE
	};
	/**
	 * Every entry here also appears in `KinsetsuWeapons`, so an item accepted by the hammer type
	 * is also accepted by `CET_KINSETSU`.
	 */
	private static final Item[] KinsetsuQuakeWeapons = {
			NCustomItem.IRONHAMMER, NCustomItem.NIKKORIHAMMER, NCustomItem.NIKKORIMACE,
			NCustomItem.NIKKORIICEMOUL, NCustomItem.NIKKORIGOLEMHAMMER
	};
	private static final Item[] MagicWeapons = {
		NCustomItem.ENERGYBOLT, NCustomItem.ENERGYFLAME,
		NCustomItem.NIKKORISKELETONSTAFF, NCustomItem.NIKKORILIGHTNING,
		NCustomItem.ENERGYFISHROD, NCustomItem.ENERGYFREEZE,
		NCustomItem.ENERGYFLINT, NCustomItem.NIKKORITORNADO,
		NCustomItem.ELITE_SKELETON_STAFF, NCustomItem.NIKKORIMAGICCLAW,
		NCustomItem.NIKKORICOLDBEAM,
		NCustomItem.NIKKORIPLOSION, NCustomItem.NIKKORIDEATHCRACKER
	};
	/**
	 * Same as `MagicWeapons` except that `ENERGYFISHROD` is left out, so the fish rod can take
	 * `CET_MAGIC` and `CET_MAGIC_WITHBOUNDS` enchantments but not `CET_MAGIC_WITHDAMAGE` ones.
	 */
	private static final Item[] MagicWeaponsWithDamage = {
			NCustomItem.ENERGYBOLT, NCustomItem.ENERGYFLAME,
			NCustomItem.NIKKORISKELETONSTAFF, NCustomItem.NIKKORILIGHTNING,
			NCustomItem.ENERGYFREEZE, NCustomItem.ENERGYFLINT, NCustomItem.NIKKORITORNADO,
			NCustomItem.ELITE_SKELETON_STAFF, NCustomItem.NIKKORIMAGICCLAW,
			NCustomItem.NIKKORICOLDBEAM,
			NCustomItem.NIKKORIPLOSION, NCustomItem.NIKKORIDEATHCRACKER
	};
	/**
	 * Holds exactly the entries of `MagicWeapons` in the same order, so this type accepts the same
	 * items as `CET_MAGIC`.
	 */
	private static final Item[] MagicWeaponsWithBounds = {
			NCustomItem.ENERGYBOLT, NCustomItem.ENERGYFLAME,
			NCustomItem.NIKKORISKELETONSTAFF, NCustomItem.NIKKORILIGHTNING,
			NCustomItem.ENERGYFISHROD, NCustomItem.ENERGYFREEZE,
			NCustomItem.ENERGYFLINT, NCustomItem.NIKKORITORNADO,
			NCustomItem.ELITE_SKELETON_STAFF, NCustomItem.NIKKORIMAGICCLAW,
			NCustomItem.NIKKORICOLDBEAM,
			NCustomItem.NIKKORIPLOSION, NCustomItem.NIKKORIDEATHCRACKER
	};
	/**
	 * A narrower subset that leaves out `ENERGYFISHROD`, `ENERGYFLINT`, `NIKKORIMAGICCLAW`,
	 * `NIKKORICOLDBEAM` and `NIKKORIPLOSION`.
	 */
	private static final Item[] MagicWeaponsWithCharge = {
			NCustomItem.ENERGYBOLT, NCustomItem.ENERGYFLAME,
			NCustomItem.NIKKORISKELETONSTAFF, NCustomItem.NIKKORILIGHTNING,
			NCustomItem.ENERGYFREEZE,
			NCustomItem.NIKKORITORNADO, NCustomItem.ELITE_SKELETON_STAFF,
			NCustomItem.NIKKORIDEATHCRACKER
	};

	/**
	 * `Arrays.asList` wraps the array in a fixed-size list view on every call, and `contains` then
	 * does a linear `equals` scan, here over 22 entries.
	 */
	public static Predicate<Item> KinsetsuWeapon = new Predicate<Item>() {
		public boolean apply(Item item) {
			return Arrays.asList(KinsetsuWeapons).contains(item);
		}
	};

	private static Predicate<Item> KinsetsuHammerWeapon = new Predicate<Item>() {
		public boolean apply(Item item) {
			return Arrays.asList(KinsetsuQuakeWeapons).contains(item);
		}
	};

	/**
	 * Matches by class rather than by list, so any `ItemNikkoriParachul` instance, including
	 * subclasses, is accepted whether or not it appears in an array.
	 */
	private static Predicate<Item> KinsetsuParachulWeapon = new Predicate<Item>() {
		public boolean apply(Item item) {
			return item instanceof ItemNikkoriParachul;
		}
	};

	public static Predicate<Item> MagicWeapon = new Predicate<Item>() {
		public boolean apply(Item item) {
			return Arrays.asList(MagicWeapons).contains(item);
		}
	};

	private static Predicate<Item> MagicWeaponWithDamage = new Predicate<Item>() {
		public boolean apply(Item item) {
			return Arrays.asList(MagicWeaponsWithDamage).contains(item);
		}
	};

	private static Predicate<Item> MagicWeaponWithBounds = new Predicate<Item>() {
		public boolean apply(Item item) {
			return Arrays.asList(MagicWeaponsWithBounds).contains(item);
		}
	};

	private static Predicate<Item> MagicWeaponWithCharge = new Predicate<Item>() {
		public boolean apply(Item item) {
			return Arrays.asList(MagicWeaponsWithCharge).contains(item);
		}
	};

	/**
	 * Like the parachul test, this checks the class, so it accepts any `ItemEnergyFishRod`
	 * instance.
	 */
	private static Predicate<Item> MagicWeaponFishRod = new Predicate<Item>() {
		public boolean apply(Item item) {
			return item instanceof ItemEnergyFishRod;
		}
	};

    /**
     * Accepts an item found in either array; the second scan runs only when the first misses.
     */
    public static Predicate<Item> KinsetsuAndMagicWeapon = new Predicate<Item>() {
    	public boolean apply(Item item) {
    		return Arrays.asList(KinsetsuWeapons).contains(item) || Arrays.asList(MagicWeapons).contains(item);
    	}
    };

	/**
	 * These fields sit below the predicates on purpose: static initializers run in text order, so
	 * moving them above would pass null predicates to `create`.
	 */
	public static final EnchantmentType CET_KINSETSU = EnchantmentType.create("CET_KINSETSU", KinsetsuWeapon);
	public static final EnchantmentType CET_KINSETSU_CANQUAKE = EnchantmentType.create("CET_KINSETSU_HAMMER", KinsetsuHammerWeapon);
	public static final EnchantmentType CET_KINSETSU_PARACHUL = EnchantmentType.create("CET_KINSETSU_PARACHUL", KinsetsuParachulWeapon);
	public static final EnchantmentType CET_MAGIC = EnchantmentType.create("CET_MAGIC", MagicWeapon);
	public static final EnchantmentType CET_MAGIC_WITHDAMAGE = EnchantmentType.create("CET_MAGIC_WITHDAMAGE", MagicWeaponWithDamage);
	public static final EnchantmentType CET_MAGIC_WITHBOUNDS = EnchantmentType.create("CET_MAGIC_WITHBOUNDS", MagicWeaponWithBounds);
	public static final EnchantmentType CET_MAGIC_FISHROD = EnchantmentType.create("CET_MAGIC_FISHROD", MagicWeaponFishRod);
	public static final EnchantmentType CET_MAGIC_WITHCHARGE = EnchantmentType.create("CET_MAGIC_WIDECHARGE", MagicWeaponWithCharge);
	public static final EnchantmentType CET_KINSETSU_AND_MAGIC = EnchantmentType.create("CET_KINSETSU_AND_MAGIC", KinsetsuAndMagicWeapon);

	/**
	 * Compares by reference against the constants listed here, so only these exact type objects
	 * count; any other enchantment type, vanilla or not, yields false.
	 */
	public static boolean isAdditionalEnch(Enchantment ench) {
		return ench.field_77351_y == CET_KINSETSU || ench.field_77351_y == CET_KINSETSU_CANQUAKE
				|| ench.field_77351_y == CET_KINSETSU_PARACHUL || ench.field_77351_y == CET_MAGIC
				|| ench.field_77351_y == CET_MAGIC_FISHROD || ench.field_77351_y == CET_MAGIC_WITHBOUNDS
				|| ench.field_77351_y == CET_MAGIC_WITHDAMAGE || ench.field_77351_y == CET_MAGIC_WITHCHARGE;
	}
}
