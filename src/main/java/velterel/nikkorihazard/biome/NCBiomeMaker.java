/*
 * Builds the mod's three custom biomes and queues them for registration. Each public method sets
 * climate, ambience colours, spawns and world-generation features on separate builders. It then
 * hands NCBiomes.BIOMES a supplier that joins those builders into a Biome under the given name. It
 * returns a RegistryKey for the same name in the biome registry. Nothing is built until that
 * supplier runs, so the builders' state at that time is what the biome gets.
 */
package velterel.nikkorihazard.biome;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilders;

import velterel.nikkorihazard.world.NCFeatureConfig;

public class NCBiomeMaker {
	//モンスタースポーンをバニラから除去する
	private static void withoutVanilaMonster(MobSpawnInfo.Builder builder){
		// Spawn entries come from shared DefaultBiomeFeatures helpers, with two creature spawners
		// added between them. Spawners take weight, minimum group and maximum group, so 5, 2, 6 is
		// weight 5 in groups of two to six.
		DefaultBiomeFeatures.func_243714_a(builder);
	      builder.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200762_B, 5, 2, 6));
	      builder.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200798_l, 1, 1, 3));
	      DefaultBiomeFeatures.func_243734_b(builder);


	}


	/**
	 * Dry plains-category biome with a single vegetal feature and one structure start on top of
	 * the shared helper features.
	 */
	public static RegistryKey<Biome> makeNikkoriBiome(String name) {
		Biome.Builder builder = new Biome.Builder();
		builder.func_205415_a(Biome.RainType.NONE);
		builder.func_205419_a(Biome.Category.PLAINS);
		// Temperature 0.8 and downfall 0.4 set the climate values, and depth 0.4 with scale 0.5
		// set the terrain height profile.
		builder.func_205414_c(0.8F);
		builder.func_205421_a(0.4F);
		builder.func_205420_b(0.5F);
		builder.func_205417_d(0.4F);
		// Packed RGB ints fill the ambience slots; the same value is used for two of them.
		builder.func_235097_a_((new BiomeAmbience.Builder()).func_235239_a_(16777045).func_235246_b_(5592575).func_235248_c_(170).func_242541_f(16766720).func_242539_d(16777045).func_235238_a_());
		// Biome.Builder needs generation and spawn settings before it can build. The registration
		// supplier sets both again from settingBuilder and spawnBuilder, and build uses that later
		// call.
		builder.func_242457_a((new BiomeGenerationSettings.Builder()).func_242517_a(ConfiguredSurfaceBuilders.field_244178_j).func_242508_a());
		builder.func_242458_a((new MobSpawnInfo.Builder()).func_242577_b());
		builder.func_242456_a(Biome.TemperatureModifier.NONE); //とりあえず雪にしないため

		//モブスポーン
		MobSpawnInfo.Builder spawnBuilder = (new MobSpawnInfo.Builder());
		//スポーンの細かい設定
		withoutVanilaMonster(spawnBuilder);


		//地形生成の設定
		BiomeGenerationSettings.Builder settingBuilder = (new BiomeGenerationSettings.Builder()).func_242517_a(ConfiguredSurfaceBuilders.field_244178_j);
	      // Helper calls add their features in call order, so moving a call changes the order in
	      // which features are listed within a decoration stage.
	      DefaultBiomeFeatures.func_243733_b(settingBuilder);
	      // Adds one structure start, separate from the decoration features added below.
	      settingBuilder.func_242516_a(StructureFeatures.field_244159_y);
	      DefaultBiomeFeatures.func_243738_d(settingBuilder);
	      DefaultBiomeFeatures.func_243742_f(settingBuilder);
	      DefaultBiomeFeatures.func_243746_h(settingBuilder);
	      DefaultBiomeFeatures.func_243711_Y(settingBuilder);
	      // Single extra vegetal feature added directly rather than through a helper.
	      settingBuilder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Features.field_243844_aq);
	      DefaultBiomeFeatures.func_243748_i(settingBuilder);
	      DefaultBiomeFeatures.func_243750_j(settingBuilder);
	      DefaultBiomeFeatures.func_243754_n(settingBuilder);
	      DefaultBiomeFeatures.func_243704_R(settingBuilder);
	      settingBuilder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Features.field_243820_aS);
	      DefaultBiomeFeatures.func_243712_Z(settingBuilder);
	      DefaultBiomeFeatures.func_243717_aa(settingBuilder);
	      DefaultBiomeFeatures.func_243727_ak(settingBuilder);



		// The lambda captures all three builders. Any change made to them before the supplier runs
		// is included in the built biome.
		NCBiomes.BIOMES.register(name, () -> builder.func_242457_a(settingBuilder.func_242508_a()).func_242458_a(spawnBuilder.func_242577_b()).func_242455_a() );

	      // The key is formed apart from the registration, so it names the registered biome only
	      // while BIOMES uses the same nikkorihazard namespace.
	      return RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("nikkorihazard", name));
	}



	/**
	 * Rainy extreme-hills biome with a dense set of vegetal features and a computed sky colour.
	 */
	public static RegistryKey<Biome> makeFlowerMountainBiome(String name) {
		Biome.Builder builder = new Biome.Builder();
		builder.func_205415_a(Biome.RainType.RAIN);
		builder.func_205419_a(Biome.Category.EXTREME_HILLS);
		builder.func_205414_c(0.7F);
		builder.func_205421_a(0.6F);
		builder.func_205420_b(0.6F);
		builder.func_205417_d(0.8F);
		// The sky colour comes from getSkyColorWithTemperatureModifier(0.2F) instead of a
		// constant, unlike the other two biomes.
		builder.func_235097_a_((new BiomeAmbience.Builder()).func_235246_b_(4159204).func_235248_c_(329011).func_235239_a_(12638463).func_242541_f(3329330).func_242539_d(getSkyColorWithTemperatureModifier(0.2F)).func_235238_a_());
		builder.func_242457_a((new BiomeGenerationSettings.Builder()).func_242517_a(ConfiguredSurfaceBuilders.field_244178_j).func_242508_a());
		builder.func_242458_a((new MobSpawnInfo.Builder()).func_242577_b());
		builder.func_242456_a(Biome.TemperatureModifier.NONE); //とりあえず雪にしないため

		//モブスポーン
		MobSpawnInfo.Builder spawnBuilder = (new MobSpawnInfo.Builder());
		//スポーンの細かい設定(DefaultBiomeFeaturesから拾ってくる)
		DefaultBiomeFeatures.func_243714_a(spawnBuilder);
		// One creature spawner with weight 5 and groups of four to six, placed between the two
		// shared spawn helpers.
		spawnBuilder.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200769_I, 5, 4, 6));
		DefaultBiomeFeatures.func_243737_c(spawnBuilder);

		//地形生成の設定
		BiomeGenerationSettings.Builder settingsBuilder = (new BiomeGenerationSettings.Builder()).func_242517_a(ConfiguredSurfaceBuilders.field_244178_j);
		DefaultBiomeFeatures.func_243733_b(settingsBuilder);
		// Uses a different structure start from the plains and forest biomes.
		settingsBuilder.func_242516_a(StructureFeatures.field_244132_C);
		DefaultBiomeFeatures.func_243738_d(settingsBuilder);
		DefaultBiomeFeatures.func_243742_f(settingsBuilder);
		DefaultBiomeFeatures.func_243746_h(settingsBuilder);
		DefaultBiomeFeatures.func_243748_i(settingsBuilder);
		DefaultBiomeFeatures.func_243750_j(settingsBuilder);
		DefaultBiomeFeatures.func_243754_n(settingsBuilder);

		DefaultBiomeFeatures.func_243689_C(settingsBuilder);
		DefaultBiomeFeatures.func_243708_V(settingsBuilder);
		// The three vegetal features are appended after the helper vegetation, so they come later
		// in that stage.
		settingsBuilder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Features.field_243932_co);
		settingsBuilder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Features.field_243930_cm);
		settingsBuilder.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Features.field_243926_ci);
		DefaultBiomeFeatures.func_243709_W(settingsBuilder);
		DefaultBiomeFeatures.func_243712_Z(settingsBuilder);
		DefaultBiomeFeatures.func_243717_aa(settingsBuilder);
		DefaultBiomeFeatures.func_243727_ak(settingsBuilder);
		DefaultBiomeFeatures.func_243753_m(settingsBuilder);


		// Same deferred join as the plains biome. The build reads settingsBuilder and spawnBuilder
		// when the supplier runs.
		NCBiomes.BIOMES.register(name, () -> builder.func_242457_a(settingsBuilder.func_242508_a()).func_242458_a(spawnBuilder.func_242577_b()).func_242455_a() );

		return RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("nikkorihazard", name));
	}

	/**
	 * Rainy forest biome with a dark-forest grass tint, a lake feature and the mod's wasp hive.
	 */
	public static RegistryKey<Biome> makeWaspForestBiome(String name) {
		Biome.Builder builder = new Biome.Builder();
		builder.func_205415_a(Biome.RainType.RAIN);
		builder.func_205419_a(Biome.Category.FOREST);
		builder.func_205414_c(0.7F);
		builder.func_205421_a(0.1F);
		builder.func_205420_b(0.2F);
		builder.func_205417_d(0.8F);
		// DARK_FOREST changes how the grass colour is computed in this biome.
		builder.func_235097_a_((new BiomeAmbience.Builder()).func_235246_b_(4159204).func_235248_c_(329011).func_235239_a_(12638463).func_242537_a(BiomeAmbience.GrassColorModifier.DARK_FOREST).func_242539_d(3328).func_235238_a_());
		builder.func_242457_a((new BiomeGenerationSettings.Builder()).func_242517_a(ConfiguredSurfaceBuilders.field_244178_j).func_242508_a());
		builder.func_242458_a((new MobSpawnInfo.Builder()).func_242577_b());
		builder.func_242456_a(Biome.TemperatureModifier.NONE); //とりあえず雪にしないため

		//モブスポーン
		MobSpawnInfo.Builder spawnBuilder = (new MobSpawnInfo.Builder());
		//スポーンの細かい設定(DefaultBiomeFeaturesから拾ってくる)
		DefaultBiomeFeatures.func_243714_a(spawnBuilder);

		// Unlike the flower mountain, no creature spawner is added between the two shared spawn
		// helpers.
		DefaultBiomeFeatures.func_243737_c(spawnBuilder);

		//地形生成の設定
		BiomeGenerationSettings.Builder settingsBuilder = (new BiomeGenerationSettings.Builder()).func_242517_a(ConfiguredSurfaceBuilders.field_244178_j);
		DefaultBiomeFeatures.func_243733_b(settingsBuilder);
		settingsBuilder.func_242516_a(StructureFeatures.field_244159_y);
		DefaultBiomeFeatures.func_243738_d(settingsBuilder);
		DefaultBiomeFeatures.func_243742_f(settingsBuilder);
		DefaultBiomeFeatures.func_243746_h(settingsBuilder);
		DefaultBiomeFeatures.func_243700_N(settingsBuilder);
		DefaultBiomeFeatures.func_243748_i(settingsBuilder);
		DefaultBiomeFeatures.func_243750_j(settingsBuilder);
		DefaultBiomeFeatures.func_243754_n(settingsBuilder);
		DefaultBiomeFeatures.func_243707_U(settingsBuilder);
		DefaultBiomeFeatures.func_243701_O(settingsBuilder);
		DefaultBiomeFeatures.func_243712_Z(settingsBuilder);
		DefaultBiomeFeatures.func_243717_aa(settingsBuilder);
		// Added at the LAKES stage, so it is placed before every vegetal feature.
		settingsBuilder.func_242513_a(GenerationStage.Decoration.LAKES, Features.field_243789_O);
		// TOP_LAYER_MODIFICATION is the last decoration stage, so hives are placed after trees and
		// other vegetation already exist.
		settingsBuilder.func_242513_a(GenerationStage.Decoration.TOP_LAYER_MODIFICATION,NCFeatureConfig.WASP_HIVE);


		NCBiomes.BIOMES.register(name, () -> builder.func_242457_a(settingsBuilder.func_242508_a()).func_242458_a(spawnBuilder.func_242577_b()).func_242455_a() );

		return RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("nikkorihazard", name));
	}



	/**
	 * Turns a temperature into a packed RGB sky colour by shifting hue and saturation and keeping
	 * brightness at full.
	 */
	private static int getSkyColorWithTemperatureModifier(float temperature) {
		// Dividing by 3 and clamping to the range -1 to 1 limits the hue shift to ±0.05 and the
		// saturation shift to ±0.1.
		float scaled = temperature / 3.0F;
		scaled = MathHelper.func_76131_a(scaled, -1.0F, 1.0F);
		// For 0.2, scaled is about 0.0667. That gives hue 0.6189, saturation 0.5067 and value 1
		// for the HSV to RGB conversion.
		return MathHelper.func_181758_c(0.62222224F - scaled * 0.05F, 0.5F + scaled * 0.1F, 1.0F);
	}

}
