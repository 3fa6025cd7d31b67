// Plain stand-in for the host's class net.minecraft.data.loot.ChestLootTables, written from this mod's calls.
package net.minecraft.data.loot;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.loot.LootTable;
import net.minecraft.util.ResourceLocation;

/** Hands chest tables, by id, to the consumer; this base has none of its own. */
public class ChestLootTables implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
    }
}
