/*
 * Defines the nikkorihazard mod's entity types as static final fields and connects them to the
 * game in three stages. Each field is built by register(), which gives the builder's result a
 * registry name under the nikkorihazard namespace; nothing enters a registry while the class
 * initializes. On the mod event bus, registerEntities walks those fields by reflection, hands each
 * type to the entity registry and then records spawn placement rules. registerEntityAttributes
 * gives an attribute set to each living type. The nested EntitySpawns class listens on the Forge
 * bus and, as each biome loads, adds weighted natural spawns chosen by biome category, by biome
 * key or by configured rates.
 */
package velterel.nikkorihazard.init;

import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import velterel.nikkorihazard.biome.NCBiomes;
import velterel.nikkorihazard.config.NConfigulateParameter;
import velterel.nikkorihazard.entity.AbstractNikkoriWasp;
import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.EntityMrNikkoriWasp;
import velterel.nikkorihazard.entity.EntityNikkoligator;
import velterel.nikkorihazard.entity.EntityNikkoriBeetle;
import velterel.nikkorihazard.entity.EntityNikkoriBoar;
import velterel.nikkorihazard.entity.EntityNikkoriBurner;
import velterel.nikkorihazard.entity.EntityNikkoriClayman;
import velterel.nikkorihazard.entity.EntityNikkoriCreeper;
import velterel.nikkorihazard.entity.EntityNikkoriGanger;
import velterel.nikkorihazard.entity.EntityNikkoriGhost;
import velterel.nikkorihazard.entity.EntityNikkoriGrass;
import velterel.nikkorihazard.entity.EntityNikkoriMantis;
import velterel.nikkorihazard.entity.EntityNikkoriMiner;
import velterel.nikkorihazard.entity.EntityNikkoriPinecone;
import velterel.nikkorihazard.entity.EntityNikkoriSkeleton;
import velterel.nikkorihazard.entity.EntityNikkoriSoilman;
import velterel.nikkorihazard.entity.EntityNikkoriSpider;
import velterel.nikkorihazard.entity.EntityNikkoriStoneman;
import velterel.nikkorihazard.entity.EntityNikkoriVillager;
import velterel.nikkorihazard.entity.EntityNikkoriWasp;
import velterel.nikkorihazard.entity.EntityNikkoriZombie;
import velterel.nikkorihazard.entity.EntityNikkoryKong;
import velterel.nikkorihazard.entity.EntityNikkoryWoods;
import velterel.nikkorihazard.entity.EntityNikoribbies;
import velterel.nikkorihazard.entity.EntitySkeletonR;
import velterel.nikkorihazard.entity.EntitySpawnTrap;
import velterel.nikkorihazard.entity.EntityWickedCaiman;
import velterel.nikkorihazard.entity.EntityWickedNikkori;
import velterel.nikkorihazard.entity.EntityWickedPhantasma;
import velterel.nikkorihazard.entity.EntityWickedSkeleton;
import velterel.nikkorihazard.entity.EntityWickedZealot;
import velterel.nikkorihazard.entity.EntityWickedZombie;
import velterel.nikkorihazard.entity.EntityWickedmoonBear;
import velterel.nikkorihazard.entity.EntityZombiePigmanZ;
import velterel.nikkorihazard.entity.boss.EntityBlizzardFriend;
import velterel.nikkorihazard.entity.boss.EntityBombRock;
import velterel.nikkorihazard.entity.boss.EntityChemicalGrenade;
import velterel.nikkorihazard.entity.boss.EntityIceBomb;
import velterel.nikkorihazard.entity.boss.EntityIceTornado;
import velterel.nikkorihazard.entity.boss.EntityMagicBroom;
import velterel.nikkorihazard.entity.boss.EntityNeedleCanon;
import velterel.nikkorihazard.entity.boss.EntityNeedleMachinegun;
import velterel.nikkorihazard.entity.boss.EntityNikkoriBlizzard;
import velterel.nikkorihazard.entity.boss.EntityNikkoriKillerWasp;
import velterel.nikkorihazard.entity.boss.EntityNikkoriQueenWasp;
import velterel.nikkorihazard.entity.boss.EntityNikkoriSlug;
import velterel.nikkorihazard.entity.boss.EntityNikkoriWoodHammer;
import velterel.nikkorihazard.entity.boss.EntityNikkoridemort;
import velterel.nikkorihazard.entity.boss.EntityNikkoriminator;
import velterel.nikkorihazard.entity.boss.EntityOtsuRock;
import velterel.nikkorihazard.entity.boss.EntitySnowTyphoon;
import velterel.nikkorihazard.entity.boss.EntityStormsBomber;
import velterel.nikkorihazard.entity.boss.EntityStormsTackler;
import velterel.nikkorihazard.entity.boss.EntityTargetOfHammer;
import velterel.nikkorihazard.entity.boss.EntityTrapHat;
import velterel.nikkorihazard.entity.item.EntityBurnerFire;
import velterel.nikkorihazard.entity.item.EntityChallengerGlove;
import velterel.nikkorihazard.entity.item.EntityCollectionCrystal;
import velterel.nikkorihazard.entity.item.EntityCustomLightning;
import velterel.nikkorihazard.entity.item.EntityFaceCapture;
import velterel.nikkorihazard.entity.item.EntityLightningBlade;
import velterel.nikkorihazard.entity.item.EntityNicolearBomb;
import velterel.nikkorihazard.entity.item.EntityNikkoriGrassSeed;
import velterel.nikkorihazard.entity.item.EntityPinecone;
import velterel.nikkorihazard.entity.item.EntityPoisonFang;
import velterel.nikkorihazard.entity.item.EntityPoisonLiquid;
import velterel.nikkorihazard.entity.item.EntitySealedFaceCapture;
import velterel.nikkorihazard.entity.item.EntitySoulOfNikkori;
import velterel.nikkorihazard.entity.item.EntityStoneTrap;
import velterel.nikkorihazard.entity.item.EntityThrowBlock;
import velterel.nikkorihazard.entity.item.EntityThrowBone;
import velterel.nikkorihazard.entity.item.bullet.EntityFireAppleCannon;
import velterel.nikkorihazard.entity.item.bullet.EntityGigantWoodHammer;
import velterel.nikkorihazard.entity.item.bullet.EntityIceMachinegun;
import velterel.nikkorihazard.entity.item.bullet.EntityIronBallMagic;
import velterel.nikkorihazard.entity.item.bullet.EntityLavaStone;
import velterel.nikkorihazard.entity.item.bullet.EntityMegaBlizzard;
import velterel.nikkorihazard.entity.item.bullet.EntityOtsurockBuster;
import velterel.nikkorihazard.entity.item.bullet.EntityWoodBoomerang;
import velterel.nikkorihazard.entity.item.bullet.EntityWoodMissile;
import velterel.nikkorihazard.entity.item.magic.EntityBowMagic;
import velterel.nikkorihazard.entity.item.magic.EntityClawMagic;
import velterel.nikkorihazard.entity.item.magic.EntityEliteSkeletonMagic;
import velterel.nikkorihazard.entity.item.magic.EntityEnergyBoltMagic;
import velterel.nikkorihazard.entity.item.magic.EntityEnergyFlameMagic;
import velterel.nikkorihazard.entity.item.magic.EntityEnergyFlintMagic;
import velterel.nikkorihazard.entity.item.magic.EntityEnergyFreezeMagic;
import velterel.nikkorihazard.entity.item.magic.EntityFishRodMagic;
import velterel.nikkorihazard.entity.item.magic.EntityLeviosaMagic;
import velterel.nikkorihazard.entity.item.magic.EntityMagicTornado;
import velterel.nikkorihazard.entity.item.magic.EntityNikkoriColdBeam;
import velterel.nikkorihazard.entity.item.magic.EntityNikkoriDeathCracker;
import velterel.nikkorihazard.entity.item.magic.EntityNikkoriLightningMagic;
import velterel.nikkorihazard.entity.item.magic.EntityNikkoriPlosion;
import velterel.nikkorihazard.entity.item.magic.EntityNikkoriTornadoMagic;
import velterel.nikkorihazard.entity.item.magic.EntityPlosionMagicAura;
import velterel.nikkorihazard.entity.item.magic.EntitySkeletonMagic;
import velterel.nikkorihazard.entity.item.magic.EntitySlugMagic;
import velterel.nikkorihazard.entity.item.magic.EntitySmallCracker;
import velterel.nikkorihazard.entity.passive.EntityBossDropChest;
import velterel.nikkorihazard.entity.passive.EntityDiamondSmile;
import velterel.nikkorihazard.entity.passive.EntityGoldenSmile;
import velterel.nikkorihazard.entity.passive.EntityMetalSmile;
import velterel.nikkorihazard.entity.passive.EntityWaterChest;
import velterel.nikkorihazard.entity.passive.merchant.EntityMaskedMerchant;

@Mod.EventBusSubscriber(modid = "nikkorihazard", bus = Mod.EventBusSubscriber.Bus.MOD)
public class InitEntity {

    /**
     * Registered as nikkorihazard:crazy_nikkori. It has attributes and a placement rule that uses
     * MonsterEntity::func_223325_c rather than its own getCanSpawnHere. Its biome weight comes
     * from NConfigulateParameter.spawnRate_CrazyNikkori and is skipped when that value is zero or
     * less.
     */
    public static final EntityType<EntityCrazyNikkori> CRAZY_NIKKORI = register(
            EntityType.Builder.<EntityCrazyNikkori>func_220322_a(EntityCrazyNikkori::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6F, 1.85F)
                    .func_233606_a_(8),
            "crazy_nikkori");
    /**
     * Like CRAZY_NIKKORI, its biome weight comes from config (spawnRate_WickedNikkori). Its group
     * size is fixed at exactly one, and its placement predicate is
     * EntityWickedNikkori::getCanSpawnHere.
     */
    public static final EntityType<EntityWickedNikkori> WICKED_NIKKORI = register(
            EntityType.Builder.<EntityWickedNikkori>func_220322_a(EntityWickedNikkori::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6F, 1.85F)
                    .func_233606_a_(8),
            "wicked_nikkori");
    /**
     * The registry path nikkoriskeleton has no underscore, unlike the field name, and that path,
     * not the field name, is the key. It spawns at weight 80 in groups of 1 to 5 in every biome
     * the all-biome helper accepts.
     */
    public static final EntityType<EntityNikkoriSkeleton> NIKKORI_SKELETON = register(
            EntityType.Builder.<EntityNikkoriSkeleton>func_220322_a(EntityNikkoriSkeleton::new, EntityClassification.MONSTER)
                    .func_220321_a(0.8F, 1.85F)
                    .func_233606_a_(8),
            "nikkoriskeleton");
    /**
     * Has attributes and a placement rule but no biome spawn entry in EntitySpawns.
     */
    public static final EntityType<EntityNikoribbies> NIKORIBBIES = register(
            EntityType.Builder.<EntityNikoribbies>func_220322_a(EntityNikoribbies::new, EntityClassification.MONSTER)
                    .func_220321_a(0.8F, 2.2F)
                    .func_233606_a_(8),
            "nikoribbies");
    /**
     * Passes the same 0.9F and 2.9F as NIKKORI_SOILMAN. It spawns at weight 65 in groups of 2 to 5
     * outside Nether, End and mushroom biomes.
     */
    public static final EntityType<EntityNikkoriStoneman> NIKKORI_STONEMAN = register(
            EntityType.Builder.<EntityNikkoriStoneman>func_220322_a(EntityNikkoriStoneman::new, EntityClassification.MONSTER)
                    .func_220321_a(0.9F, 2.9F)
                    .func_233606_a_(8),
            "nikkoristoneman");
    /**
     * Weight 75, groups of 2 to 3, in every biome the all-biome helper accepts.
     */
    public static final EntityType<EntityNikkoriSoilman> NIKKORI_SOILMAN = register(
            EntityType.Builder.<EntityNikkoriSoilman>func_220322_a(EntityNikkoriSoilman::new, EntityClassification.MONSTER)
                    .func_220321_a(0.9F, 2.9F)
                    .func_233606_a_(8),
            "nikkorisoilman");
    /**
     * Has its own weight inside the Nikkori biome: 80 elsewhere and 50 there, always in groups of
     * exactly 3.
     */
    public static final EntityType<EntityNikkoryKong> NIKKORYKONG = register(
            EntityType.Builder.<EntityNikkoryKong>func_220322_a(EntityNikkoryKong::new, EntityClassification.MONSTER)
                    .func_220321_a(0.8F, 1.4F)
                    .func_233606_a_(8),
            "nikkorykong");
    /**
     * Spawns in groups of exactly 8, because min and max are both 8, at weight 60.
     */
    public static final EntityType<EntityNikkoriPinecone> NIKKORIPINECONE = register(
            EntityType.Builder.<EntityNikkoriPinecone>func_220322_a(EntityNikkoriPinecone::new, EntityClassification.MONSTER)
                    .func_220321_a(0.9F, 0.9F)
                    .func_233606_a_(8),
            "nikkoripinecone");
    /**
     * The three smile types form a rarity ladder by weight: metal 8 everywhere, golden 5 and
     * diamond 2. The last two drop to 1 inside the Nikkori biome, and all three spawn singly.
     */
    public static final EntityType<EntityMetalSmile> METAL_SMILE = register(
            EntityType.Builder.<EntityMetalSmile>func_220322_a(EntityMetalSmile::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6F, 1.8F)
                    .func_233606_a_(8),
            "metalsmile");
    /**
     * Passes the same two floats as METAL_SMILE. Only DIAMOND_SMILE uses the larger second value,
     * 2.4F.
     */
    public static final EntityType<EntityGoldenSmile> GOLDEN_SMILE = register(
            EntityType.Builder.<EntityGoldenSmile>func_220322_a(EntityGoldenSmile::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6F, 1.8F)
                    .func_233606_a_(8),
            "goldensmile");
    /**
     * Weight 2 outside the Nikkori biome, the smallest fixed weight given anywhere outside that
     * biome.
     */
    public static final EntityType<EntityDiamondSmile> DIAMOND_SMILE = register(
            EntityType.Builder.<EntityDiamondSmile>func_220322_a(EntityDiamondSmile::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6F, 2.4F)
                    .func_233606_a_(8),
            "diamondsmile");
    /**
     * Passes 30 to func_233606_a_ where most mobs here pass 8; WICKED_PHANTASMA and WICKED_CAIMAN
     * pass the same 30. Spawns at weight 30 in groups of 1 to 3.
     */
    public static final EntityType<EntityNikkoligator> NIKKOLIGATOR = register(
            EntityType.Builder.<EntityNikkoligator>func_220322_a(EntityNikkoligator::new, EntityClassification.MONSTER)
                    .func_220321_a(0.9F, 3.0F)
                    .func_233606_a_(30),
            "nikkoligator");
    /**
     * Weight 85, groups of 3 to 6, in all accepted biomes.
     */
    public static final EntityType<EntityNikkoriBoar> NIKKORIBOAR = register(
            EntityType.Builder.<EntityNikkoriBoar>func_220322_a(EntityNikkoriBoar::new, EntityClassification.MONSTER)
                    .func_220321_a(1.2F, 1.2F)
                    .func_233606_a_(8),
            "nikkoriboar");
    /**
     * Shares every number with NIKKORIBEETLE, both in construction (1.4F, 0.9F, 8) and in spawning
     * (weight 85, groups of 2 to 4).
     */
    public static final EntityType<EntityNikkoriSpider> NIKKORISPIDER = register(
            EntityType.Builder.<EntityNikkoriSpider>func_220322_a(EntityNikkoriSpider::new, EntityClassification.MONSTER)
                    .func_220321_a(1.4F, 0.9F)
                    .func_233606_a_(8),
            "nikkorispider");
    public static final EntityType<EntityNikkoriBeetle> NIKKORIBEETLE = register(
            EntityType.Builder.<EntityNikkoriBeetle>func_220322_a(EntityNikkoriBeetle::new, EntityClassification.MONSTER)
                    .func_220321_a(1.4F, 0.9F)
                    .func_233606_a_(8),
            "nikkoribeetle");
    /**
     * Spawns only through the Nether category helper, at weight 60 in groups of 2 to 5. The
     * all-biome helper would skip Nether biomes, so it could not be used for this type.
     */
    public static final EntityType<EntityZombiePigmanZ> ZOMBIEPIGMAN_Z = register(
            EntityType.Builder.<EntityZombiePigmanZ>func_220322_a(EntityZombiePigmanZ::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6F, 1.85F)
                    .func_233606_a_(8),
            "zombiepigman_z");
    /**
     * Weight 45, groups of 1 to 3, outside the three excluded categories.
     */
    public static final EntityType<EntityNikkoriZombie> NIKKORIZOMBIE = register(
            EntityType.Builder.<EntityNikkoriZombie>func_220322_a(EntityNikkoriZombie::new, EntityClassification.MONSTER)
                    .func_220321_a(1.0F, 2.5F)
                    .func_233606_a_(8),
            "nikkorizombie");
    /**
     * Weight 75, groups of exactly 3.
     */
    public static final EntityType<EntityNikkoriCreeper> NIKKORICREEPER = register(
            EntityType.Builder.<EntityNikkoriCreeper>func_220322_a(EntityNikkoriCreeper::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6F, 1.85F)
                    .func_233606_a_(8),
            "nikkoricreeper");
    /**
     * Weight 95, groups of 3 to 8. That is the widest min-to-max range given to any spawn entry in
     * EntitySpawns.
     */
    public static final EntityType<EntityWickedZombie> WICKED_ZOMBIE = register(
            EntityType.Builder.<EntityWickedZombie>func_220322_a(EntityWickedZombie::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6F, 1.85F)
                    .func_233606_a_(8),
            "wickedzombie");
    /**
     * Passes 30 to func_233606_a_, like NIKKOLIGATOR. Spawns at weight 95 in groups of 3 to 6.
     */
    public static final EntityType<EntityWickedPhantasma> WICKED_PHANTASMA = register(
            EntityType.Builder.<EntityWickedPhantasma>func_220322_a(EntityWickedPhantasma::new, EntityClassification.MONSTER)
                    .func_220321_a(1.2F, 1.5F)
                    .func_233606_a_(30),
            "wickedphantasma");
    /**
     * Built with the same 0.9F, 3.0F and 30 as NIKKOLIGATOR, and spawns in pairs at weight 35.
     */
    public static final EntityType<EntityWickedCaiman> WICKED_CAIMAN = register(
            EntityType.Builder.<EntityWickedCaiman>func_220322_a(EntityWickedCaiman::new, EntityClassification.MONSTER)
                    .func_220321_a(0.9F, 3.0F)
                    .func_233606_a_(30),
            "wickedcaiman");
    /**
     * Classified as MONSTER and given attributes and a placement rule, but no biome spawn entry in
     * EntitySpawns.
     */
    public static final EntityType<EntityMaskedMerchant> MASKED_MERCHANT = register(
            EntityType.Builder.<EntityMaskedMerchant>func_220322_a(EntityMaskedMerchant::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6F, 1.8F)
                    .func_233606_a_(8),
            "maskedmerchant");
    /**
     * Its first float, 1.7F, is the largest among mob classes outside the boss package. Spawns at
     * weight 25 in groups of 1 to 2.
     */
    public static final EntityType<EntityWickedmoonBear> WICKEDMOON_BEAR = register(
            EntityType.Builder.<EntityWickedmoonBear>func_220322_a(EntityWickedmoonBear::new, EntityClassification.MONSTER)
                    .func_220321_a(1.7F, 1.9F)
                    .func_233606_a_(8),
            "wickedmoonbear");
    /**
     * Spawns only in Nether-category biomes, at weight 70 in groups of 2 to 5.
     */
    public static final EntityType<EntitySkeletonR> SKELETON_R = register(
            EntityType.Builder.<EntitySkeletonR>func_220322_a(EntitySkeletonR::new, EntityClassification.MONSTER)
                    .func_220321_a(1.0F, 2.4F)
                    .func_233606_a_(8),
            "skeleton_r");
    /**
     * Same spawn numbers as WICKEDMOON_BEAR: weight 25, groups of 1 to 2.
     */
    public static final EntityType<EntityWickedSkeleton> WICKED_SKELETON = register(
            EntityType.Builder.<EntityWickedSkeleton>func_220322_a(EntityWickedSkeleton::new, EntityClassification.MONSTER)
                    .func_220321_a(1.0F, 2.5F)
                    .func_233606_a_(8),
            "wickedskeleton");
    /**
     * Classified as WATER_AMBIENT. Its spawn entry is added under the same classification in
     * OCEAN-category biomes, and its placement rule is IN_WATER; all three point to water, so keep
     * them in step when changing any one.
     */
    public static final EntityType<EntityWaterChest> WATER_CHEST = register(
            EntityType.Builder.<EntityWaterChest>func_220322_a(EntityWaterChest::new, EntityClassification.WATER_AMBIENT)
                    .func_220321_a(0.7F, 0.7F)
                    .func_233606_a_(8),
            "waterchest");
    /**
     * Weight 75, groups of 1 to 2.
     */
    public static final EntityType<EntityNikkoriClayman> NIKKORI_CLAYMAN = register(
            EntityType.Builder.<EntityNikkoriClayman>func_220322_a(EntityNikkoriClayman::new, EntityClassification.MONSTER)
                    .func_220321_a(1.2F, 2.7F)
                    .func_233606_a_(8),
            "nikkoriclayman");
    /**
     * Spawns only in NCBiomes.FLOWERMOUNTAIN, matched by the key string, at weight 90 in groups of
     * 3.
     */
    public static final EntityType<EntityNikkoriGrass> NIKKORI_GRASS = register(
            EntityType.Builder.<EntityNikkoriGrass>func_220322_a(EntityNikkoriGrass::new, EntityClassification.MONSTER)
                    .func_220321_a(0.8F, 1.95F)
                    .func_233606_a_(8),
            "nikkorigrass");
    /**
     * Has attributes and a placement rule but no biome spawn entry.
     */
    public static final EntityType<EntityNikkoriGanger> NIKKORI_GANGER = register(
            EntityType.Builder.<EntityNikkoriGanger>func_220322_a(EntityNikkoriGanger::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6F, 1.95F)
                    .func_233606_a_(8),
            "nikkoriganger");
    /**
     * Weight 90 in groups of exactly 3, the highest fixed all-biome weight among the types whose
     * names do not start with Wicked.
     */
    public static final EntityType<EntityNikkoriVillager> NIKKORI_VILLAGER = register(
            EntityType.Builder.<EntityNikkoriVillager>func_220322_a(EntityNikkoriVillager::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6F, 2.0F)
                    .func_233606_a_(8),
            "nikkorivillager");
    /**
     * Weight 110 in groups of exactly 5. That is the largest fixed weight in EntitySpawns, tied
     * with NIKKORI_MANTIS in FLOWERMOUNTAIN.
     */
    public static final EntityType<EntityWickedZealot> WICKED_ZEALOT = register(
            EntityType.Builder.<EntityWickedZealot>func_220322_a(EntityWickedZealot::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6F, 1.8F)
                    .func_233606_a_(8),
            "wickedzealot");
    /**
     * Spawns only in NCBiomes.NIKKORIBIOME, in pairs at weight 45, with an ON_GROUND placement
     * rule like the other land mobs.
     */
    public static final EntityType<EntityNikkoriGhost> NIKKORI_GHOST = register(
            EntityType.Builder.<EntityNikkoriGhost>func_220322_a(EntityNikkoriGhost::new, EntityClassification.MONSTER)
                    .func_220321_a(0.8F, 0.8F)
                    .func_233606_a_(8),
            "nikkorighost");
    /**
     * Passes 0.901F rather than 0.9F for both floats. Spawns only in EXTREME_HILLS-category
     * biomes, at weight 60 in groups of 3.
     */
    public static final EntityType<EntityNikkoriBurner> NIKKORI_BURNER = register(
            EntityType.Builder.<EntityNikkoriBurner>func_220322_a(EntityNikkoriBurner::new, EntityClassification.MONSTER)
                    .func_220321_a(0.901F, 0.901F)
                    .func_233606_a_(8),
            "nikkoriburner");
    /**
     * Spawns only in the Nikkori biome, at weight 70 in groups of 3.
     */
    public static final EntityType<EntityNikkoriMiner> NIKKORI_MINER = register(
            EntityType.Builder.<EntityNikkoriMiner>func_220322_a(EntityNikkoriMiner::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6F, 1.8F)
                    .func_233606_a_(8),
            "nikkoriminer");
    /**
     * WATER_AMBIENT like WATER_CHEST and given attributes, but it has neither a placement rule nor
     * a biome spawn entry.
     */
    public static final EntityType<EntityBossDropChest> BOSS_DROP_CHEST = register(
            EntityType.Builder.<EntityBossDropChest>func_220322_a(EntityBossDropChest::new, EntityClassification.WATER_AMBIENT)
                    .func_220321_a(0.7F, 0.7F)
                    .func_233606_a_(8),
            "bossdrop_chest");
    /**
     * Its placement predicate comes from AbstractNikkoriWasp rather than from its own class, while
     * MR_NIKKORI_WASP names its own class. It has no biome spawn entry.
     */
    public static final EntityType<EntityNikkoriWasp> NIKKORI_WASP = register(
            EntityType.Builder.<EntityNikkoriWasp>func_220322_a(EntityNikkoriWasp::new, EntityClassification.MONSTER)
                    .func_220321_a(1.0F, 1.2F)
                    .func_233606_a_(8),
            "nikkoriwasp");
    /**
     * Passes 10 to func_233606_a_, a value no other type uses. It is given three biome entries
     * with different weights; see onBiomeLoadingEvent.
     */
    public static final EntityType<EntityNikkoriMantis> NIKKORI_MANTIS = register(
            EntityType.Builder.<EntityNikkoriMantis>func_220322_a(EntityNikkoriMantis::new, EntityClassification.MONSTER)
                    .func_220321_a(1.6F, 1.9F)
                    .func_233606_a_(10),
            "nikkorimantis");
    /**
     * Has a placement rule and attributes but no biome spawn entry.
     */
    public static final EntityType<EntityMrNikkoriWasp> MR_NIKKORI_WASP = register(
            EntityType.Builder.<EntityMrNikkoriWasp>func_220322_a(EntityMrNikkoriWasp::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6F, 1.95F)
                    .func_233606_a_(8),
            "mr_nikkoriwasp");
    /**
     * Gets attributes only; it has no placement rule and no biome spawn entry here.
     */
    public static final EntityType<EntityNikkoriKillerWasp> NIKKORI_KILLERWASP = register(
            EntityType.Builder.<EntityNikkoriKillerWasp>func_220322_a(EntityNikkoriKillerWasp::new, EntityClassification.MONSTER)
                    .func_220321_a(1.0F, 1.2F)
                    .func_233606_a_(8),
            "nikkorikillerwasp");
    /**
     * Like CRAZY_NIKKORI, its placement predicate is MonsterEntity::func_223325_c. Spawns at
     * weight 45 in groups of 1 to 3.
     */
    public static final EntityType<EntityNikkoryWoods> NIKKORYWOODS = register(
            EntityType.Builder.<EntityNikkoryWoods>func_220322_a(EntityNikkoryWoods::new, EntityClassification.MONSTER)
                    .func_220321_a(1.5F, 2.0F)
                    .func_233606_a_(8),
            "nikkorywoods");
    /**
     * Calls func_220320_c before func_233606_a_, while OTSUROCK calls the same two in the opposite
     * order. Each builder call sets its own value, so the order does not change the result. Spawns
     * only in the Nikkori biome, at weight 14 in groups of 2 to 3.
     */
    public static final EntityType<EntityNikkoriminator> NIKKORIMINATOR = register(
            EntityType.Builder.<EntityNikkoriminator>func_220322_a(EntityNikkoriminator::new, EntityClassification.MONSTER)
                    .func_220321_a(1.1F, 2.2F)
                    .func_220320_c()
                    .func_233606_a_(8),
            "nikkoriminator");
    /**
     * Spawns singly at weight 20, and only in the vanilla biome whose key comes from
     * Biomes.field_235254_j_.
     */
    public static final EntityType<EntityOtsuRock> OTSUROCK = register(
            EntityType.Builder.<EntityOtsuRock>func_220322_a(EntityOtsuRock::new, EntityClassification.MONSTER)
                    .func_220321_a(3.0F, 4.5F)
                    .func_233606_a_(8)
                    .func_220320_c(),
            "otsurock");
    /**
     * Weight 7 in accepted biomes but 1 inside the Nikkori biome, always in groups of 2.
     */
    public static final EntityType<EntityNikkoridemort> NIKKORIDEMORT = register(
            EntityType.Builder.<EntityNikkoridemort>func_220322_a(EntityNikkoridemort::new, EntityClassification.MONSTER)
                    .func_220321_a(0.6F, 2.0F)
                    .func_233606_a_(8),
            "nikkoridemort");
    /**
     * Has attributes and a placement rule but no biome spawn entry.
     */
    public static final EntityType<EntityNikkoriQueenWasp> NIKKORIQUEENWASP = register(
            EntityType.Builder.<EntityNikkoriQueenWasp>func_220322_a(EntityNikkoriQueenWasp::new, EntityClassification.MONSTER)
                    .func_220321_a(2.5F, 3.7F)
                    .func_233606_a_(8),
            "nikkoriqueenwasp");
    /**
     * Spawns in pairs at weight 8, and only in the five vanilla biomes named by Biomes fields in
     * onBiomeLoadingEvent.
     */
    public static final EntityType<EntityNikkoriBlizzard> NIKKORIBLIZZARD = register(
            EntityType.Builder.<EntityNikkoriBlizzard>func_220322_a(EntityNikkoriBlizzard::new, EntityClassification.MONSTER)
                    .func_220321_a(2.2F, 5.0F)
                    .func_233606_a_(8),
            "nikkoriblizzard");
    /**
     * Gets attributes only; it has no placement rule and no biome spawn entry.
     */
    public static final EntityType<EntityMagicBroom> MAGIC_BROOM = register(
            EntityType.Builder.<EntityMagicBroom>func_220322_a(EntityMagicBroom::new, EntityClassification.MONSTER)
                    .func_220321_a(1.5F, 0.6F)
                    .func_233606_a_(8),
            "magicbroom");
    /**
     * Its floats, 0.4F and 0.3F, are the smallest among the types given attributes. It gets
     * attributes only.
     */
    public static final EntityType<EntityNikkoriSlug> NIKKORI_SLUG = register(
            EntityType.Builder.<EntityNikkoriSlug>func_220322_a(EntityNikkoriSlug::new, EntityClassification.MONSTER)
                    .func_220321_a(0.4F, 0.3F)
                    .func_233606_a_(8),
            "nikkorislug");
    /**
     * STORMS_TACKLER and STORMS_BOMBER share every construction value, and both get attributes
     * only.
     */
    public static final EntityType<EntityStormsTackler> STORMS_TACKLER = register(
            EntityType.Builder.<EntityStormsTackler>func_220322_a(EntityStormsTackler::new, EntityClassification.MONSTER)
                    .func_220321_a(0.8F, 1.7F)
                    .func_233606_a_(8),
            "storms_tackler");
    public static final EntityType<EntityStormsBomber> STORMS_BOMBER = register(
            EntityType.Builder.<EntityStormsBomber>func_220322_a(EntityStormsBomber::new, EntityClassification.MONSTER)
                    .func_220321_a(0.8F, 1.7F)
                    .func_233606_a_(8),
            "storms_bomber");
    /**
     * Gets attributes only; it has no placement rule and no biome spawn entry.
     */
    public static final EntityType<EntityBlizzardFriend> BLIZZARD_FRIEND = register(
            EntityType.Builder.<EntityBlizzardFriend>func_220322_a(EntityBlizzardFriend::new, EntityClassification.MONSTER)
                    .func_220321_a(0.7F, 1.9F)
                    .func_233606_a_(8),
            "blizzard_friend");
    /**
     * Its second float, 6.8F, is the largest in the file. Spawns only in FLOWERMOUNTAIN, at weight
     * 24 in groups of 3.
     */
    public static final EntityType<EntityNikkoriWoodHammer> NIKKORIWOODHAMMER = register(
            EntityType.Builder.<EntityNikkoriWoodHammer>func_220322_a(EntityNikkoriWoodHammer::new, EntityClassification.MONSTER)
                    .func_220321_a(2.5F, 6.8F)
                    .func_233606_a_(8),
            "nikkoriwoodhammer");
    //似非Mob
    public static final EntityType<EntityStoneTrap> STONE_TRAP = register(
            EntityType.Builder.<EntityStoneTrap>func_220322_a(EntityStoneTrap::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_220320_c()
                    .setUpdateInterval(1)
                    .func_233606_a_(6),
            "stone_trap");
    /**
     * Most MISC types from the stone trap onward have no attributes, placement rule or spawn
     * entry. The exceptions are SPAWN_TRAP, BOMB_ROCK and TRAP_HAT, which registerEntityAttributes
     * covers. This and the energy magic types after it combine func_220320_c with
     * setUpdateInterval(1) and pass 40 to func_233606_a_.
     */
    public static final EntityType<EntityEnergyBoltMagic> ENERGYBOLT_MAGIC = register(
            EntityType.Builder.<EntityEnergyBoltMagic>func_220322_a(EntityEnergyBoltMagic::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_220320_c()
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "energybolt_magic");
    public static final EntityType<EntityEnergyFlintMagic> ENERGYFLINT_MAGIC = register(
            EntityType.Builder.<EntityEnergyFlintMagic>func_220322_a(EntityEnergyFlintMagic::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_220320_c()
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "energyflint_magic");
    public static final EntityType<EntityEnergyFlameMagic> ENERGYFLAME_MAGIC = register(
            EntityType.Builder.<EntityEnergyFlameMagic>func_220322_a(EntityEnergyFlameMagic::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_220320_c()
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "energyflame_magic");
    public static final EntityType<EntityEnergyFreezeMagic> ENERGYFREEZE_MAGIC = register(
            EntityType.Builder.<EntityEnergyFreezeMagic>func_220322_a(EntityEnergyFreezeMagic::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_220320_c()
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "energyfreeze_magic");
    public static final EntityType<EntityClawMagic> CLAW_MAGIC = register(
            EntityType.Builder.<EntityClawMagic>func_220322_a(EntityClawMagic::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_220320_c()
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "claw_magic");
    /**
     * Passes 80 to func_233606_a_, twice the 40 used by the other magic types.
     */
    public static final EntityType<EntityFishRodMagic> ENERGYFISHROD_MAGIC = register(
            EntityType.Builder.<EntityFishRodMagic>func_220322_a(EntityFishRodMagic::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_220320_c()
                    .setUpdateInterval(1)
                    .func_233606_a_(80),
            "energyfishrod_magic");
    public static final EntityType<EntitySkeletonMagic> SKELETON_MAGIC = register(
            EntityType.Builder.<EntitySkeletonMagic>func_220322_a(EntitySkeletonMagic::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_220320_c()
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "skeleton_magic");
    public static final EntityType<EntityEliteSkeletonMagic> ELITESKELETON_MAGIC = register(
            EntityType.Builder.<EntityEliteSkeletonMagic>func_220322_a(EntityEliteSkeletonMagic::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_220320_c()
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "eliteskeleton_magic");
    public static final EntityType<EntityNikkoriLightningMagic> NIKKORILIGHTNING_MAGIC = register(
            EntityType.Builder.<EntityNikkoriLightningMagic>func_220322_a(EntityNikkoriLightningMagic::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_220320_c()
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "nikkorilightning_magic");
    /**
     * Built unlike any other type here. It calls func_200706_c, passes 0.0F for both floats and 16
     * to func_233606_a_, and passes Integer.MAX_VALUE to func_233608_b_, where the other types
     * that call func_233608_b_ pass 10 or 2.
     */
    public static final EntityType<EntityCustomLightning> CUSTOM_LIGHTNING = register(
            EntityType.Builder.<EntityCustomLightning>func_220322_a(EntityCustomLightning::new, EntityClassification
                    .MISC)
                    .func_200706_c()
                    .func_220321_a(0.0F, 0.0F)
                    .func_233606_a_(16)
                    .func_233608_b_(Integer.MAX_VALUE),
            "custom_lightning");
    /**
     * PINECONE, FACECAPTURE, SEALED_FACECAPTURE, NIKKORIGRASSSEED, SOUL_OF_NIKKORI,
     * CHALLENGER_GLOVE and POISON_LIQUID share one pattern: setUpdateInterval(10) and 4 passed to
     * func_233606_a_. The registry path here is pinecone_entity, not pinecone.
     */
    public static final EntityType<EntityPinecone> PINECONE = register(
            EntityType.Builder.<EntityPinecone>func_220322_a(EntityPinecone::new, EntityClassification.MISC)
                    .func_220321_a(0.5F, 0.5F)
                    .setUpdateInterval(10)
                    .func_233606_a_(4),
            "pinecone_entity");
    public static final EntityType<EntityFaceCapture> FACECAPTURE = register(
            EntityType.Builder.<EntityFaceCapture>func_220322_a(EntityFaceCapture::new, EntityClassification.MISC)
                    .func_220321_a(0.5F, 0.5F)
                    .setUpdateInterval(10)
                    .func_233606_a_(4),
            "facecapture_entity");
    public static final EntityType<EntitySealedFaceCapture> SEALED_FACECAPTURE = register(
            EntityType.Builder.<EntitySealedFaceCapture>func_220322_a(EntitySealedFaceCapture::new, EntityClassification
                    .MISC)
                    .func_220321_a(0.5F, 0.5F)
                    .setUpdateInterval(10)
                    .func_233606_a_(4),
            "sealedfacecapture_entity");
    /**
     * Uses setUpdateInterval(1) and 40 without func_220320_c, as do MAGIC_TORNADO and
     * LIGHTNING_BLADE.
     */
    public static final EntityType<EntityNikkoriTornadoMagic> NIKKORITORNADO_MAGIC = register(
            EntityType.Builder.<EntityNikkoriTornadoMagic>func_220322_a(EntityNikkoriTornadoMagic::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "nikkoritornado_magic");
    /**
     * Its floats, 1.8F and 5.0F, sit close to ICE_TORNADO's 1.8F and 5.3F.
     */
    public static final EntityType<EntityMagicTornado> MAGIC_TORNADO = register(
            EntityType.Builder.<EntityMagicTornado>func_220322_a(EntityMagicTornado::new, EntityClassification.MISC)
                    .func_220321_a(1.8F, 5.0F)
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "magic_tornado");
    public static final EntityType<EntityLightningBlade> LIGHTNING_BLADE = register(
            EntityType.Builder.<EntityLightningBlade>func_220322_a(EntityLightningBlade::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "lightningblade");
    /**
     * Uses update interval 1 but passes 8 to func_233606_a_, the value most mobs use, rather than
     * the 40 of the magic types.
     */
    public static final EntityType<EntityCollectionCrystal> COLLECTION_CRYSTAL = register(
            EntityType.Builder.<EntityCollectionCrystal>func_220322_a(EntityCollectionCrystal::new, EntityClassification.MISC)
                    .func_220321_a(0.4F, 0.4F)
                    .setUpdateInterval(1)
                    .func_233606_a_(8),
            "collection_crystal");
    /**
     * Passes 10 to both func_233608_b_ and func_233606_a_. THROW_BLOCK and THROW_BONE also pass 10
     * to func_233608_b_ but only 4 to func_233606_a_.
     */
    public static final EntityType<EntityNicolearBomb> NICOLEAR_BOMB = register(
            EntityType.Builder.<EntityNicolearBomb>func_220322_a(EntityNicolearBomb::new, EntityClassification.MISC)
                    .func_220321_a(2.0F, 2.0F)
                    .func_233608_b_(10)
                    .func_233606_a_(10),
            "nicolear_bomb");
    public static final EntityType<EntityThrowBlock> THROW_BLOCK = register(
            EntityType.Builder.<EntityThrowBlock>func_220322_a(EntityThrowBlock::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_233608_b_(10)
                    .func_233606_a_(4),
            "throw_block");
    public static final EntityType<EntityThrowBone> THROW_BONE = register(
            EntityType.Builder.<EntityThrowBone>func_220322_a(EntityThrowBone::new, EntityClassification.MISC)
                    .func_220321_a(0.5F, 0.5F)
                    .func_233608_b_(10)
                    .func_233606_a_(4),
            "throw_bone");
    /**
     * Passes 2 to func_233608_b_ and 6 to func_233606_a_, and adds func_220320_c.
     */
    public static final EntityType<EntityPoisonFang> POISON_FANG = register(
            EntityType.Builder.<EntityPoisonFang>func_220322_a(EntityPoisonFang::new, EntityClassification.MISC)
                    .func_220321_a(0.5F, 0.8F)
                    .func_220320_c()
                    .func_233606_a_(6)
                    .func_233608_b_(2),
            "poison_fang");
    public static final EntityType<EntityNikkoriGrassSeed> NIKKORIGRASSSEED = register(
            EntityType.Builder.<EntityNikkoriGrassSeed>func_220322_a(EntityNikkoriGrassSeed::new, EntityClassification.MISC)
                    .func_220321_a(0.5F, 0.5F)
                    .setUpdateInterval(10)
                    .func_233606_a_(4),
            "nikkorigrassseed");
    /**
     * Classified as MISC but given an attribute set in registerEntityAttributes. Passes 20 to
     * func_233606_a_.
     */
    public static final EntityType<EntitySpawnTrap> SPAWN_TRAP = register(
            EntityType.Builder.<EntitySpawnTrap>func_220322_a(EntitySpawnTrap::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_233606_a_(20),
            "spawn_trap");
    /**
     * Places func_220320_c last in its chain, which gives the same result as placing it earlier;
     * see NIKKORIMINATOR.
     */
    public static final EntityType<EntityBurnerFire> BURNER_FIRE = register(
            EntityType.Builder.<EntityBurnerFire>func_220322_a(EntityBurnerFire::new, EntityClassification.MISC)
                    .func_220321_a(0.6F, 0.6F)
                    .func_233606_a_(12)
                    .func_220320_c(),
            "burnerfire");
    public static final EntityType<EntityFireAppleCannon> FIRE_APPLECANNON = register(
            EntityType.Builder.<EntityFireAppleCannon>func_220322_a(EntityFireAppleCannon::new, EntityClassification.MISC)
                    .func_220321_a(0.5F, 0.5F)
                    .func_233606_a_(40),
            "fire_applecannon");
    public static final EntityType<EntitySoulOfNikkori> SOUL_OF_NIKKORI = register(
            EntityType.Builder.<EntitySoulOfNikkori>func_220322_a(EntitySoulOfNikkori::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .setUpdateInterval(10)
                    .func_233606_a_(4),
            "soul_of_nikkori");
    public static final EntityType<EntityOtsurockBuster> OTSUROCKBUSTER = register(
            EntityType.Builder.<EntityOtsurockBuster>func_220322_a(EntityOtsurockBuster::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_233606_a_(40),
            "otsurock_buster");
    public static final EntityType<EntityLavaStone> LAVASTONE = register(
            EntityType.Builder.<EntityLavaStone>func_220322_a(EntityLavaStone::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "lavastone");
    /**
     * The registry path otsurock_bombrock differs from the field name. This is one of the MISC
     * types given attributes.
     */
    public static final EntityType<EntityBombRock> BOMB_ROCK = register(
            EntityType.Builder.<EntityBombRock>func_220322_a(EntityBombRock::new, EntityClassification.MISC)
                    .func_220321_a(0.9F, 0.9F)
                    .func_233606_a_(20),
            "otsurock_bombrock");
    public static final EntityType<EntityChallengerGlove> CHALLENGER_GLOVE = register(
            EntityType.Builder.<EntityChallengerGlove>func_220322_a(EntityChallengerGlove::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .setUpdateInterval(10)
                    .func_233606_a_(4),
            "challenger_glove_entity");
    /**
     * Java code refers to it as BLUDGER, while its registry key is nikkorihazard:ironball_magic.
     */
    public static final EntityType<EntityIronBallMagic> BLUDGER = register(
            EntityType.Builder.<EntityIronBallMagic>func_220322_a(EntityIronBallMagic::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_233606_a_(40),
            "ironball_magic");
    public static final EntityType<EntitySlugMagic> SLUG_MAGIC = register(
            EntityType.Builder.<EntitySlugMagic>func_220322_a(EntitySlugMagic::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_233606_a_(40)
                    .func_220320_c(),
            "slug_magic");
    public static final EntityType<EntityLeviosaMagic> LEVIOSA_MAGIC = register(
            EntityType.Builder.<EntityLeviosaMagic>func_220322_a(EntityLeviosaMagic::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_233606_a_(40),
            "leviosa_magic");
    /**
     * The field OGIZI_MAGIC registers the class EntityBowMagic under the path bow_magic.
     */
    public static final EntityType<EntityBowMagic> OGIZI_MAGIC = register(
            EntityType.Builder.<EntityBowMagic>func_220322_a(EntityBowMagic::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_233606_a_(40)
                    .func_220320_c(),
            "bow_magic");
    public static final EntityType<EntityIceMachinegun> ICE_MACHINEGUN = register(
            EntityType.Builder.<EntityIceMachinegun>func_220322_a(EntityIceMachinegun::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_233606_a_(40)
                    .func_220320_c(),
            "ice_machinegun");
    public static final EntityType<EntityMegaBlizzard> MEGA_BLIZZARD = register(
            EntityType.Builder.<EntityMegaBlizzard>func_220322_a(EntityMegaBlizzard::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_233606_a_(40)
                    .func_220320_c(),
            "mega_blizzard");
    /**
     * A boss-package class classified as MISC. It combines setUpdateInterval(1), 40 and
     * func_220320_c.
     */
    public static final EntityType<EntitySnowTyphoon> SNOW_TYPHOON = register(
            EntityType.Builder.<EntitySnowTyphoon>func_220322_a(EntitySnowTyphoon::new, EntityClassification.MISC)
                    .func_220321_a(1.2F, 1.2F)
                    .setUpdateInterval(1)
                    .func_233606_a_(40)
                    .func_220320_c(),
            "snow_typhoon");
    public static final EntityType<EntityNikkoriColdBeam> NIKKORICOLDBEAM_MAGIC = register(
            EntityType.Builder.<EntityNikkoriColdBeam>func_220322_a(EntityNikkoriColdBeam::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_220320_c()
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "nikkoricoldbeam_magic");
    public static final EntityType<EntityNikkoriPlosion> NIKKORIPLOSION_MAGIC = register(
            EntityType.Builder.<EntityNikkoriPlosion>func_220322_a(EntityNikkoriPlosion::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_220320_c()
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "nikkoriplosion_magic");
    public static final EntityType<EntityPlosionMagicAura> PLOSIONMAGIC_AURA = register(
            EntityType.Builder.<EntityPlosionMagicAura>func_220322_a(EntityPlosionMagicAura::new, EntityClassification.MISC)
                    .func_220321_a(3.0F, 3.0F)
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "plosionmagic_aura");
    public static final EntityType<EntityNikkoriDeathCracker> NIKKORIDEATHCRACKER_MAGIC = register(
            EntityType.Builder.<EntityNikkoriDeathCracker>func_220322_a(EntityNikkoriDeathCracker::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_220320_c()
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "nikkorideathcracker_magic");
    public static final EntityType<EntitySmallCracker> SMALLCRACKER_MAGIC = register(
            EntityType.Builder.<EntitySmallCracker>func_220322_a(EntitySmallCracker::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_220320_c()
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "smallcracker_magic");
    /**
     * Its floats, 1.8F and 5.3F, are close to MAGIC_TORNADO's.
     */
    public static final EntityType<EntityIceTornado> ICE_TORNADO = register(
            EntityType.Builder.<EntityIceTornado>func_220322_a(EntityIceTornado::new, EntityClassification.MISC)
                    .func_220321_a(1.8F, 5.3F)
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "ice_tornado");
    /**
     * Classified as MISC and given attributes. Passes 20 to func_233606_a_.
     */
    public static final EntityType<EntityTrapHat> TRAP_HAT = register(
            EntityType.Builder.<EntityTrapHat>func_220322_a(EntityTrapHat::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.2F)
                    .func_233606_a_(20),
            "trap_hat");
    public static final EntityType<EntityIceBomb> ICE_BOMB = register(
            EntityType.Builder.<EntityIceBomb>func_220322_a(EntityIceBomb::new, EntityClassification.MISC)
                    .func_220321_a(0.8F, 0.8F)
                    .func_233606_a_(20),
            "icebomb");
    public static final EntityType<EntityNeedleMachinegun> NEEDLE_MACHINEGUN = register(
            EntityType.Builder.<EntityNeedleMachinegun>func_220322_a(EntityNeedleMachinegun::new, EntityClassification.MISC)
                    .func_220321_a(0.8F, 0.8F)
                    .func_233606_a_(20),
            "needlemachinegun");
    public static final EntityType<EntityPoisonLiquid> POISON_LIQUID = register(
            EntityType.Builder.<EntityPoisonLiquid>func_220322_a(EntityPoisonLiquid::new, EntityClassification.MISC)
                    .func_220321_a(0.8F, 0.8F)
                    .setUpdateInterval(10)
                    .func_233606_a_(4),
            "poison_liquid");
    /**
     * The registry path is spelled chemical_granade, and any lookup by name must use that exact
     * string.
     */
    public static final EntityType<EntityChemicalGrenade> CHEMICAL_GRENADE = register(
            EntityType.Builder.<EntityChemicalGrenade>func_220322_a(EntityChemicalGrenade::new, EntityClassification.MISC)
                    .func_220321_a(1.5F, 1.5F)
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "chemical_granade");
    public static final EntityType<EntityNeedleCanon> NEEDLE_CANON = register(
            EntityType.Builder.<EntityNeedleCanon>func_220322_a(EntityNeedleCanon::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "needle_canon");
    public static final EntityType<EntityWoodBoomerang> WOOD_BOOMERANG = register(
            EntityType.Builder.<EntityWoodBoomerang>func_220322_a(EntityWoodBoomerang::new, EntityClassification.MISC)
                    .func_220321_a(1.2F, 0.5F)
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "wood_boomerang");
    public static final EntityType<EntityWoodMissile> WOOD_MISSILE = register(
            EntityType.Builder.<EntityWoodMissile>func_220322_a(EntityWoodMissile::new, EntityClassification.MISC)
                    .func_220321_a(1.5F, 1.5F)
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "wood_missile");
    /**
     * Built with the same values as STONE_TRAP: 1.0F twice, func_220320_c, setUpdateInterval(1)
     * and 6.
     */
    public static final EntityType<EntityTargetOfHammer> TARGET_OF_HAMMER = register(
            EntityType.Builder.<EntityTargetOfHammer>func_220322_a(EntityTargetOfHammer::new, EntityClassification.MISC)
                    .func_220321_a(1.0F, 1.0F)
                    .func_220320_c()
                    .setUpdateInterval(1)
                    .func_233606_a_(6),
            "target_of_hammer");
    /**
     * Last field. registerEntities scans every declared field, so it registers this one without
     * any separate list to extend.
     */
    public static final EntityType<EntityGigantWoodHammer> GIGANT_WOOD_HAMMER = register(
            EntityType.Builder.<EntityGigantWoodHammer>func_220322_a(EntityGigantWoodHammer::new, EntityClassification.MISC)
                    .func_220321_a(2.5F, 3.0F)
                    .setUpdateInterval(1)
                    .func_233606_a_(40),
            "gigant_wood_hammer");

    /**
     * Runs once for each field during static initialization, in declaration order. It only names
     * the built type and attaches its registry name; registerEntities does the actual registration
     * later. Every entityName must differ, because each becomes a key in the entity registry.
     */
    private static final EntityType register(EntityType.Builder builder, String entityName) {
        // ResourceLocation rejects paths with characters such as uppercase letters. A bad name
        // therefore throws here, during class initialization, before any event handler runs.
        ResourceLocation resource = new ResourceLocation("nikkorihazard", entityName);
        // The bare name, without the namespace, goes to func_206830_a, while the namespaced
        // resource becomes the registry name. The result is returned as a raw EntityType, so
        // assigning it to each field's generic type is an unchecked conversion.
        return (EntityType) builder.func_206830_a(entityName).setRegistryName(resource);
    }

    /**
     * Handles the mod-bus attribute event and maps each listed type to the attribute set its
     * class's static setAttributes() builds, finished by func_233813_a_. It lists 54 types: the
     * MONSTER and WATER_AMBIENT types plus SPAWN_TRAP, BOMB_ROCK and TRAP_HAT. Types missing from
     * the list get no attribute set from this method.
     */
    @SubscribeEvent
    public static void registerEntityAttributes(EntityAttributeCreationEvent event) {
        // The order of the put calls has no effect, because each call keys on a different type.
        event.put(CRAZY_NIKKORI, EntityCrazyNikkori.setAttributes().func_233813_a_());
        event.put(WICKED_NIKKORI, EntityWickedNikkori.setAttributes().func_233813_a_());
        event.put(NIKKORI_SKELETON, EntityNikkoriSkeleton.setAttributes().func_233813_a_());
        event.put(NIKORIBBIES, EntityNikoribbies.setAttributes().func_233813_a_());
        event.put(NIKKORI_STONEMAN, EntityNikkoriStoneman.setAttributes().func_233813_a_());
        event.put(NIKKORI_SOILMAN, EntityNikkoriSoilman.setAttributes().func_233813_a_());
        event.put(NIKKORYKONG, EntityNikkoryKong.setAttributes().func_233813_a_());
        event.put(NIKKORIPINECONE, EntityNikkoriPinecone.setAttributes().func_233813_a_());
        event.put(METAL_SMILE, EntityMetalSmile.setAttributes().func_233813_a_());
        event.put(GOLDEN_SMILE, EntityGoldenSmile.setAttributes().func_233813_a_());
        event.put(DIAMOND_SMILE, EntityDiamondSmile.setAttributes().func_233813_a_());
        event.put(NIKKOLIGATOR, EntityNikkoligator.setAttributes().func_233813_a_());
        event.put(NIKKORIBOAR, EntityNikkoriBoar.setAttributes().func_233813_a_());
        event.put(NIKKORISPIDER, EntityNikkoriSpider.setAttributes().func_233813_a_());
        event.put(NIKKORIBEETLE, EntityNikkoriBeetle.setAttributes().func_233813_a_());
        event.put(NIKKORIZOMBIE, EntityNikkoriZombie.setAttributes().func_233813_a_());
        event.put(ZOMBIEPIGMAN_Z, EntityZombiePigmanZ.setAttributes().func_233813_a_());
        event.put(WICKED_ZOMBIE, EntityWickedZombie.setAttributes().func_233813_a_());
        event.put(NIKKORICREEPER, EntityNikkoriCreeper.setAttributes().func_233813_a_());
        event.put(WICKED_PHANTASMA, EntityWickedPhantasma.setAttributes().func_233813_a_());
        event.put(WICKED_CAIMAN, EntityWickedCaiman.setAttributes().func_233813_a_());
        event.put(MASKED_MERCHANT, EntityMaskedMerchant.setAttributes().func_233813_a_());
        event.put(WICKEDMOON_BEAR, EntityWickedmoonBear.setAttributes().func_233813_a_());
        event.put(SKELETON_R, EntitySkeletonR.setAttributes().func_233813_a_());
        event.put(WICKED_SKELETON, EntityWickedSkeleton.setAttributes().func_233813_a_());
        event.put(WATER_CHEST, EntityWaterChest.setAttributes().func_233813_a_());
        event.put(BOSS_DROP_CHEST, EntityBossDropChest.setAttributes().func_233813_a_());
        event.put(NIKKORI_CLAYMAN, EntityNikkoriClayman.setAttributes().func_233813_a_());
        event.put(NIKKORI_GRASS, EntityNikkoriGrass.setAttributes().func_233813_a_());
        event.put(SPAWN_TRAP, EntitySpawnTrap.setAttributes().func_233813_a_());
        event.put(NIKKORI_GANGER, EntityNikkoriGanger.setAttributes().func_233813_a_());
        event.put(NIKKORI_VILLAGER, EntityNikkoriVillager.setAttributes().func_233813_a_());
        event.put(WICKED_ZEALOT, EntityWickedZealot.setAttributes().func_233813_a_());
        event.put(NIKKORI_GHOST, EntityNikkoriGhost.setAttributes().func_233813_a_());
        event.put(NIKKORI_BURNER, EntityNikkoriBurner.setAttributes().func_233813_a_());
        event.put(NIKKORI_MINER, EntityNikkoriMiner.setAttributes().func_233813_a_());
        //似非モブ
        event.put(BOMB_ROCK, EntityBombRock.setAttributes().func_233813_a_());
        // The entries from here down, together with BOMB_ROCK above, are mostly boss-package and
        // wasp types, which have attributes but often no placement rule or biome spawn entry.
        event.put(MAGIC_BROOM, EntityMagicBroom.setAttributes().func_233813_a_());
        event.put(NIKKORI_WASP, EntityNikkoriWasp.setAttributes().func_233813_a_());
        event.put(NIKKORI_MANTIS, EntityNikkoriMantis.setAttributes().func_233813_a_());
        event.put(MR_NIKKORI_WASP, EntityMrNikkoriWasp.setAttributes().func_233813_a_());
        event.put(NIKKORI_KILLERWASP, EntityNikkoriKillerWasp.setAttributes().func_233813_a_());
        event.put(NIKKORYWOODS, EntityNikkoryWoods.setAttributes().func_233813_a_());
        event.put(NIKKORIMINATOR, EntityNikkoriminator.setAttributes().func_233813_a_());
        event.put(OTSUROCK, EntityOtsuRock.setAttributes().func_233813_a_());
        event.put(NIKKORIDEMORT, EntityNikkoridemort.setAttributes().func_233813_a_());
        event.put(NIKKORIQUEENWASP, EntityNikkoriQueenWasp.setAttributes().func_233813_a_());
        event.put(NIKKORI_SLUG, EntityNikkoriSlug.setAttributes().func_233813_a_());
        event.put(NIKKORIBLIZZARD, EntityNikkoriBlizzard.setAttributes().func_233813_a_());
        event.put(STORMS_TACKLER, EntityStormsTackler.setAttributes().func_233813_a_());
        event.put(STORMS_BOMBER, EntityStormsBomber.setAttributes().func_233813_a_());
        event.put(BLIZZARD_FRIEND, EntityBlizzardFriend.setAttributes().func_233813_a_());
        event.put(TRAP_HAT, EntityTrapHat.setAttributes().func_233813_a_());
        event.put(NIKKORIWOODHAMMER, EntityNikkoriWoodHammer.setAttributes().func_233813_a_());

    }

    /**
     * HIGHEST priority makes this handler run before lower-priority handlers of the same
     * entity-type registry event. It registers every type first and then adds the placement rules,
     * so the rules are set up only after the whole type loop finishes.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
        // Reflection lets a new field be registered without editing this method. Only fields
        // declared directly on InitEntity are seen; the nested EntitySpawns class declares no
        // entity fields.
        try {
            // Registers every EntityType (or EntityType array) declared as a field of this class
            for (Field f : InitEntity.class.getDeclaredFields()) {
                // The null receiver works because every field here is static. A later instance
                // field would make get(null) throw NullPointerException, which this catch does not
                // handle. The fields are already initialized, since this static method is running
                // inside the class.
                Object obj = f.get(null);
                // Fields of any other type are passed over. Array fields are registered element by
                // element in the next branch.
                if (obj instanceof EntityType) {
                    event.getRegistry().register((EntityType<?>) obj);
                } else if (obj instanceof EntityType[]) {
                    for (EntityType<?> type : (EntityType[]) obj) {
                        event.getRegistry().register(type);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // IllegalAccessException is checked, so it is wrapped in an unchecked exception; this
            // stops loading rather than leaving some types unregistered without any error.
            throw new RuntimeException(e);
        }
        // Runs inside the same registry event, after the loop has registered every type.
        registerEntitySpawn(event);
    }

    /**
     * Calls EntitySpawnPlacementRegistry.func_209343_a once for each of 44 types, passing a
     * placement type, the MOTION_BLOCKING_NO_LEAVES heightmap and a spawn predicate. No type
     * appears twice in this list. Every entry is ON_GROUND except WATER_CHEST, which is IN_WATER.
     */
    public static void registerEntitySpawn(RegistryEvent.Register<EntityType<?>> event) {
        // CRAZY_NIKKORI and NIKKORYWOODS use MonsterEntity::func_223325_c as their predicate.
        // Every other entry passes a getCanSpawnHere method.
        EntitySpawnPlacementRegistry.func_209343_a(CRAZY_NIKKORI, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
        EntitySpawnPlacementRegistry.func_209343_a(WICKED_NIKKORI, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityWickedNikkori::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORI_SKELETON, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriSkeleton::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORI_STONEMAN, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriStoneman::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORI_SOILMAN, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriSoilman::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORYKONG, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoryKong::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKOLIGATOR, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoligator::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORIBOAR, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriBoar::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORIPINECONE, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriPinecone::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORISPIDER, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriSpider::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(METAL_SMILE, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityMetalSmile::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(GOLDEN_SMILE, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityGoldenSmile::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(DIAMOND_SMILE, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityDiamondSmile::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORIBEETLE, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriBeetle::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORIZOMBIE, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriZombie::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(ZOMBIEPIGMAN_Z, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityZombiePigmanZ::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKORIBBIES, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikoribbies::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(WICKED_ZOMBIE, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityWickedZombie::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORICREEPER, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriCreeper::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(WICKED_PHANTASMA, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityWickedPhantasma::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(WICKED_CAIMAN, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityWickedCaiman::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(MASKED_MERCHANT, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityMaskedMerchant::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(WICKEDMOON_BEAR, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityWickedmoonBear::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(SKELETON_R, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntitySkeletonR::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(WICKED_SKELETON, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityWickedSkeleton::getCanSpawnHere);
        // IN_WATER matches the WATER_AMBIENT classification and the OCEAN-only spawn entry that
        // EntitySpawns gives this type.
        EntitySpawnPlacementRegistry.func_209343_a(WATER_CHEST, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityWaterChest::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORI_CLAYMAN, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriClayman::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORI_GRASS, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriGrass::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORI_GANGER, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriGanger::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORI_VILLAGER, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriVillager::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(WICKED_ZEALOT, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityWickedZealot::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORI_GHOST, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriGhost::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORI_BURNER, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriBurner::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORI_MINER, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriMiner::getCanSpawnHere);
        // The predicate is taken from AbstractNikkoriWasp and not from EntityNikkoriWasp itself.
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORI_WASP, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, AbstractNikkoriWasp::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORI_MANTIS, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriMantis::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(MR_NIKKORI_WASP, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityMrNikkoriWasp::getCanSpawnHere);
        // Uses the same MonsterEntity predicate as CRAZY_NIKKORI, not a class-specific one.
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORYWOODS, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223325_c);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORIMINATOR, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriminator::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(OTSUROCK, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityOtsuRock::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORIDEMORT, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoridemort::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORIBLIZZARD, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriBlizzard::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORIQUEENWASP, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriQueenWasp::getCanSpawnHere);
        EntitySpawnPlacementRegistry.func_209343_a(NIKKORIWOODHAMMER, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, EntityNikkoriWoodHammer::getCanSpawnHere);
    }

    /**
     * Separate subscriber on the FORGE bus, because BiomeLoadingEvent is posted there and not on
     * the mod bus used by the outer class.
     */
    @Mod.EventBusSubscriber(modid = "nikkorihazard", bus = Mod.EventBusSubscriber.Bus.FORGE)
    static class EntitySpawns {

        /**
         * Called once for each biome as it loads. Every helper call appends spawners to that
         * biome's spawn builder, so a call only has an effect when its filter matches the biome. A
         * weight is relative to the other spawners of the same classification in that biome, and
         * min and max bound the group size.
         */
        @SubscribeEvent(priority = EventPriority.HIGH)
        public static void onBiomeLoadingEvent(BiomeLoadingEvent event) {

            // Read from config each time a biome loads. A value of zero or less skips
            // CRAZY_NIKKORI entirely.
            int spawnrateCrazyNikkori = NConfigulateParameter.spawnRate_CrazyNikkori;
            if (spawnrateCrazyNikkori > 0) {
                // The Nikkori-biome weight is half the configured rate, rounded down by integer
                // division. For example, 9 gives 9 elsewhere and 4 inside the Nikkori biome, and a
                // rate of 1 gives 0 there.
                registerWorldSpawnsAllBiomeAndNikkoriBiome(event, CRAZY_NIKKORI, EntityClassification.MONSTER, spawnrateCrazyNikkori, 1, 3, spawnrateCrazyNikkori / 2);
            }
            // The all-biome helper adds an entry to every biome whose category is not NETHER,
            // THEEND or MUSHROOM. That includes the mod's own biomes unless their category is one
            // of those three.
            registerWorldSpawnsAllBiome(event, NIKKORI_SKELETON, EntityClassification.MONSTER, 80, 1, 5);
            registerWorldSpawnsAllBiome(event, NIKKORI_STONEMAN, EntityClassification.MONSTER, 65, 2, 5);
            registerWorldSpawnsAllBiome(event, NIKKORI_SOILMAN, EntityClassification.MONSTER, 75, 2, 3);
            // 80 outside the Nikkori biome and 50 inside it, groups of exactly 3.
            registerWorldSpawnsAllBiomeAndNikkoriBiome(event, NIKKORYKONG, EntityClassification.MONSTER, 80, 3, 3, 50);
            registerWorldSpawnsAllBiome(event, NIKKOLIGATOR, EntityClassification.MONSTER, 30, 1, 3);
            registerWorldSpawnsAllBiome(event, NIKKORIPINECONE, EntityClassification.MONSTER, 60, 8, 8);
            registerWorldSpawnsAllBiome(event, NIKKORIBOAR, EntityClassification.MONSTER, 85, 3, 6);
            registerWorldSpawnsAllBiome(event, NIKKORISPIDER, EntityClassification.MONSTER, 85, 2, 4);
            registerWorldSpawnsAllBiome(event, NIKKORIBEETLE, EntityClassification.MONSTER, 85, 2, 4);
            registerWorldSpawnsAllBiome(event, NIKKORIZOMBIE, EntityClassification.MONSTER, 45, 1, 3);
            registerWorldSpawnsAllBiome(event, NIKKORICREEPER, EntityClassification.MONSTER, 75, 3, 3);
            registerWorldSpawnsAllBiome(event, NIKKORI_CLAYMAN, EntityClassification.MONSTER, 75, 1, 2);
            registerWorldSpawnsAllBiome(event, NIKKORI_VILLAGER, EntityClassification.MONSTER, 90, 3, 3);
            registerWorldSpawnsAllBiome(event, NIKKORYWOODS, EntityClassification.MONSTER, 45, 1, 3);
            // Biome-only entries compare the loading biome's name with the key string built from
            // the biome's registry key. A type listed this way appears nowhere else.
            registerWorldSpawnForBiome(event, NIKKORI_GHOST, EntityClassification.MONSTER, 45, 2, 2,
                    NCBiomes.NIKKORIBIOME.func_240901_a_().toString());
            registerWorldSpawnForBiome(event, NIKKORIMINATOR, EntityClassification.MONSTER, 14, 2, 3,
                    NCBiomes.NIKKORIBIOME.func_240901_a_().toString());
            // The only entry keyed on a single vanilla biome; OTSUROCK spawns nowhere else.
            registerWorldSpawnForBiome(event, OTSUROCK, EntityClassification.MONSTER, 20, 1, 1,
                    Biomes.field_235254_j_.func_240901_a_().toString());
            registerWorldSpawnForBiome(event, NIKKORI_MINER, EntityClassification.MONSTER, 70, 3, 3,
                    NCBiomes.NIKKORIBIOME.func_240901_a_().toString());
            registerWorldSpawnForBiome(event, NIKKORI_GRASS, EntityClassification.MONSTER, 90, 3, 3,
                    NCBiomes.FLOWERMOUNTAIN.func_240901_a_().toString());
            // NIKKORI_MANTIS gets three separate calls with different biome keys. A loading biome
            // matches at most one of them, so each biome gets a single entry: 110 in
            // FLOWERMOUNTAIN, 90 in WASPFOREST and 60 in the Nikkori biome.
            registerWorldSpawnForBiome(event, NIKKORI_MANTIS, EntityClassification.MONSTER, 110, 5, 5,
                    NCBiomes.FLOWERMOUNTAIN.func_240901_a_().toString());
            registerWorldSpawnForBiome(event, NIKKORI_MANTIS, EntityClassification.MONSTER, 90, 5, 5,
                    NCBiomes.WASPFOREST.func_240901_a_().toString());
            registerWorldSpawnForBiome(event, NIKKORI_MANTIS, EntityClassification.MONSTER, 60, 5, 5,
                    NCBiomes.NIKKORIBIOME.func_240901_a_().toString());
            // 7 elsewhere and 1 inside the Nikkori biome, in pairs.
            registerWorldSpawnsAllBiomeAndNikkoriBiome(event, NIKKORIDEMORT, EntityClassification.MONSTER, 7, 2, 2, 1);
            // One call covers five biomes because the key parameter is varargs. A biome whose name
            // equals any of the five strings gets one entry at weight 8.
            registerWorldSpawnForBiome(event, NIKKORIBLIZZARD, EntityClassification.MONSTER, 8, 2, 2,
                    Biomes.field_76775_o.func_240901_a_().toString(),
                    Biomes.field_150584_S.func_240901_a_().toString(),
                    Biomes.field_150579_T.func_240901_a_().toString(),
                    Biomes.field_76774_n.func_240901_a_().toString(),
                    Biomes.field_185431_ac.func_240901_a_().toString());
            registerWorldSpawnForBiome(event, NIKKORIWOODHAMMER, EntityClassification.MONSTER, 24, 3, 3,
                    NCBiomes.FLOWERMOUNTAIN.func_240901_a_().toString());
            // METAL_SMILE uses the plain all-biome helper, so the Nikkori biome gets the same
            // weight of 8.
            registerWorldSpawnsAllBiome(event, METAL_SMILE, EntityClassification.MONSTER, 8, 1, 1);
            registerWorldSpawnsAllBiomeAndNikkoriBiome(event, GOLDEN_SMILE, EntityClassification.MONSTER, 5, 1, 1, 1);
            registerWorldSpawnsAllBiomeAndNikkoriBiome(event, DIAMOND_SMILE, EntityClassification.MONSTER, 2, 1, 1, 1);
            // Nether types need the category helper, because the all-biome helpers return early
            // for NETHER.
            registerWorldSpawnForCategory(event, ZOMBIEPIGMAN_Z, EntityClassification.MONSTER, 60, 2, 5,
                    Biome.Category.NETHER);
            registerWorldSpawnForCategory(event, SKELETON_R, EntityClassification.MONSTER, 70, 2, 5,
                    Biome.Category.NETHER);
            // The classification passed here is WATER_AMBIENT, matching the type's own
            // classification.
            registerWorldSpawnForCategory(event, WATER_CHEST, EntityClassification.WATER_AMBIENT, 20, 1, 1,
                    Biome.Category.OCEAN);
            registerWorldSpawnForCategory(event, NIKKORI_BURNER, EntityClassification.MONSTER, 60, 3, 3,
                    Biome.Category.EXTREME_HILLS);
            // Read and checked the same way as the CRAZY_NIKKORI rate. A value of zero or less
            // adds no WICKED_NIKKORI spawns anywhere.
            int spawnrateWickedNikkori = NConfigulateParameter.spawnRate_WickedNikkori;
            if (spawnrateWickedNikkori > 0) {
                // For example, a rate of 5 gives weight 5 elsewhere and 2 in the Nikkori biome,
                // with groups of exactly one.
                registerWorldSpawnsAllBiomeAndNikkoriBiome(event, WICKED_NIKKORI, EntityClassification.MONSTER, spawnrateWickedNikkori, 1, 1, spawnrateWickedNikkori / 2);
            }
            registerWorldSpawnsAllBiome(event, WICKED_ZEALOT, EntityClassification.MONSTER, 110, 5, 5);
            registerWorldSpawnsAllBiome(event, WICKED_ZOMBIE, EntityClassification.MONSTER, 95, 3, 8);
            registerWorldSpawnsAllBiome(event, WICKED_PHANTASMA, EntityClassification.MONSTER, 95, 3, 6);
            registerWorldSpawnsAllBiome(event, WICKED_CAIMAN, EntityClassification.MONSTER, 35, 2, 2);
            registerWorldSpawnsAllBiome(event, WICKEDMOON_BEAR, EntityClassification.MONSTER, 25, 1, 2);
            registerWorldSpawnsAllBiome(event, WICKED_SKELETON, EntityClassification.MONSTER, 25, 1, 2);
        }

        /**
         * Adds one spawner with the given weight and group bounds unless the biome's category is
         * NETHER, THEEND or MUSHROOM. A biome in the OCEAN category, for example, still receives
         * the entry.
         */
        private static void registerWorldSpawnsAllBiome(BiomeLoadingEvent event, EntityType<?> entity, EntityClassification classification, int weight, int min, int max) {
            // Compares the category three times. A biome with any other category, including one of
            // the mod's own, passes.
            if (event.getCategory() != Biome.Category.NETHER && event.getCategory() != Biome.Category.THEEND && event.getCategory() != Biome.Category.MUSHROOM) {
                // The spawner goes under the classification argument and not necessarily the
                // type's own classification, so callers must pass the matching one.
                event.getSpawns().func_242575_a(classification, new MobSpawnInfo.Spawners(entity, weight, min, max));
            }
        }

        /**
         * Same category filter as registerWorldSpawnsAllBiome, but the Nikkori biome gets
         * rateInNikkoribiome in place of weight. If that biome's category were excluded, it would
         * get no entry at all.
         */
        private static void registerWorldSpawnsAllBiomeAndNikkoriBiome(BiomeLoadingEvent event, EntityType<?> entity, EntityClassification classification, int weight, int min, int max, int rateInNikkoribiome) {
            if (event.getCategory() != Biome.Category.NETHER && event.getCategory() != Biome.Category.THEEND && event.getCategory() != Biome.Category.MUSHROOM) {
                // Both names are rendered with toString, so they compare in the same
                // namespace:path form.
                if (event.getName().toString().equals(NCBiomes.NIKKORIBIOME.func_240901_a_().toString())) {
                    // A rateInNikkoribiome of 0, reached from a config rate of 1, still adds a
                    // spawner, with weight 0.
                    event.getSpawns().func_242575_a(classification, new MobSpawnInfo.Spawners(entity, rateInNikkoribiome, min, max));
                } else {
                    event.getSpawns().func_242575_a(classification, new MobSpawnInfo.Spawners(entity, weight, min, max));
                }
            }
        }

        /**
         * Adds one entry for each listed category equal to the biome's category. Passing no
         * categories adds nothing, and listing a category twice adds two identical entries to
         * biomes of that category.
         */
        private static void registerWorldSpawnForCategory(BiomeLoadingEvent event, EntityType<?> entity, EntityClassification classification, int weight, int min, int max, Biome.Category... categories) {
            // Scans every argument with no break, which is why a repeated category produces a
            // repeated entry.
            for (Biome.Category category : categories) {
                if (event.getCategory() == category) {
                    event.getSpawns().func_242575_a(classification, new MobSpawnInfo.Spawners(entity, weight, min, max));
                }
            }
        }

        /**
         * Adds the spawner when the loading biome's name string equals any of the given keys. An
         * empty key list adds nothing, and a duplicate key still adds only one entry, because
         * contains is evaluated once.
         */
        private static void registerWorldSpawnForBiome(BiomeLoadingEvent event, EntityType<?> entity, EntityClassification classification, int weight, int min, int max, String... biomeKey) {
            // Exact string equality, so a key must carry the same namespace and path as the
            // biome's own name, in the form toString produces.
            if (Arrays.asList(biomeKey).contains(event.getName().toString())) {
                event.getSpawns().func_242575_a(classification, new MobSpawnInfo.Spawners(entity, weight, min, max));
            }
        }

    }
}
