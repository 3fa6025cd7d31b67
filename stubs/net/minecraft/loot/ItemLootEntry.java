// Plain stand-in for the host's class net.minecraft.loot.ItemLootEntry, written from this mod's calls.
package net.minecraft.loot;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.loot.functions.ILootFunction;
import net.minecraft.util.IItemProvider;

/** A pool entry that gives one item, with a weight among the pool's entries and its functions. */
public class ItemLootEntry {
    public static ItemLootEntry.Builder func_216168_a(IItemProvider item) {
        return new ItemLootEntry.Builder(item.func_199767_j());
    }

    public static class Builder {
        private final Item item;
        private int weight = 1;
        private final List<ILootFunction.IBuilder> functions = Lists.newArrayList();

        Builder(Item item) {
            this.item = item;
        }

        public ItemLootEntry.Builder func_216086_a(int weight) {
            this.weight = weight;
            return this;
        }

        public ItemLootEntry.Builder func_212841_b_(ILootFunction.IBuilder function) {
            functions.add(function);
            return this;
        }

        /**
         * The game's builder has no such method, since its tables become JSON through the game's
         * own serializers; here each builder writes its own entry and leaves out weight 1 and an
         * empty function list.
         */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", String.valueOf(item.getRegistryName()));
            if (weight != 1) {
                json.addProperty("weight", weight);
            }
            if (!functions.isEmpty()) {
                JsonArray array = new JsonArray();
                functions.forEach(function -> array.add(function.toJson()));
                json.add("functions", array);
            }
            return json;
        }
    }
}
