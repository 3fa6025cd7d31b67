/*
 * Posts a BiomeLoadingEvent for one biome on the Forge event bus with two empty builders, so
 * afterwards they hold only what listeners added. weight reads each spawn entry's weight by
 * reflection and sums the weights for one entity type within one classification.
 */
package velterel.nikkorihazard.world;

import java.lang.reflect.Field;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

/** Group A helper: loads one biome as the host does (BiomeLoadingEvent on the Forge bus). */
public final class BiomeLoads {
    public final MobSpawnInfo.Builder spawns = new MobSpawnInfo.Builder();
    public final BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();

    public BiomeLoads(ResourceLocation name, Biome.Category category) {
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(name, category, generation, spawns));
    }

    /** The weight of the type's entry in the classification's list, or 0 when it has none. */
    public int weight(EntityClassification classification, EntityType<?> type) throws ReflectiveOperationException {
        // Looks up the weight field of WeightedRandom.Item by its field name; setAccessible lets
        // getInt read it from each entry.
        Field weight = WeightedRandom.Item.class.getDeclaredField("field_76292_a");
        weight.setAccessible(true);
        // Entries for the same type are summed, so entries of 10 and 20 give 30, and no entry
        // gives 0.
        int sum = 0;
        for (MobSpawnInfo.Spawners s : spawns.getSpawner(classification)) {
            if (s.field_242588_c == type) {
                sum += weight.getInt(s);
            }
        }
        return sum;
    }

    public int monster(EntityType<?> type) throws ReflectiveOperationException {
        return weight(EntityClassification.MONSTER, type);
    }
}
