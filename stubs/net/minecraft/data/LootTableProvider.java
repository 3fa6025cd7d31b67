// Plain stand-in for the host's class net.minecraft.data.LootTableProvider, written from this mod's calls.
package net.minecraft.data;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.mojang.datafixers.util.Pair;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.ValidationTracker;
import net.minecraft.util.ResourceLocation;

/**
 * Builds the tables of each supplier, stamps them with the paired parameter set, lets validate
 * check them, and writes each to data/<namespace>/loot_tables/<path>.json. An id given twice
 * stops the run.
 */
public class LootTableProvider implements IDataProvider {
    protected final DataGenerator generator;

    public LootTableProvider(DataGenerator generator) {
        this.generator = generator;
    }

    protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet>> getTables() {
        // The host's version returns the vanilla tables; this stub returns none, so a provider
        // that does not override it writes nothing.
        return ImmutableList.of();
    }

    /**
     * The host's default checks each table and reports missing built-in ones; this empty body lets
     * every table pass.
     */
    protected void validate(Map<ResourceLocation, LootTable> tables, ValidationTracker tracker) {
    }

    @Override
    public void act(Path outputFolder) throws IOException {
        Map<ResourceLocation, LootTable> tables = Maps.newLinkedHashMap();
        for (Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet> pair : getTables()) {
            pair.getFirst().get().accept((id, builder) -> {
                if (tables.put(id, builder.setParameterSet(pair.getSecond()).build()) != null) {
                    throw new IllegalStateException("loot table id used twice: " + id);
                }
            });
        }
        ValidationTracker tracker = new ValidationTracker();
        this.validate(tables, tracker);
        if (!tracker.getProblems().isEmpty()) {
            throw new IllegalStateException("loot tables failed validation: " + tracker.getProblems());
        }
        for (Map.Entry<ResourceLocation, LootTable> e : tables.entrySet()) {
            IDataProvider.save(e.getValue().toJson(), outputFolder.resolve(
                    "data/" + e.getKey().func_110624_b() + "/loot_tables/" + e.getKey().func_110623_a() + ".json"));
        }
    }

    @Override
    public String getName() { return "LootTables"; }
}
