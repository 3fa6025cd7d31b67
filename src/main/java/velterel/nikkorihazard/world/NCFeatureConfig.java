/*
 * Builds the mod's configured world-gen features as static constants: six ore veins, the big
 * monster house, the Nikkori statue, the wasp hive, a wasp-forest dark oak and a weighted
 * wasp-forest vegetation picker. setUpCustomFeatureConfig registers these objects under
 * nikkorihazard IDs, and registerWorldGenerateOre, run by Forge as each biome loads, attaches them
 * to biomes. Every biome outside the Nether and End categories gets the ores and the monster
 * house; the Nikkori biome and the wasp forest, matched by registry name, also get their surface
 * features, and the wasp forest gets the wasp bar structure from NCStructure. Because the
 * constants are built during class initialisation, their settings are fixed once the class loads.
 */
package velterel.nikkorihazard.world;

import com.google.common.collect.ImmutableList;

import java.util.OptionalInt;

import net.minecraft.block.Blocks;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.MultipleRandomFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.ThreeLayerFeature;
import net.minecraft.world.gen.foliageplacer.DarkOakFoliagePlacer;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.trunkplacer.DarkOakTrunkPlacer;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import velterel.nikkorihazard.biome.NCBiomes;
import velterel.nikkorihazard.init.NCustomBlock;

@Mod.EventBusSubscriber(modid = "nikkorihazard", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class NCFeatureConfig {
    //このクラスは，フィーチャー（バイオームやチャンクを構成する構造物・植物・地形などの要素）の設定を行う

    //鉱石生成の数値変数
    public static final int SUSMILE_SIZE = 9;
    /**
     * Size is the vein size given to OreFeatureConfig, count the number of repeats per chunk and
     * max height the range limit.
     */
    public static final int SUSMILE_COUNT = 27;
    public static final int SUSMILE_MIN_HEIGHT = 0;
    /**
     * Unlike its neighbours this is not final, but SUSMILE_ORE copies it once during class
     * initialisation, so assigning it afterwards does not change the ore already built.
     */
    public static int SUSMILE_MAX_HEIGHT = 140;

    public static final int SMIRITE_SIZE = 9;
    public static final int SMIRITE_COUNT = 18;
    public static final int SMIRITE_MIN_HEIGHT = 0;
    public static final int SMIRITE_MAX_HEIGHT = 70;

    public static final int NICOBALT_SIZE = 9;
    public static final int NICOBALT_COUNT = 12;
    public static final int NICOBALT_MIN_HEIGHT = 0;
    public static final int NICOBALT_MAX_HEIGHT = 40;

    public static final int NIKKORI_SIZE = 6;
    public static final int NIKKORI_COUNT_NORMAL = 2;
    public static final int NIKKORI_COUNT_FOR_NIKKORIBIOME = 14;
    public static final int NIKKORI_MIN_HEIGHT = 0;
    public static final int NIKKORI_MAX_HEIGHT = 40;

    public static final int NIKORIHALCON_SIZE = 6;
    public static final int NIKORIHALCON_COUNT = 1;
    public static final int NIKORIHALCON_MIN_HEIGHT = 0;
    public static final int NIKORIHALCON_MAX_HEIGHT = 16;

    //概要：鉱石生成の設定
    public static final ConfiguredFeature<?, ?> SUSMILE_ORE = Feature.field_202290_aj
            .func_225566_b_(
                    new OreFeatureConfig(
                            OreFeatureConfig.FillerBlockType.field_241882_a, NCustomBlock.SUSMILE_ORE.func_176223_P(), SUSMILE_SIZE
                    )
            )
            .func_242733_d(SUSMILE_MAX_HEIGHT)//MAX 255
            .func_242728_a() //チャンク内で水平方向に散らす
            .func_242731_b(SUSMILE_COUNT); //1チャンクにつき27回生成

    /**
     * The range limit and repeat count are written as literals equal to SMIRITE_MAX_HEIGHT and
     * SMIRITE_COUNT, so changing those constants alone leaves this ore unchanged; the same holds
     * for the ores below, and the vein size here comes from SUSMILE_SIZE.
     */
    public static final ConfiguredFeature<?, ?> SMIRITE_ORE = Feature.field_202290_aj
            .func_225566_b_(
                    new OreFeatureConfig(
                            OreFeatureConfig.FillerBlockType.field_241882_a, NCustomBlock.SMIRITE_ORE.func_176223_P(), SUSMILE_SIZE
                    )
            )
            .func_242733_d(70)
            .func_242728_a()
            .func_242731_b(18);

    public static final ConfiguredFeature<?, ?> NICOBALT_ORE = Feature.field_202290_aj
            .func_225566_b_(
                    new OreFeatureConfig(
                            OreFeatureConfig.FillerBlockType.field_241882_a, NCustomBlock.NICOBALT_ORE.func_176223_P(), NICOBALT_SIZE
                    )
            )
            .func_242733_d(40)
            .func_242728_a()
            .func_242731_b(12);

    public static final ConfiguredFeature<?, ?> NIKKORI_ORE = Feature.field_202290_aj
            .func_225566_b_(
                    new OreFeatureConfig(
                            OreFeatureConfig.FillerBlockType.field_241882_a, NCustomBlock.NIKKORI_ORE.func_176223_P(), NIKKORI_SIZE
                    )
            )
            .func_242733_d(40)
            .func_242728_a()
            .func_242731_b(2);

    /**
     * Same vein as NIKKORI_ORE but repeated 14 times per chunk instead of 2; setNCOres adds only
     * one of the two to a biome.
     */
    public static final ConfiguredFeature<?, ?> NIKKORI_ORE_FOR_NIKKORIBIOME = Feature.field_202290_aj
            .func_225566_b_(
                    new OreFeatureConfig(
                            OreFeatureConfig.FillerBlockType.field_241882_a, NCustomBlock.NIKKORI_ORE.func_176223_P(), NIKKORI_SIZE
                    )
            )
            .func_242733_d(40)
            .func_242728_a()
            .func_242731_b(14);

    /**
     * One attempt per chunk with range 16 keeps this ore in the lowest layers; setNCOres gives it
     * only to the Nikkori biome.
     */
    public static final ConfiguredFeature<?, ?> NIKORIHALCON_ORE = Feature.field_202290_aj
            .func_225566_b_(
                    new OreFeatureConfig(
                            OreFeatureConfig.FillerBlockType.field_241882_a, NCustomBlock.NIKORIHALCON_ORE.func_176223_P(), NIKORIHALCON_SIZE
                    )
            )
            .func_242733_d(16)
            .func_242728_a()
            .func_242731_b(1);

    //コンフィグ済みのビックモンスターハウスのfeature
    public static final ConfiguredFeature<?, ?> BIG_MONSTER_HOUSE = (ConfiguredFeature<?, ?>)
            ((ConfiguredFeature) NCFeature.BIG_MONSTER_HOUSE.func_225566_b_(IFeatureConfig.field_202429_e)
                    .func_242733_d(256))
                    .func_242728_a()
                    .func_242731_b(8);

    /**
     * The raw ConfiguredFeature cast lets the decorator chain go on without its generic types
     * matching, and the result is cast back to the wildcard type. Unlike the monster house's
     * square spread and 8 repeats, the statue is decorated with a vanilla placement and then
     * func_242729_a(8), a one-in-8 chance per chunk.
     */
    public static final ConfiguredFeature<?, ?> NIKKORI_STATUE = (ConfiguredFeature<?, ?>)
            ((ConfiguredFeature) NCFeature.NIKKORI_STATUE.func_225566_b_(IFeatureConfig.field_202429_e)
                    .func_242733_d(256))
                    .func_227228_a_(Features.Placements.field_244001_l)
                    .func_242729_a(8);

    /**
     * Same decoration as the statue but with a one-in-5 chance, so a hive is tried in more chunks
     * than a statue is.
     */
    public static final ConfiguredFeature<?, ?> WASP_HIVE = (ConfiguredFeature<?, ?>)
            ((ConfiguredFeature) NCFeature.WASP_HIVE.func_225566_b_(IFeatureConfig.field_202429_e)
                    .func_242733_d(256))
                    .func_227228_a_(Features.Placements.field_244001_l)
                    .func_242729_a(5);

    //ワスプの森のダークオークの木
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> WASPFOREST_DARK_OAK = Feature.field_236291_c_
            .func_225566_b_(
                    new BaseTreeFeatureConfig.Builder(
                            new SimpleBlockStateProvider(Blocks.field_196623_P.func_176223_P()), //ダークオークのログ
                            new SimpleBlockStateProvider(Blocks.field_196574_ab.func_176223_P()), //ダークオークの葉
                            new DarkOakFoliagePlacer(FeatureSpread.func_242252_a(0), FeatureSpread.func_242252_a(0)), //ダークオークの葉のプレイサー
                            new DarkOakTrunkPlacer(10, 3, 1), //ダークオークの幹のプレイサー
                            new ThreeLayerFeature(10, 1, 0, 1, 2, OptionalInt.empty())//３層のフィーチャーサイズ
                            )
                    .func_236701_a_(Integer.MAX_VALUE) //水深の制限なし
                    .func_236702_a_(Heightmap.Type.MOTION_BLOCKING) //MOTION_BLOCKINGの高さマップを使う
                    .func_236700_a_() //ツタを無視する
                    .func_225568_b_() //作る
            );
    //植生
    public static final ConfiguredFeature<?, ?> WASP_FOREST_VEGETATION = (Feature.field_202292_al)
            .func_225566_b_(
                    new MultipleRandomFeatureConfig(
                            ImmutableList.of(
                                    Features.field_243861_bG.func_227227_a_(0.025F),
                                    Features.field_243860_bF.func_227227_a_(0.05F),
                                    WASPFOREST_DARK_OAK.func_227227_a_(2/3f),
                                    Features.field_243864_bJ.func_227227_a_(0.2F),
                                    Features.field_243869_bO.func_227227_a_(0.1F)
                            ),
                            Features.field_243862_bH
                    )
            )
            .func_227228_a_(Placement.field_215008_G.func_227446_a_(IPlacementConfig.field_202468_e));


    /**
     * Each call puts a constant into the world-gen configured feature registry under
     * nikkorihazard:<key>; the key string, not the field name, is the ID. WASPFOREST_DARK_OAK gets
     * its own entry even though WASP_FOREST_VEGETATION already holds it as one weighted choice.
     */
    public static void setUpCustomFeatureConfig() {
        //概要：カスタムフィーチャーコンフィグの登録

        //鉱石生成
        register("oregen_susmile", SUSMILE_ORE);
        register("oregen_smirite", SMIRITE_ORE);
        register("oregen_nikobalt", NICOBALT_ORE);
        register("oregen_nikkori", NIKKORI_ORE);
        register("oregen_nikkorifornikkoribiome", NIKKORI_ORE_FOR_NIKKORIBIOME);
        register("oregen_nikorihalcon", NIKORIHALCON_ORE);

        //ワスプの森に生成
        //ダークオークの木の構造
        register("waspforest_darkork", WASPFOREST_DARK_OAK);
        //植生
        register("waspforest_vegetation", WASP_FOREST_VEGETATION);

        //巣の設定
        register("waspforest_wasphive", WASP_HIVE);

        //ビッグモンスターハウス
        register("big_monster_house", BIG_MONSTER_HOUSE);
        //ニッコリ像
        register("nikkoribiome_nikkoristatue", NIKKORI_STATUE);
    }

    //ConfiguredFeatureをワールド生成レジストリに登録する
    private static <FC extends IFeatureConfig> ConfiguredFeature<FC, ?> register(String key, ConfiguredFeature<FC, ?> configuredFeature) {
        //概要：ConfiguredFeatureを登録
        return Registry.func_218325_a(WorldGenRegistries.field_243653_e, "nikkorihazard:" + key, configuredFeature);
    }

    /**
     * Forge calls this on its event bus, per the class annotation, for every biome as it loads, so
     * any biome outside the Nether and End categories, including biomes from other mods, receives
     * the ores. The two mod biomes are found by comparing registry names as strings; for example a
     * plains biome fails both tests and goes to the last branch, getting only the shared ores at
     * the normal Nikkori count of 2.
     */
    @SubscribeEvent
    public static void registerWorldGenerateOre(final BiomeLoadingEvent event) {
        //概要：バイオームごとの鉱石生成設定

        if (!((event.getCategory() == Biome.Category.NETHER) || (event.getCategory() == Biome.Category.THEEND))) {
            //ネザー・エンド以外の鉱石生成をする
            if (event.getName().toString().equals(NCBiomes.NIKKORIBIOME.func_240901_a_().toString())) {
                // true swaps in the 14-per-chunk Nikkori ore and adds the Nikorihalcon ore, and
                // the statue is added only for this biome.
                setNCOres(event.getGeneration(), true);
                setNikkoriBiomeFeatures(event.getGeneration());
            } else if (event.getName().toString().equals(NCBiomes.WASPFOREST.func_240901_a_().toString())) {
                // The wasp forest keeps normal ore counts; only its surface features differ.
                setNCOres(event.getGeneration(), false);
                setWaspForestFeatures(event.getGeneration());
            } else {
                setNCOres(event.getGeneration(), false);
            }
        }
    }

    /**
     * Adds the three shared ores, then exactly one of the two Nikkori ore variants chosen by the
     * flag, with Nikorihalcon only in the Nikkori case. The monster house is added at the end, so
     * any biome that reaches this method, whatever the flag, gets it in the underground structures
     * stage.
     */
    public static void setNCOres(BiomeGenerationSettingsBuilder builder, boolean isNikkoriBiome) {
        //概要：ニッコリ鉱石の生成を設定する

        builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, SUSMILE_ORE);
        builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, SMIRITE_ORE);
        builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, NICOBALT_ORE);
        if (isNikkoriBiome) {
            //ニッコリバイオームでは，ニッコリ鉱石が多く生成する
            builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, NIKKORI_ORE_FOR_NIKKORIBIOME);
            //ニッコリバイオームでは，ニコライト鉱石が生成する
            builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, NIKORIHALCON_ORE);
        } else {
            builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, NIKKORI_ORE);
        }
        //ビッグモンスターハウス
        builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_STRUCTURES, BIG_MONSTER_HOUSE);
    }

    /**
     * Puts the statue in the surface structures stage; it is called only from the Nikkori biome
     * branch.
     */
    public static void setNikkoriBiomeFeatures(BiomeGenerationSettingsBuilder builder) {
        builder.func_242513_a(GenerationStage.Decoration.SURFACE_STRUCTURES, NIKKORI_STATUE);
    }

    public static void setWaspForestFeatures(BiomeGenerationSettingsBuilder builder) {
        // The vegetation picker goes in the surface structures stage, where at each placed
        // position it tries the listed features in turn by their chances and falls back to the
        // default one.
        builder.func_242513_a(GenerationStage.Decoration.SURFACE_STRUCTURES, WASP_FOREST_VEGETATION);

        // func_242516_a adds a structure start rather than a feature. WASP_BAR.get() requires the
        // deferred register in NCStructure to have been filled before biomes load.
        builder.func_242516_a(NCStructure.WASP_BAR.get().func_236391_a_(NoFeatureConfig.field_202429_e));
    }
}
