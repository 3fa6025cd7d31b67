// Plain stand-in for the host's class net.minecraft.loot.LootTable, written from this mod's calls.
package net.minecraft.loot;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** A finished loot table: its parameter set ("type") and its pools and functions, as JSON. */
public class LootTable {
    private final JsonObject json;

    private LootTable(JsonObject json) {
        this.json = json;
    }

    public static LootTable.Builder func_216119_b() {
        return new LootTable.Builder();
    }

    public JsonObject toJson() { return json; }

    public static class Builder {
        private final List<LootPool.Builder> pools = Lists.newArrayList();
        private final JsonArray functions = new JsonArray();
        private LootParameterSet parameterSet;

        public LootTable.Builder func_216040_a(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        /** A function applied to everything the table gives. */
        public LootTable.Builder acceptFunction(JsonObject function) {
            functions.add(function);
            return this;
        }

        public LootTable.Builder setParameterSet(LootParameterSet parameterSet) {
            this.parameterSet = parameterSet;
            return this;
        }

        public LootTable build() {
            JsonObject json = new JsonObject();
            if (parameterSet != null) {
                json.addProperty("type", parameterSet.toString());
            }
            JsonArray poolArray = new JsonArray();
            pools.forEach(pool -> poolArray.add(pool.toJson()));
            json.add("pools", poolArray);
            if (functions.size() > 0) {
                json.add("functions", functions);
            }
            return new LootTable(json);
        }
    }
}
