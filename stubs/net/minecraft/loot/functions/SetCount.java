// Plain stand-in for the host's class net.minecraft.loot.functions.SetCount, written from this mod's calls.
package net.minecraft.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.loot.RandomValueRange;

/** Sets the count of the dropped stack to a number drawn from a range. */
public class SetCount {
    public static ILootFunction.IBuilder func_215932_a(RandomValueRange count) {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:set_count");
            json.add("count", count.toJson());
            return json;
        };
    }
}
