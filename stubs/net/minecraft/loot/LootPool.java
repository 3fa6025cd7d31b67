// Plain stand-in for the host's class net.minecraft.loot.LootPool, written from this mod's calls.
package net.minecraft.loot;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.loot.conditions.ILootCondition;

/** A pool of a table: how many rolls, the weighted entries picked per roll, its conditions. */
public class LootPool {
    public static LootPool.Builder func_216096_a() {
        return new LootPool.Builder();
    }

    public static class Builder {
        private RandomValueRange rolls = RandomValueRange.func_215837_a(1.0F, 1.0F);
        private final List<ItemLootEntry.Builder> entries = Lists.newArrayList();
        private final List<ILootCondition.IBuilder> conditions = Lists.newArrayList();

        public LootPool.Builder func_216046_a(RandomValueRange rolls) {
            this.rolls = rolls;
            return this;
        }

        public LootPool.Builder func_216045_a(ItemLootEntry.Builder entry) {
            entries.add(entry);
            return this;
        }

        public LootPool.Builder func_212840_b_(ILootCondition.IBuilder condition) {
            conditions.add(condition);
            return this;
        }

        /**
         * The game's builder has no such method, since its pools become JSON through the game's
         * own serializers; this stub always writes rolls and entries, and conditions only when
         * there are any.
         */
        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("rolls", rolls.toJson());
            JsonArray entryArray = new JsonArray();
            entries.forEach(entry -> entryArray.add(entry.toJson()));
            json.add("entries", entryArray);
            if (!conditions.isEmpty()) {
                JsonArray conditionArray = new JsonArray();
                conditions.forEach(condition -> conditionArray.add(condition.toJson()));
                json.add("conditions", conditionArray);
            }
            return json;
        }
    }
}
