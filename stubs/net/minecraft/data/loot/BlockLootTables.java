// Plain stand-in for the host's class net.minecraft.data.loot.BlockLootTables, written from this mod's calls.
package net.minecraft.data.loot;

import com.google.common.collect.Maps;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.loot.ItemLootEntry;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/**
 * Collects one table per block in addTables, then hands each known block's table on under
 * "<namespace>:blocks/<path>". A known block without a table, or a table for a block that is not
 * known, stops generation.
 */
public class BlockLootTables implements Consumer<BiConsumer<ResourceLocation, LootTable.Builder>> {
    private final Map<ResourceLocation, LootTable.Builder> tables = Maps.newHashMap();

    protected void addTables() {
    }

    protected Iterable<Block> getKnownBlocks() {
        return Collections.emptyList();
    }

    @Override
    public void accept(BiConsumer<ResourceLocation, LootTable.Builder> consumer) {
        this.addTables();
        for (Block block : this.getKnownBlocks()) {
            ResourceLocation id = tableId(block);
            LootTable.Builder table = tables.remove(id);
            if (table == null) {
                throw new IllegalStateException("no loot table for block " + block.getRegistryName());
            }
            consumer.accept(id, table);
        }
        if (!tables.isEmpty()) {
            throw new IllegalStateException("loot tables made for blocks that are not known: " + tables.keySet());
        }
    }

    private static ResourceLocation tableId(Block block) {
        ResourceLocation name = block.getRegistryName();
        return new ResourceLocation(name.func_110624_b(), "blocks/" + name.func_110623_a());
    }

    protected void func_218507_a(Block block, LootTable.Builder table) {
        tables.put(tableId(block), table);
    }

    protected void func_218522_a(Block block, Function<Block, LootTable.Builder> factory) {
        this.func_218507_a(block, factory.apply(block));
    }

    /** The block drops itself, unless an explosion destroys it. */
    protected void func_218492_c(Block block) {
        JsonObject survives = new JsonObject();
        survives.addProperty("condition", "minecraft:survives_explosion");
        this.func_218507_a(block, LootTable.func_216119_b().func_216040_a(LootPool.func_216096_a()
                .func_216045_a(ItemLootEntry.func_216168_a(block))
                .func_212840_b_(() -> survives)));
    }

    /** The block drops the item, more of it with the bonus enchantment, less in an explosion. */
    protected static LootTable.Builder func_218476_a(Block block, IItemProvider item) {
        JsonObject bonus = new JsonObject();
        bonus.addProperty("function", "minecraft:apply_bonus");
        bonus.addProperty("enchantment", String.valueOf(Enchantments.field_185308_t.getRegistryName()));
        bonus.addProperty("formula", "minecraft:ore_drops");
        return func_218552_a(block, LootTable.func_216119_b().func_216040_a(LootPool.func_216096_a()
                .func_216045_a(ItemLootEntry.func_216168_a(item).func_212841_b_(() -> bonus))));
    }

    /** Explosions destroy part of what the table gives. */
    protected static LootTable.Builder func_218552_a(IItemProvider item, LootTable.Builder table) {
        JsonObject decay = new JsonObject();
        decay.addProperty("function", "minecraft:explosion_decay");
        return table.acceptFunction(decay);
    }
}
