/*
 * Builds every item of the mod as a static final field when this class first initializes, then
 * hands those items to Forge's item registry in one reflective pass. The two creative tabs come
 * first because static initializers run top to bottom, and every spawn egg further down reads
 * CREATIVETAB_SPAWNEGGS while its own initializer runs. The register method is subscribed through
 * the class annotation. It walks the declared fields and registers each Item that already carries
 * a registry name. Adding an item therefore needs only a new named static field; no other list in
 * this file has to change.
 */
package velterel.nikkorihazard.init;

import java.lang.reflect.Field;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import velterel.nikkorihazard.item.ItemBlizzardShowTicket;
import velterel.nikkorihazard.item.ItemBookOfNikkoriSun;
import velterel.nikkorihazard.item.ItemBoroihude;
import velterel.nikkorihazard.item.ItemBrokenSword;
import velterel.nikkorihazard.item.ItemBurnerFang;
import velterel.nikkorihazard.item.ItemChallengerGlove;
import velterel.nikkorihazard.item.ItemCollectionKillerRod;
import velterel.nikkorihazard.item.ItemCollectionRod;
import velterel.nikkorihazard.item.ItemCollectionSecretRod;
import velterel.nikkorihazard.item.ItemDarkNikkorinium;
import velterel.nikkorihazard.item.ItemEgaozium;
import velterel.nikkorihazard.item.ItemFaceCapture;
import velterel.nikkorihazard.item.ItemHippoFang;
import velterel.nikkorihazard.item.ItemIceEgaozium;
import velterel.nikkorihazard.item.ItemLavaStone;
import velterel.nikkorihazard.item.ItemNicobaltIngot;
import velterel.nikkorihazard.item.ItemNikkoriAppleSeed;
import velterel.nikkorihazard.item.ItemNikkoriBeetleShell;
import velterel.nikkorihazard.item.ItemNikkoriChip;
import velterel.nikkorihazard.item.ItemNikkoriFertilizer;
import velterel.nikkorihazard.item.ItemNikkoriIngot;
import velterel.nikkorihazard.item.ItemNikkoriKiban;
import velterel.nikkorihazard.item.ItemNikkoriOrangeSeed;
import velterel.nikkorihazard.item.ItemNikkorinium;
import velterel.nikkorihazard.item.ItemNikkoriniumCrystal;
import velterel.nikkorihazard.item.ItemNikorihalcon;
import velterel.nikkorihazard.item.ItemPinecone;
import velterel.nikkorihazard.item.ItemRepairCream;
import velterel.nikkorihazard.item.ItemSealedFaceCapture;
import velterel.nikkorihazard.item.ItemSmiriteIngot;
import velterel.nikkorihazard.item.ItemSoulBox;
import velterel.nikkorihazard.item.ItemSoulBoxPiece;
import velterel.nikkorihazard.item.ItemSoulOfNikkori;
import velterel.nikkorihazard.item.ItemStoneCrown;
import velterel.nikkorihazard.item.ItemStrongPlantFiber;
import velterel.nikkorihazard.item.ItemSusmileIngot;
import velterel.nikkorihazard.item.ItemWeaponRepairCream;
import velterel.nikkorihazard.item.accessory.ItemBeeHiveEarrings;
import velterel.nikkorihazard.item.accessory.ItemCalamaroMask;
import velterel.nikkorihazard.item.accessory.ItemEclipseEarrings;
import velterel.nikkorihazard.item.accessory.ItemGoldenHeartEarrings;
import velterel.nikkorihazard.item.accessory.ItemGreenSkullEarrings;
import velterel.nikkorihazard.item.accessory.ItemHardEarrings;
import velterel.nikkorihazard.item.accessory.ItemHeartEarrings;
import velterel.nikkorihazard.item.accessory.ItemNikkoriMask;
import velterel.nikkorihazard.item.accessory.ItemPerfectNikkoriVillagerMask;
import velterel.nikkorihazard.item.accessory.ItemPineconeEarrings;
import velterel.nikkorihazard.item.accessory.ItemPineconeHelmet;
import velterel.nikkorihazard.item.accessory.ItemSolarEarrings;
import velterel.nikkorihazard.item.accessory.ItemSwordEarrings;
import velterel.nikkorihazard.item.accessory.ItemZEarrings;
import velterel.nikkorihazard.item.armor.ItemBeetleArmor;
import velterel.nikkorihazard.item.armor.ItemNicobaltArmor;
import velterel.nikkorihazard.item.armor.ItemNikkoriArmor;
import velterel.nikkorihazard.item.armor.ItemNikorihalconArmor;
import velterel.nikkorihazard.item.armor.ItemSmiriteArmor;
import velterel.nikkorihazard.item.armor.ItemSusmileArmor;
import velterel.nikkorihazard.item.base.ItemBaseCriticalMedal;
import velterel.nikkorihazard.item.base.ItemIconAndBullet;
import velterel.nikkorihazard.item.enchantbook.ItemCrazyEnchantBook;
import velterel.nikkorihazard.item.enchantbook.ItemHardEnchantBook;
import velterel.nikkorihazard.item.enchantbook.ItemNormalEnchantBook;
import velterel.nikkorihazard.item.enchantbook.ItemSafetyMagicEnchantBook;
import velterel.nikkorihazard.item.enchantbook.ItemSealedEnchantBook;
import velterel.nikkorihazard.item.enchantbook.ItemSpecialEnchantBook;
import velterel.nikkorihazard.item.enchantbook.ItemVeryHardEnchantBook;
import velterel.nikkorihazard.item.enchantbook.ItemWickedEnchantBook;
import velterel.nikkorihazard.item.enchantbook.ItemWickedHardEnchantBook;
import velterel.nikkorihazard.item.food.ItemBeautifulPinecone;
import velterel.nikkorihazard.item.food.ItemNikkoriApple;
import velterel.nikkorihazard.item.food.ItemNikkoriApplePie;
import velterel.nikkorihazard.item.food.ItemNikkoriBoaFlesh;
import velterel.nikkorihazard.item.food.ItemNikkoriBoaSteak;
import velterel.nikkorihazard.item.food.ItemNikkoriHoneyOrange;
import velterel.nikkorihazard.item.food.ItemNikkoriOrange;
import velterel.nikkorihazard.item.food.ItemNikkoriOrangeJuice;
import velterel.nikkorihazard.item.food.ItemNikkoriZombieFlesh;
import velterel.nikkorihazard.item.food.ItemNikkoriZombieSteak;
import velterel.nikkorihazard.item.food.ItemNikoricandog;
import velterel.nikkorihazard.item.food.ItemSuperShijimi;
import velterel.nikkorihazard.item.tool.ItemNikkoriCoatingAxe;
import velterel.nikkorihazard.item.tool.ItemNikkoriCoatingHoe;
import velterel.nikkorihazard.item.tool.ItemNikkoriCoatingPickaxe;
import velterel.nikkorihazard.item.tool.ItemNikkoriCoatingShovel;
import velterel.nikkorihazard.item.tool.ItemSmileCoatingAxe;
import velterel.nikkorihazard.item.tool.ItemSmileCoatingHoe;
import velterel.nikkorihazard.item.tool.ItemSmileCoatingPickaxe;
import velterel.nikkorihazard.item.tool.ItemSmileCoatingShovel;
import velterel.nikkorihazard.item.weapon.ItemBloodyKnife;
import velterel.nikkorihazard.item.weapon.ItemBurnerKukri;
import velterel.nikkorihazard.item.weapon.ItemEmeraldblade;
import velterel.nikkorihazard.item.weapon.ItemFrozenBanana;
import velterel.nikkorihazard.item.weapon.ItemIronHammer;
import velterel.nikkorihazard.item.weapon.ItemNikkoriBlade;
import velterel.nikkorihazard.item.weapon.ItemNikkoriCutlass;
import velterel.nikkorihazard.item.weapon.ItemNikkoriGolemHammer;
import velterel.nikkorihazard.item.weapon.ItemNikkoriHammer;
import velterel.nikkorihazard.item.weapon.ItemNikkoriHudepen;
import velterel.nikkorihazard.item.weapon.ItemNikkoriIceMoul;
import velterel.nikkorihazard.item.weapon.ItemNikkoriLongsword;
import velterel.nikkorihazard.item.weapon.ItemNikkoriMace;
import velterel.nikkorihazard.item.weapon.ItemNikkoriParachul;
import velterel.nikkorihazard.item.weapon.ItemNikkoriSickle;
import velterel.nikkorihazard.item.weapon.ItemNikkorikingsSword;
import velterel.nikkorihazard.item.weapon.ItemNikkoryPoison;
import velterel.nikkorihazard.item.weapon.ItemNikkoryTabarzin;
import velterel.nikkorihazard.item.weapon.ItemObsidianSword;
import velterel.nikkorihazard.item.weapon.ItemSkeletonRapier;
import velterel.nikkorihazard.item.weapon.ItemSmiriteBlade;
import velterel.nikkorihazard.item.weapon.ItemSyoryutou;
import velterel.nikkorihazard.item.weapon.magic.ItemEliteSkeletonStaff;
import velterel.nikkorihazard.item.weapon.magic.ItemEnergyBolt;
import velterel.nikkorihazard.item.weapon.magic.ItemEnergyFishRod;
import velterel.nikkorihazard.item.weapon.magic.ItemEnergyFlame;
import velterel.nikkorihazard.item.weapon.magic.ItemEnergyFlint;
import velterel.nikkorihazard.item.weapon.magic.ItemEnergyFreeze;
import velterel.nikkorihazard.item.weapon.magic.ItemNikkoriColdBeam;
import velterel.nikkorihazard.item.weapon.magic.ItemNikkoriDeathCracker;
import velterel.nikkorihazard.item.weapon.magic.ItemNikkoriLightning;
import velterel.nikkorihazard.item.weapon.magic.ItemNikkoriMagicClaw;
import velterel.nikkorihazard.item.weapon.magic.ItemNikkoriPlosion;
import velterel.nikkorihazard.item.weapon.magic.ItemNikkoriSkeletonStaff;
import velterel.nikkorihazard.item.weapon.magic.ItemNikkoriTornado;

/**
 * Subscribes the static methods of this class to the mod event bus for the "nikkorihazard" mod id,
 * which is the bus where RegistryEvent.Register<Item> is posted. Because the class itself is
 * subscribed, not an instance, only static methods such as register receive events. Moving the
 * subscription to the Forge bus would mean register is never called and no item here reaches the
 * game.
 */
@Mod.EventBusSubscriber(modid = "nikkorihazard", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NCustomItem
{
	/**
	 * Creative tab for the general items, identified by the label string passed to its
	 * constructor. It is a static field but not an Item, so the instanceof check in register skips
	 * it.
	 */
	public static ItemGroup CREATIVETAB_ITEMS = new ItemGroup("nikkorihazard_items")
	{
		// Builds the stack shown as the tab icon. The body reads ICON_NIKKORI, which is declared
		// further down the class. This works because the method body runs only when called, after
		// class initialization has assigned that field. If it were called during static
		// initialization, before the icon field is assigned, it would receive a null item.
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(NCustomItem.ICON_NIKKORI);
		}
	};

	/**
	 * Spawn egg tab. It must stay above every SE_ field, because each egg's properties receive
	 * this field while the egg is being constructed. If the tab were moved below the eggs, those
	 * initializers would read it before assignment and every egg would be built with a null group.
	 */
	public static ItemGroup CREATIVETAB_SPAWNEGGS = new ItemGroup("nikkorihazard_spawneggs")
	{
		@Override
		public ItemStack func_78016_d()
		{
			// Uses the same deferred lookup as the items tab, taking ICON_NIKKOLIGATOR rather than
			// any spawn egg item as the icon, so the icon stays independent of the egg list.
			return new ItemStack(NCustomItem.ICON_NIKKOLIGATOR);
		}
	};

	/**
	 * Items built with no arguments get only whatever registry name their own constructors give
	 * them. This file adds none. register silently skips any of them whose name is still null, so
	 * a new class used this way must name itself or it will never be registered.
	 */
	public static final Item FACECAPTURE = new ItemFaceCapture();
	/**
	 * Sealed counterpart of FACECAPTURE, built the same way from its own no-argument class; the
	 * two are separate items with separate registry entries.
	 */
	public static final Item SEALED_FACECAPTURE = new ItemSealedFaceCapture();

	//*************************エンチャントBOOK****************************
	//	武器系
	public static final Item N_WEAPON_ENCHANTBOOK = new ItemNormalEnchantBook(0,"nmeleeenchantbook");
	/**
	 * In the book constructors, the first argument selects the family: every weapon (melee) book
	 * passes 0 and every magic book passes 1. The string is the item's name, built as a rank
	 * prefix (n, h, vh, w, wh, c, sp) plus the family word plus "enchantbook". The rank itself
	 * comes from which of the seven classes is used, not from any argument.
	 */
	public static final Item H_WEAPON_ENCHANTBOOK = new ItemHardEnchantBook(0,"hmeleeenchantbook");
	public static final Item VH_WEAPON_ENCHANTBOOK = new ItemVeryHardEnchantBook(0,"vhmeleeenchantbook");
	public static final Item W_WEAPON_ENCHANTBOOK = new ItemWickedEnchantBook(0,"wmeleeenchantbook");
	public static final Item WH_WEAPON_ENCHANTBOOK = new ItemWickedHardEnchantBook(0,"whmeleeenchantbook");
	public static final Item C_WEAPON_ENCHANTBOOK = new ItemCrazyEnchantBook(0,"cmeleeenchantbook");
	public static final Item SP_WEAPON_ENCHANTBOOK = new ItemSpecialEnchantBook(0,"spmeleeenchantbook");

	//魔法系
	public static final Item N_MAGIC_ENCHANTBOOK = new ItemNormalEnchantBook(1,"nmagicenchantbook");
	/**
	 * Magic books use the same seven classes as the weapon group, with family 1 in place of 0 and
	 * "magic" in place of "melee" in each name. A new rank should be added to both groups so each
	 * family keeps a book of every rank.
	 */
	public static final Item H_MAGIC_ENCHANTBOOK = new ItemHardEnchantBook(1,"hmagicenchantbook");
	public static final Item VH_MAGIC_ENCHANTBOOK = new ItemVeryHardEnchantBook(1,"vhmagicenchantbook");
	public static final Item W_MAGIC_ENCHANTBOOK = new ItemWickedEnchantBook(1,"wmagicenchantbook");
	public static final Item WH_MAGIC_ENCHANTBOOK = new ItemWickedHardEnchantBook(1,"whmagicenchantbook");
	public static final Item C_MAGIC_ENCHANTBOOK = new ItemCrazyEnchantBook(1,"cmagicenchantbook");
	public static final Item SP_MAGIC_ENCHANTBOOK = new ItemSpecialEnchantBook(1,"spmagicenchantbook");

	//シールされたエンチャントBOOK
	public static final Item SEALED_WEAPON_ENCHANTBOOK_LV1 = new ItemSealedEnchantBook(0,0,"sealedmeleeenchantbook_lv1");
	/**
	 * Sealed books take the family first and a zero-based level second, so the level argument is
	 * always one less than the lv suffix in the name. LV1 passes 0 and LV5 passes 4. Traced for
	 * this line, SEALED_WEAPON_ENCHANTBOOK_LV2 is built with family 0 and level 1. A new level 6
	 * would pass 5 and use the suffix lv6.
	 */
	public static final Item SEALED_WEAPON_ENCHANTBOOK_LV2 = new ItemSealedEnchantBook(0,1,"sealedmeleeenchantbook_lv2");
	public static final Item SEALED_WEAPON_ENCHANTBOOK_LV3 = new ItemSealedEnchantBook(0,2,"sealedmeleeenchantbook_lv3");
	public static final Item SEALED_WEAPON_ENCHANTBOOK_LV4 = new ItemSealedEnchantBook(0,3,"sealedmeleeenchantbook_lv4");
	public static final Item SEALED_WEAPON_ENCHANTBOOK_LV5 = new ItemSealedEnchantBook(0,4,"sealedmeleeenchantbook_lv5");

	/**
	 * Magic sealed books repeat the same five levels with family 1. For example,
	 * SEALED_MAGIC_ENCHANTBOOK_LV3 is built with (1,2), matching the weapon LV3 entry (0,2) in
	 * level and differing only in family and name.
	 */
	public static final Item SEALED_MAGIC_ENCHANTBOOK_LV1 = new ItemSealedEnchantBook(1,0,"sealedmagicenchantbook_lv1");
	public static final Item SEALED_MAGIC_ENCHANTBOOK_LV2 = new ItemSealedEnchantBook(1,1,"sealedmagicenchantbook_lv2");
	public static final Item SEALED_MAGIC_ENCHANTBOOK_LV3 = new ItemSealedEnchantBook(1,2,"sealedmagicenchantbook_lv3");
	public static final Item SEALED_MAGIC_ENCHANTBOOK_LV4 = new ItemSealedEnchantBook(1,3,"sealedmagicenchantbook_lv4");
	public static final Item SEALED_MAGIC_ENCHANTBOOK_LV5 = new ItemSealedEnchantBook(1,4,"sealedmagicenchantbook_lv5");
	//************************************************************************

	//************************相互分離用エンチャントBOOK**********************
	//	ダメージと致死ダメージの分離用
	//現状魔法用のみ。
	public static final Item SAFETYMAGIC_ENCHANTBOOK = new ItemSafetyMagicEnchantBook(1,"safetymagicenchantbook");
	//************************************************************************

	//***************************勲章系*************************************
	public static final Item MEDAL_OF_EVIL = new ItemBaseCriticalMedal
				(ItemBaseCriticalMedal.MedalType.MEDAL_OF_EVIL,"medal_of_evil");
	/**
	 * All four medals share one class. The MedalType constant chooses each medal's kind, and the
	 * string is its name. Both match the field name in every entry, so a new medal needs a new
	 * enum constant in ItemBaseCriticalMedal as well as a field here.
	 */
	public static final Item MEDAL_OF_NIGHTMARE = new ItemBaseCriticalMedal
				(ItemBaseCriticalMedal.MedalType.MEDAL_OF_NIGHTMARE,"medal_of_nightmare");
	public static final Item MEDAL_OF_WICKED = new ItemBaseCriticalMedal
				(ItemBaseCriticalMedal.MedalType.MEDAL_OF_WICKED,"medal_of_wicked");
	public static final Item MEDAL_OF_DESTROY = new ItemBaseCriticalMedal
				(ItemBaseCriticalMedal.MedalType.MEDAL_OF_DESTROY,"medal_of_destroy");
	//************************************************************************

	//***************************炎矢***************************************
	public static final Item ENERGYBOLT = new ItemEnergyBolt();
	//***************************ロッド***************************************
	public static final Item ENERGYFLAME = new ItemEnergyFlame();
	/**
	 * The rods are built from their own classes with no arguments. Several of them share a stem
	 * with entries in the bullet group below, such as ENERGYFREEZE and BULLET_ENERGYFREEZE, or
	 * NIKKORIPLOSION and BULLET_NIKKORIPLOSION. These are separate fields and separate registered
	 * items.
	 */
	public static final Item ENERGYFREEZE = new ItemEnergyFreeze();
	public static final Item ENERGYFLINT = new ItemEnergyFlint();
	public static final Item ENERGYFISHROD = new ItemEnergyFishRod();
	public static final Item NIKKORISKELETONSTAFF = new ItemNikkoriSkeletonStaff();
	public static final Item ELITE_SKELETON_STAFF = new ItemEliteSkeletonStaff();//エリートスケルトンガードの使う杖
	public static final Item NIKKORIPLOSION = new ItemNikkoriPlosion();
	public static final Item NIKKORICOLDBEAM = new ItemNikkoriColdBeam();
	public static final Item NIKKORITORNADO = new ItemNikkoriTornado();
	public static final Item NIKKORIMAGICCLAW = new ItemNikkoriMagicClaw();
	public static final Item NIKKORILIGHTNING = new ItemNikkoriLightning();
	public static final Item NIKKORIDEATHCRACKER = new ItemNikkoriDeathCracker();
	//***********************************************************************
	//魔法の弾系
	public static final Item BULLET_ENERGYBOLT = new ItemIconAndBullet("energybullet");
	/**
	 * Bullets, icons and decorative equipment all use ItemIconAndBullet and differ only by the
	 * string passed to the constructor. Every string passed to this class in this file is
	 * distinct, and keeping it so avoids two fields that cannot be told apart except by their Java
	 * name.
	 */
	public static final Item BULLET_NIKKORICOLDBEAM = new ItemIconAndBullet("nikkoricoldbeambullet");
	public static final Item BULLET_NIKKORIPLOSION = new ItemIconAndBullet("nikkoriplosionbullet");
	public static final Item BULLET_NIKKORIDEATHCRACKER = new ItemIconAndBullet("deathcrackerbullet");
	public static final Item BULLET_ENERGYFREEZE = new ItemIconAndBullet("energyfreezebullet");
	public static final Item BULLET_MAGICFLAME = new ItemIconAndBullet("firebullet");
	public static final Item BULLET_WIND = new ItemIconAndBullet("windbullet");
	public static final Item BULLET_PLOSION = new ItemIconAndBullet("plosionbullet");
	public static final Item BULLET_INKSHOOT = new ItemIconAndBullet("inkball");
	public static final Item BULLET_POISON = new ItemIconAndBullet("poisonbullet");
	public static final Item BULLET_FANG = new ItemIconAndBullet("fangbullet");
	public static final Item BULLET_ENERGYFISHROD = new ItemIconAndBullet("energyfishhook");
	public static final Item BULLET_IRONBALL = new ItemIconAndBullet("ironball");
	//魔法系以外の弾系
	//飾り武器的なこと！
	public static final Item ICONEQUIP_KAKIZOME = new ItemIconAndBullet("kakizome");
	/**
	 * Decorative equipment shares the bullet class. These items are therefore created and
	 * registered exactly like projectiles, with nothing in this file marking them as equipment.
	 */
	public static final Item ICONEQUIP_CLEANER = new ItemIconAndBullet("cleaner");
	//*********************************************************************
	//**********************弾MOBアイコン**********************************
	public static final Item ICON_NIKKORI = new ItemIconAndBullet("ac_nikkori");
	/**
	 * ICON_NIKKORI is also read by CREATIVETAB_ITEMS to draw its icon. Removing or renaming this
	 * field breaks that tab, while changing its string changes only the item's own identity.
	 */
	public static final Item ICON_WICKED = new ItemIconAndBullet("ac_wicked");
	public static final Item ICON_SNOWCRYSTAL_1 = new ItemIconAndBullet("snowcrystal");
	public static final Item ICON_SNOWCRYSTAL_2 = new ItemIconAndBullet("snowcrystal2");
	public static final Item ICON_NIKKORI_QUESTION = new ItemIconAndBullet("ac_nikkoriquestion");
	public static final Item ICON_WICKED_QUESTION = new ItemIconAndBullet("ac_wickedquestion");

	/**
	 * Same class and construction as the other icon entries. Its string lacks the "ac_" prefix
	 * that the mob icons around it carry.
	 */
	public static final Item ICON_BLUE_SLIMEBALL = new ItemIconAndBullet("blueslimeball");

	/**
	 * CREATIVETAB_SPAWNEGGS reads this field each time it builds its icon, so it has to remain a
	 * static field assigned during class initialization.
	 */
	public static final Item ICON_NIKKOLIGATOR = new ItemIconAndBullet("ac_nikkoligator");

	public static final Item ICON_WICKEDDYLUS = new ItemIconAndBullet("ac_wickeddylus");
	//*********************************************************************
	//マグマストーンの
	public static final Item LAVA_BULLET = new ItemIconAndBullet("rockbuster");

	/**
	 * Seeds and foods are built from their own no-argument classes. Like FACECAPTURE, they rely on
	 * their constructors for a registry name, or register skips them.
	 */
	public static final Item NIKKORIORANGE_SEED = new ItemNikkoriOrangeSeed();
	public static final Item NIKKORIAPPLE_SEED = new ItemNikkoriAppleSeed();
	public static final Item NIKKORIBOA_FLESH = new ItemNikkoriBoaFlesh();
	public static final Item NIKKORIBOA_STEAK = new ItemNikkoriBoaSteak();
	public static final Item NIKORICANDOG = new ItemNikoricandog();

	//******************************オレンジ**********************************************
	public static final Item NIKKORIORANGE = new ItemNikkoriOrange();//orange
	/**
	 * The juice and the honey variant are separate items from NIKKORIORANGE. Nothing in this file
	 * ties them together beyond their field names.
	 */
	public static final Item NIKKORIORANGEJUICE = new ItemNikkoriOrangeJuice();
	public static final Item NIKKORIHONEYORANGE = new ItemNikkoriHoneyOrange();

	//********************************リンゴ*********************************************
	public static final Item NIKKORIAPPLE = new ItemNikkoriApple();//apple
	/**
	 * The pie is grouped under the apple banner but, like every entry here, is an independent
	 * static field registered on its own.
	 */
	public static final Item NIKKORIAPPLEPIE = new ItemNikkoriApplePie();//apple pie

	public static final Item NIKKORIZOMBIE_FLESH = new ItemNikkoriZombieFlesh();
	public static final Item NIKKORIZOMBIE_STEAK = new ItemNikkoriZombieSteak();
	public static final Item SUPER_SHIJIMI = new ItemSuperShijimi();

	//***************************************剣******************************************
	public static final Item OBSIDIANSWORD = new ItemObsidianSword();
	/**
	 * Each sword is its own class with no arguments. Grouping under a banner comment has no effect
	 * on registration, since register looks only at field values.
	 */
	public static final Item NIKKORIKINGSSWORD = new ItemNikkorikingsSword();
	public static final Item NIKKORYTABARZIN = new ItemNikkoryTabarzin();

	//***************************************ハンマー***************************************
	public static final Item NIKKORIHAMMER = new ItemNikkoriHammer();
	/**
	 * Hammers follow the same pattern. NIKKORIGOLEMHAMMER, further below, is listed with the other
	 * melee weapons rather than here.
	 */
	public static final Item IRONHAMMER = new ItemIronHammer();

	//***************************************その他の近接系*******************************************
	public static final Item NIKKORYPOISON = new ItemNikkoryPoison();
	/**
	 * The order of these melee weapons in the source is not the order of registration. register
	 * reads fields through reflection, and that order is not guaranteed to match the source.
	 */
	public static final Item NIKKORICUTLASS = new ItemNikkoriCutlass();
	public static final Item SYORYUTOU = new ItemSyoryutou();
	public static final Item NIKKORILONGSWORD = new ItemNikkoriLongsword();
	public static final Item BURNERKUKRI = new ItemBurnerKukri();
	public static final Item NIKKORIMACE = new ItemNikkoriMace();
	public static final Item NIKKORIHUDEPEN = new ItemNikkoriHudepen();
	public static final Item NIKKORIPARACHUL = new ItemNikkoriParachul();
	public static final Item EMERALDBLADE = new ItemEmeraldblade();
	public static final Item FROZENBANANA = new ItemFrozenBanana();
	public static final Item BLOODYKNIFE = new ItemBloodyKnife();
	public static final Item NIKKORIICEMOUL = new ItemNikkoriIceMoul();
	public static final Item NIKKORISICKLE = new ItemNikkoriSickle();
	/**
	 * Written without spaces around the equals sign but otherwise built like its neighbours, with
	 * a no-argument constructor and no name set in this file.
	 */
	public static final Item SKELETON_RAPIER=new ItemSkeletonRapier();
	public static final Item NIKKORIGOLEMHAMMER = new ItemNikkoriGolemHammer();
	public static final Item SMIRITEBLADE = new ItemSmiriteBlade();
	public static final Item NIKKORIBLADE = new ItemNikkoriBlade();

	/**
	 * Three rod variants, each built from its own class. They are independent fields, so removing
	 * one does not affect the others' registration.
	 */
	public static final Item COLLECTIONROD = new ItemCollectionRod();
	public static final Item COLLECTIONROD_SECRET = new ItemCollectionSecretRod();
	public static final Item COLLECTIONROD_KILLER = new ItemCollectionKillerRod();

	/**
	 * Built in the same no-argument style. BEAUTIFUL_PINECONE comes from the food package even
	 * though it sits next to PINECONE here.
	 */
	public static final Item PINECONE = new ItemPinecone();
	public static final Item SOUL_OF_NIKKORI = new ItemSoulOfNikkori();
	public static final Item CHALLENGER_GLOVE = new ItemChallengerGlove();
	public static final Item BEAUTIFUL_PINECONE = new ItemBeautifulPinecone();
	//*******************禁断のツール*********************
	public static final Item SMILECOATING_PICKAXE = new ItemSmileCoatingPickaxe();
	/**
	 * The smile-coated set has one item per tool kind: pickaxe, shovel, axe and hoe. Each is a
	 * distinct class rather than one class parameterised by kind.
	 */
	public static final Item SMILECOATING_SHOVEL = new ItemSmileCoatingShovel();
	public static final Item SMILECOATING_AXE = new ItemSmileCoatingAxe();
	public static final Item SMILECOATING_HOE = new ItemSmileCoatingHoe();
	//****************************************************
	//*******************コーティングツール*******************
	public static final Item NIKKORICOATING_PICKAXE = new ItemNikkoriCoatingPickaxe();
	/**
	 * The nikkori-coated set mirrors the smile set, with the same four tool kinds built from four
	 * separate classes and no arguments.
	 */
	public static final Item NIKKORICOATING_SHOVEL = new ItemNikkoriCoatingShovel();
	public static final Item NIKKORICOATING_AXE = new ItemNikkoriCoatingAxe();
	public static final Item NIKKORICOATING_HOE = new ItemNikkoriCoatingHoe();
	//スミライン
	public static final Item SUSMILE_INGOT = new ItemSusmileIngot();
	//スミラ
	public static final Item SMIRITE_INGOT = new ItemSmiriteIngot();
	//************************ニコバルトインゴット***********************************************
	public static final Item NICOBALT_INGOT = new ItemNicobaltIngot();
	//******************************ニッコリーインゴット*************************************************
	public static final Item NIKKORI_INGOT = new ItemNikkoriIngot();
	//*********************************ニコリハルコン***************************************************
	public static final Item NIKORIHALCON = new ItemNikorihalcon();
	/**
	 * The beetle shell and the repair cream sit with the ingots as plain materials, named only by
	 * their own constructors.
	 */
	public static final Item NIKKORIBEETLE_SHELL = new ItemNikkoriBeetleShell();
	public static final Item REPAIR_CREAM = new ItemRepairCream();
	//********************装備系*********************************
	public static final Item CHESTPLATESUSMILE = new ItemSusmileArmor(EquipmentSlotType.CHEST)
	.setRegistryName("nikkorihazard","susmile_chestplate");

	/**
	 * Armor pieces are named in this file through chained setRegistryName(namespace, path). That
	 * call returns the same item, so the field holds the named instance. Without the chained call,
	 * a piece would rely on its constructor for a name and be skipped by register if it had none.
	 * Each material here has chest, feet and legs pieces, named material_chestplate,
	 * material_boots and material_leggings.
	 */
	public static final Item BOOTSSUSMILE = new ItemSusmileArmor(EquipmentSlotType.FEET)
	.setRegistryName("nikkorihazard","susmile_boots");

	public static final Item LEGGINGSSUSMILE = new ItemSusmileArmor(EquipmentSlotType.LEGS)
	.setRegistryName("nikkorihazard","susmile_leggings");

	//***************************スミライト***********************************
	public static final Item CHESTPLATE_SMIRITE = new ItemSmiriteArmor(EquipmentSlotType.CHEST)
	.setRegistryName("nikkorihazard","smirite_chestplate");

	/**
	 * The smirite set uses the same slot-to-name mapping as the other armors: CHEST gives the
	 * chestplate, FEET the boots, and LEGS the leggings. Its paths carry an underscore, as in
	 * smirite_boots.
	 */
	public static final Item BOOTS_SMIRITE = new ItemSmiriteArmor(EquipmentSlotType.FEET)
	.setRegistryName("nikkorihazard","smirite_boots");

	public static final Item LEGGINGS_SMIRITE = new ItemSmiriteArmor(EquipmentSlotType.LEGS)
	.setRegistryName("nikkorihazard","smirite_leggings");

	//***************************ニコバルト***********************************
	public static final Item CHESTPLATENICOBALT = new ItemNicobaltArmor(EquipmentSlotType.CHEST)
	.setRegistryName("nikkorihazard","nicobalt_chestplate");

	/**
	 * The nicobalt pieces differ from the susmile ones only in class and in the path prefix of the
	 * registry name. The namespace is always "nikkorihazard".
	 */
	public static final Item BOOTSNICOBALT = new ItemNicobaltArmor(EquipmentSlotType.FEET)
	.setRegistryName("nikkorihazard","nicobalt_boots");

	public static final Item LEGGINGSNICOBALT = new ItemNicobaltArmor(EquipmentSlotType.LEGS)
	.setRegistryName("nikkorihazard","nicobalt_leggings");

	//*************************ニッコリー鎧*****************************************
	public static final Item CHESTPLATENIKKORI = new ItemNikkoriArmor(EquipmentSlotType.CHEST)
	.setRegistryName("nikkorihazard","nikkori_chestplate");

	/**
	 * Same three slots and naming rule as the other materials. The armor class receives the slot,
	 * so one class serves all three pieces.
	 */
	public static final Item BOOTSNIKKORI = new ItemNikkoriArmor(EquipmentSlotType.FEET)
	.setRegistryName("nikkorihazard","nikkori_boots");

	public static final Item LEGGINGSNIKKORI = new ItemNikkoriArmor(EquipmentSlotType.LEGS)
	.setRegistryName("nikkorihazard","nikkori_leggings");

	//*************************ニコリハルコン鎧*****************************************
	public static final Item CHESTPLATENIKORIHALCON = new ItemNikorihalconArmor(EquipmentSlotType.CHEST)
	.setRegistryName("nikkorihazard","nikorihalcon_chestplate");

	/**
	 * The nikorihalcon armor follows the identical pattern. A new piece for another slot would
	 * pass that EquipmentSlotType and a matching path.
	 */
	public static final Item BOOTSNIKORIHALCON = new ItemNikorihalconArmor(EquipmentSlotType.FEET)
	.setRegistryName("nikkorihazard","nikorihalcon_boots");

	public static final Item LEGGINGSNIKORIHALCON = new ItemNikorihalconArmor(EquipmentSlotType.LEGS)
	.setRegistryName("nikkorihazard","nikorihalcon_leggings");

	//*************************カブトムシ鎧*******************************************************
	public static final Item CHESTPLATE_NIKKORIBEETLE = new ItemBeetleArmor(EquipmentSlotType.CHEST)
	.setRegistryName("nikkorihazard","beetle_chestplate");

	/**
	 * The beetle pieces use the path prefix "beetle" rather than the longer field name, so the
	 * field name and the registry path are not required to match.
	 */
	public static final Item BOOTS_NIKKORIBEETLE = new ItemBeetleArmor(EquipmentSlotType.FEET)
	.setRegistryName("nikkorihazard","beetle_boots");

	public static final Item LEGGINGS_NIKKORIBEETLE = new ItemBeetleArmor(EquipmentSlotType.LEGS)
	.setRegistryName("nikkorihazard","beetle_leggings");

	//***************************************アクセサリ
	public static final Item SOLAR_EARRINGS = new ItemSolarEarrings();
	/**
	 * Earrings and masks each come from their own accessory class with no arguments. They are
	 * named only by those constructors.
	 */
	public static final Item HEART_EARRINGS = new ItemHeartEarrings();
	public static final Item HARD_EARRINGS = new ItemHardEarrings();
	public static final Item GOLDENHEART_EARRINGS = new ItemGoldenHeartEarrings();
	public static final Item GREENSKULL_EARRINGS = new ItemGreenSkullEarrings();
	public static final Item SWORD_EARRINGS = new ItemSwordEarrings();
	public static final Item Z_EARRINGS = new ItemZEarrings();
	public static final Item PINECONE_EARRINGS = new ItemPineconeEarrings();
	public static final Item ECLIPSE_EARRINGS = new ItemEclipseEarrings();
	public static final Item BEEHIVE_EARRINGS = new ItemBeeHiveEarrings();
	public static final Item CALAMARO_MASK = new ItemCalamaroMask();
	public static final Item NIKKORI_MASK = new ItemNikkoriMask();
	public static final Item PERFECT_NIKKORIVILLAGER_MASK = new ItemPerfectNikkoriVillagerMask();
	public static final Item PINECONE_HELMET = new ItemPineconeHelmet();
	//****************************************鉱石
	public static final Item NIKKORINIUM = new ItemNikkorinium();
	/**
	 * The ore materials follow the same plain pattern. DARK_NIKKORINIUM and NIKKORINIUM are
	 * separate classes and separate items.
	 */
	public static final Item NIKKORINIUM_CRYSTAL = new ItemNikkoriniumCrystal();
	public static final Item EGAOZIUM = new ItemEgaozium();
	public static final Item DARK_NIKKORINIUM = new ItemDarkNikkorinium();
	//*********************************以下雑多アイテム******************************************************
	public static final Item BOOKOFNIKKORISUN = new ItemBookOfNikkoriSun();
	/**
	 * The remaining miscellaneous items are each independent. WEAPON_REPAIR_CREAM is a different
	 * class from REPAIR_CREAM, declared earlier.
	 */
	public static final Item WEAPON_REPAIR_CREAM = new ItemWeaponRepairCream();
	public static final Item STRONG_PLANTFIBER = new ItemStrongPlantFiber();
	public static final Item NIKKORIFERTILIZER = new ItemNikkoriFertilizer();
	public static final Item HIPPO_FANG = new ItemHippoFang();
	public static final Item STONE_CROWN = new ItemStoneCrown();
	public static final Item SOULBOX_PIECE = new ItemSoulBoxPiece();
	public static final Item SOULBOX = new ItemSoulBox();
	public static final Item NIKKORICHIP = new ItemNikkoriChip();
	public static final Item NIKKORIKIBAN = new ItemNikkoriKiban();
	public static final Item BURNERFANG = new ItemBurnerFang();
	public static final Item LAVASTONE = new ItemLavaStone();
	public static final Item ICE_EGAOZIUM = new ItemIceEgaozium();
	public static final Item BOROIHUDE = new ItemBoroihude();
	public static final Item BROKENSWORD = new ItemBrokenSword();
	public static final Item BLIZZARDSHOW_TICKET = new ItemBlizzardShowTicket();

	//******************スポーンエッグ***********************************************************
// エンティティ、卵の背景(明るい元)、卵の斑点(暗い元)
	public static final Item SE_CRAZY_NIKKORI = new ForgeSpawnEggItem(InitEntity.CRAZY_NIKKORI.delegate, 0xFFFF00, 0xFFFF00,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_crazy_nikkori");
	/**
	 * Each egg is built from four things, in this order: the entity's delegate, the background and
	 * spot colours described in the comment above, and properties that put the egg into
	 * CREATIVETAB_SPAWNEGGS. The egg receives a delegate that supplies the entity type when asked,
	 * rather than the type itself. Reading InitEntity here triggers that class's initialization,
	 * so its entity fields must already be assigned by then. The registry name uses the
	 * one-argument "namespace:path" form.
	 */
	public static final Item SE_WICKED_NIKKORI = new ForgeSpawnEggItem(InitEntity.WICKED_NIKKORI.delegate, 0x000000, 0xFFFFFF,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_wicked_nikkori");
	//ニッコリーマンの卵
	public static final Item SE_NIKKORI_VILLAGER = new ForgeSpawnEggItem(InitEntity.NIKKORI_VILLAGER.delegate, 0xA0522D, 0x800000,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkorivillager");
	//ニッコリーコングの卵
	public static final Item SE_NIKKORYKONG = new ForgeSpawnEggItem(InitEntity.NIKKORYKONG.delegate, 0xFFFF00, 0xFAFAD2,
	new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
	.setRegistryName("nikkorihazard:se_nikkorykong");
	//ニッコリースパイダーの卵
	public static final Item SE_NIKKORI_SPIDER = new ForgeSpawnEggItem(InitEntity.NIKKORISPIDER.delegate, 0xFFFF00, 0xFF0000,
	new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
	.setRegistryName("nikkorihazard:se_nikkorispider");
	//ニッコリービートル
	public static final Item SE_NIKKORI_BEETLE = new ForgeSpawnEggItem(InitEntity.NIKKORIBEETLE.delegate, 0x1E90FF, 0xFFFF00,
	new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
	.setRegistryName("nikkorihazard:se_nikkoribeetle");
	//ニッコリースケルトンの卵
	public static final Item SE_NIKKORI_SKELETON = new ForgeSpawnEggItem(InitEntity.NIKKORI_SKELETON.delegate, 0x008000, 0x006400,
	new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
	.setRegistryName("nikkorihazard:se_nikkoriskeleton");
	//ニッコリークリーパーの卵
	public static final Item SE_NIKKORI_CREEPER = new ForgeSpawnEggItem(InitEntity.NIKKORICREEPER.delegate, 0xFFFF00, 0x228B22,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkoricreeper");
	//ニッコリーボア
	public static final Item SE_NIKKORI_BOAR = new ForgeSpawnEggItem(InitEntity.NIKKORIBOAR.delegate, 0xCC9966, 0x999999,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkoriboar");
	//ニッコリーソイルマン
	public static final Item SE_NIKKORI_SOILMAN = new ForgeSpawnEggItem(InitEntity.NIKKORI_SOILMAN.delegate, 0x00CC33, 0x663300,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkorisoilman");
	//ニッコリークレイマン
	public static final Item SE_NIKKORI_CLAYMAN = new ForgeSpawnEggItem(InitEntity.NIKKORI_CLAYMAN.delegate, 0x99CCFF, 0x0099CC,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkoriclayman");
	//ニッコリーストーンマン
	public static final Item SE_NIKKORI_STONEMAN = new ForgeSpawnEggItem(InitEntity.NIKKORI_STONEMAN.delegate, 0x666666, 0x00CC33,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkoristoneman");
	//ニッコリーゾンビ
	public static final Item SE_NIKKORI_ZOMBIE = new ForgeSpawnEggItem(InitEntity.NIKKORIZOMBIE.delegate, 0xFFFF00, 0x556B2F,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkorizombie");
	//ニッコリゲーター
	public static final Item SE_NIKKOLIGATOR = new ForgeSpawnEggItem(InitEntity.NIKKOLIGATOR.delegate, 0xEEE8AA, 0x0000FF,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkoligator");
	//ニコりービーズの卵
	public static final Item SE_NIKORIBBIES = new ForgeSpawnEggItem(InitEntity.NIKORIBBIES.delegate, 0xFF0000, 0x808080,
	new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
	.setRegistryName("nikkorihazard:se_nikoribbies");
	//ニッコリーグラス
	public static final Item SE_NIKKORI_GRASS = new ForgeSpawnEggItem(InitEntity.NIKKORI_GRASS.delegate, 0xFFFF00, 0xADFF2F,
	new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
	.setRegistryName("nikkorihazard:se_nikkorigrass");
	//ニッコリーゴースト
	public static final Item SE_NIKKORI_GHOST = new ForgeSpawnEggItem(InitEntity.NIKKORI_GHOST.delegate, 0xF5F5F5,  0x000000,
	new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
	.setRegistryName("nikkorihazard:se_nikkorighost");
	//ニッコリーバーナー
	public static final Item SE_NIKKORI_BURNER = new ForgeSpawnEggItem(InitEntity.NIKKORI_BURNER.delegate, 0x800000, 0xFFFFFF,
	new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
	.setRegistryName("nikkorihazard:se_nikkoriburner");
	//ニッコリーマイナー
	public static final Item SE_NIKKORI_MINER = new ForgeSpawnEggItem(InitEntity.NIKKORI_MINER.delegate, 0x0000CD, 0xDAA520,
	new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
	.setRegistryName("nikkorihazard:se_nikkoriminer");
	//ニッコリーワスプ
	public static final Item SE_NIKKORI_WASP = new ForgeSpawnEggItem(InitEntity.NIKKORI_WASP.delegate, 0xFF7F50, 0x696969,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkoriwasp");
	//ニッコリーMT
	public static final Item SE_NIKKORI_MANTIS = new ForgeSpawnEggItem(InitEntity.NIKKORI_MANTIS.delegate, 0x00FFFF, 0x00008B,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkorimantis");
	//ニッコリーウッズ
	public static final Item SE_NIKKORYWOODS = new ForgeSpawnEggItem(InitEntity.NIKKORYWOODS.delegate, 0x917347, 0xF4DDA5,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkorywoods");
	//ニッコリーデモート
	public static final Item SE_NIKKORIDEMORT = new ForgeSpawnEggItem(InitEntity.NIKKORIDEMORT.delegate, 0x333333, 0xCCCCCC,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkoridemort");
	//ニッコリースラッグ
	public static final Item SE_NIKKORI_SLUG = new ForgeSpawnEggItem(InitEntity.NIKKORI_SLUG.delegate, 0xFFFF00, 0xCCCCCC,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkorislug");
	//マジックブルーム
	public static final Item SE_MAGICBROOM = new ForgeSpawnEggItem(InitEntity.MAGIC_BROOM.delegate, 0xFFFFCC, 0xFFFFFF,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_magicbroom");
	//ニッコリーミネーター
	public static final Item SE_NIKKORIMINATOR = new ForgeSpawnEggItem(InitEntity.NIKKORIMINATOR.delegate, 0x333366, 0xFFFF33,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkoriminator");
	//オツロックの卵
	public static final Item SE_OTSUROCK = new ForgeSpawnEggItem(InitEntity.OTSUROCK.delegate, 0xFF6600, 0x660000,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_otsurock");
	//ニッコリーキラーワスプの卵
	public static final Item SE_NIKKORIKILLERWASP = new ForgeSpawnEggItem(InitEntity.NIKKORI_KILLERWASP.delegate, 0xFF7F50, 0x696969,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkorikillerwasp");
	//ニッコリークイーンワスプ
	public static final Item SE_NIKKORIQUEENWASP = new ForgeSpawnEggItem(InitEntity.NIKKORIQUEENWASP.delegate, 0xFF7F50, 0x696969,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkoriqueenwasp");
	//ニッコリーブリザード
	public static final Item SE_NIKKORIBLIZZARD = new ForgeSpawnEggItem(InitEntity.NIKKORIBLIZZARD.delegate, 0xFF0000, 0xFFA500,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkoriblizzard");
	//ストーム達の卵
	public static final Item SE_STORMS_TACKLER = new ForgeSpawnEggItem(InitEntity.STORMS_TACKLER.delegate, 0xFFFF00, 0xF0F8FF,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_storms_tackler");

	/**
	 * This egg uses exactly the same colour pair as SE_STORMS_TACKLER and SE_BLIZZARD_FRIEND, so
	 * the three eggs look alike and differ only by entity and name. The three wasp eggs and the
	 * six wicked eggs also repeat one pair within each group.
	 */
	public static final Item SE_STORMS_BOMBER = new ForgeSpawnEggItem(InitEntity.STORMS_BOMBER.delegate, 0xFFFF00, 0xF0F8FF,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_storms_bomber");

	/**
	 * This egg has the same structure and colours as the two storms eggs above. Its registry path
	 * follows the field name with an underscore, as in se_blizzard_friend.
	 */
	public static final Item SE_BLIZZARD_FRIEND = new ForgeSpawnEggItem(InitEntity.BLIZZARD_FRIEND.delegate, 0xFFFF00, 0xF0F8FF,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_blizzard_friend");
	//ニッコリーウッドハンマー
	public static final Item SE_NIKKORIWOODHAMMER = new ForgeSpawnEggItem(InitEntity.NIKKORIWOODHAMMER.delegate, 0xF0E68C, 0x000000,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkoriwoodhammer");
	//ニッコリー松ぼっくり
	public static final Item SE_NIKKORI_PINECONE = new ForgeSpawnEggItem(InitEntity.NIKKORIPINECONE.delegate, 0xCC9900, 0x996633,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_nikkoripinecone");
	//メタルスマイル
	public static final Item SE_METAL_SMILE = new ForgeSpawnEggItem(InitEntity.METAL_SMILE.delegate, 0xCCCCCC, 0x999999,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_metalsmile");
	//ゴールデンスマイル
	public static final Item SE_GOLDEN_SMILE = new ForgeSpawnEggItem(InitEntity.GOLDEN_SMILE.delegate, 0xFFFF00, 0xFFCC00,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_goldensmile");
	//ゾンビピッグマンＺ降臨
	public static final Item SE_ZOMBIEPIGMAN_Z = new ForgeSpawnEggItem(InitEntity.ZOMBIEPIGMAN_Z.delegate, 0xFF9999, 0x009900,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_zombiepigman_z");
	//スケルトンR
	public static final Item SE_SKELETON_R = new ForgeSpawnEggItem(InitEntity.SKELETON_R.delegate, 0xFFFFFF, 0xFF99CC,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_skeleton_r");
	//マスクドマーチャント
	public static final Item SE_MASKEDMERCHANT = new ForgeSpawnEggItem(InitEntity.MASKED_MERCHANT.delegate, 0x99FF33, 0xFFFFFF,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_maskedmerchant");
	//ウォーターチェスト
	public static final Item SE_WATER_CHEST = new ForgeSpawnEggItem(InitEntity.WATER_CHEST.delegate, 0x583822, 0x302833,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_waterchest");
	//ウィックドゾンビ
	public static final Item SE_WICKED_ZOMBIE = new ForgeSpawnEggItem(InitEntity.WICKED_ZOMBIE.delegate, 0x340000, 0xA52929,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_wickedzombie");
	//ウィックドゼアロット
	public static final Item SE_WICKED_ZEALOT = new ForgeSpawnEggItem(InitEntity.WICKED_ZEALOT.delegate, 0x340000, 0xA52929,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_wickedzealot");
	//ウィックドファンタズマ
	public static final Item SE_WICKED_PHANTASMA = new ForgeSpawnEggItem(InitEntity.WICKED_PHANTASMA.delegate, 0x340000, 0xA52929,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_wickedphantasma");
	//ウィックドカイマン
	public static final Item SE_WICKED_CAIMAN = new ForgeSpawnEggItem(InitEntity.WICKED_CAIMAN.delegate, 0x340000, 0xA52929,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_wickedcaiman");
	//ウィックドムーンベア
	public static final Item SE_WICKEDMOON_BEAR = new ForgeSpawnEggItem(InitEntity.WICKEDMOON_BEAR.delegate, 0x340000, 0xA52929,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_wickedmoonbear");
	//ウィックドスケルトン
	public static final Item SE_WICKED_SKELETON = new ForgeSpawnEggItem(InitEntity.WICKED_SKELETON.delegate, 0x340000, 0xA52929,
			new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_SPAWNEGGS))
			.setRegistryName("nikkorihazard:se_wickedskeleton");

	//***************************レジストリ具現化*************************************
	@SubscribeEvent
	public static void register(RegistryEvent.Register<Item> event) {
		// The whole loop sits inside one try block. A single field that cannot be read would stop
		// registration of every field after it, rather than skipping only that one.
		try {
			// getDeclaredFields returns only this class's own fields, public or not, including the
			// two ItemGroup fields. It does not guarantee any particular order, so items may be
			// registered in an order different from the source.
			for(Field f : NCustomItem.class.getDeclaredFields()) {
				// Passing null as the target works because every field of this class is static.
				// Since register is a static method of this same class, class initialization has
				// already finished, so each field already holds its value.
				Object obj = f.get(null);
				// Filters out values that are not items, such as the two creative tabs. A field
				// holding null would also fail this check and be skipped.
				if(obj instanceof Item) {
					// Items whose registry name is still null are skipped without any error or
					// log. A missing name therefore shows up only as an item that never appears in
					// the game.
					if(((Item)obj).getRegistryName() != null) {
						// Each field here is assigned its own new expression, so no item instance
						// is registered twice within one event.
						event.getRegistry().register(((Item)obj));
					}
				}
			}
		} catch (IllegalAccessException e) {
			// Rethrows the checked IllegalAccessException unchecked, so the handler keeps a plain
			// signature. The failure then leaves the event handler instead of being silently
			// ignored.
			throw new RuntimeException(e);
		}
	}
}
