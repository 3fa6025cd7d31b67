// Plain stand-in for the host's class net.minecraft.world.biome.DefaultBiomeFeatures, written from this mod's calls.
// These add the game's own features and spawns, which are not modelled here: each leaves the builder as it is.
package net.minecraft.world.biome;

/**
 * So a biome built through these calls holds only what the mod adds itself, and lists read back
 * from the builders show none of the game's entries.
 */
public class DefaultBiomeFeatures {
    public static void func_243714_a(MobSpawnInfo.Builder builder) {
    }

    public static void func_243734_b(MobSpawnInfo.Builder builder) {
    }

    public static void func_243737_c(MobSpawnInfo.Builder builder) {
    }

    public static void func_243689_C(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243700_N(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243701_O(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243704_R(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243707_U(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243708_V(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243709_W(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243711_Y(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243712_Z(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243717_aa(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243727_ak(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243733_b(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243742_f(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243746_h(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243748_i(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243753_m(BiomeGenerationSettings.Builder builder) {
    }

    public static void func_243754_n(BiomeGenerationSettings.Builder builder) {
    }
}
