/*
 * Creates the mod's three world-gen features, each with the empty no-feature config, and queues
 * each for registration on a deferred register in the nikkorihazard namespace while building a
 * matching registry key. The keys depend on FEATURES already existing, which holds because static
 * fields initialise in source order and FEATURES is declared first.
 */
package velterel.nikkorihazard.world;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import velterel.nikkorihazard.world.feature.FeatureBeeHive;
import velterel.nikkorihazard.world.feature.FeatureBigMonsterHouse;
import velterel.nikkorihazard.world.feature.FeatureNikkoriStatue;

public class NCFeature {

    //region フィーチャーを登録する
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "nikkorihazard");

    public static final Feature<NoFeatureConfig> BIG_MONSTER_HOUSE = new FeatureBigMonsterHouse(NoFeatureConfig.field_236558_a_);
    public static final Feature<NoFeatureConfig> NIKKORI_STATUE = new FeatureNikkoriStatue(NoFeatureConfig.field_236558_a_);
    public static final Feature<NoFeatureConfig> WASP_HIVE = new FeatureBeeHive(NoFeatureConfig.field_236558_a_);

    public static final RegistryKey<Feature<?>> BIG_MONSTER_HOUSE_KEY = makeKey("big_monster_house", BIG_MONSTER_HOUSE);
    public static final RegistryKey<Feature<?>> NIKKORI_STATUE_KEY = makeKey("nikkori_statue", NIKKORI_STATUE);
    public static final RegistryKey<Feature<?>> WASP_HIVE_KEY = makeKey("wasp_hive", WASP_HIVE);

    private static RegistryKey<Feature<?>> makeKey(String name, Feature<?> feature) {
        // The supplier hands back the instance built above, so the registered feature is the same
        // object the constant holds.
        FEATURES.register(name, () -> feature);
        // The key reuses the same name, so nikkorihazard:wasp_hive, for example, names the entry
        // queued on the line above.
        return RegistryKey.func_240903_a_(Registry.field_239718_s_, new ResourceLocation("nikkorihazard", name));
    }
    //endregion
}
