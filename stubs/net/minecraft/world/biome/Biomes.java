// Plain stand-in for the host's class net.minecraft.world.biome.Biomes, written from this mod's calls.
// The keys of the game's own biomes that the mod names; their real names are not known here, so each key is named after its field.
package net.minecraft.world.biome;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class Biomes {
    public static final RegistryKey<Biome> field_76774_n = key("field_76774_n");
    public static final RegistryKey<Biome> field_76775_o = key("field_76775_o");
    public static final RegistryKey<Biome> field_150579_T = key("field_150579_t");
    public static final RegistryKey<Biome> field_150584_S = key("field_150584_s");
    public static final RegistryKey<Biome> field_185431_ac = key("field_185431_ac");
    public static final RegistryKey<Biome> field_235254_j_ = key("field_235254_j_");

    private static RegistryKey<Biome> key(String name) {
        return RegistryKey.func_240903_a_(Registry.field_239720_u_, new ResourceLocation("minecraft", name));
    }
}
