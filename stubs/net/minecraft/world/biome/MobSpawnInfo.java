// Plain stand-in for the host's class net.minecraft.world.biome.MobSpawnInfo, written from this mod's calls.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.WeightedRandom;

/** A biome's natural spawns, by classification. */
public class MobSpawnInfo {
    private final Map<EntityClassification, List<Spawners>> spawners;

    private MobSpawnInfo(Map<EntityClassification, List<Spawners>> spawners) {
        this.spawners = spawners;
    }

    public List<Spawners> func_242559_a(EntityClassification classification) {
        return spawners.getOrDefault(classification, Collections.emptyList());
    }

    public static class Builder {
        protected final Map<EntityClassification, List<Spawners>> spawners = new EnumMap<>(EntityClassification.class);

        public Builder func_242575_a(EntityClassification classification, Spawners spawner) {
            spawners.computeIfAbsent(classification, c -> new ArrayList<>()).add(spawner);
            return this;
        }

        public List<Spawners> getSpawner(EntityClassification classification) {
            return spawners.computeIfAbsent(classification, c -> new ArrayList<>());
        }

        public MobSpawnInfo func_242577_b() {
            Map<EntityClassification, List<Spawners>> copy = new EnumMap<>(EntityClassification.class);
            spawners.forEach((c, list) -> copy.put(c, Collections.unmodifiableList(new ArrayList<>(list))));
            return new MobSpawnInfo(copy);
        }
    }

    /** One spawn entry: the type, its weight and the group size range. */
    public static class Spawners extends WeightedRandom.Item {
        public final EntityType<?> field_242588_c;
        public final int minCount;
        public final int maxCount;

        public Spawners(EntityType<?> type, int weight, int minCount, int maxCount) {
            super(weight);
            // The game swaps a type whose classification is MISC for the pig type here; this stub
            // keeps any type as given.
            this.field_242588_c = type;
            this.minCount = minCount;
            this.maxCount = maxCount;
        }
    }
}
