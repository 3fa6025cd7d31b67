// Plain stand-in for the host's class net.minecraft.world.gen.feature.structure.Structure, written from this mod's calls.
package net.minecraft.world.gen.feature.structure;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>> {
    /** Structures by name. */
    public static final Map<String, Structure<?>> field_236365_a_ = new HashMap<>();

    private final Codec<C> codec;

    public Structure(Codec<C> codec) {
        this.codec = codec;
    }

    public StructureFeature<C, Structure<C>> func_236391_a_(C config) {
        return new StructureFeature<>(this, config);
    }

    /** Makes the structure's start for a chunk. */
    public abstract Structure.IStartFactory<C> func_225558_a_();

    public interface IStartFactory<C extends IFeatureConfig> {
        StructureStart<C> create(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox bounds, int references, long seed);
    }
}
