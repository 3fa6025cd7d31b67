// Plain stand-in for the host's class net.minecraft.loot.functions.ApplyBonus, written from this mod's calls.
package net.minecraft.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.enchantment.Enchantment;

/** Adds to the dropped count by the level of an enchantment on the tool: one try per level and extra, each with the probability. */
public class ApplyBonus {
    public static ILootFunction.IBuilder func_215870_a(Enchantment enchantment, float probability, int extra) {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:apply_bonus");
            json.addProperty("enchantment", String.valueOf(enchantment.getRegistryName()));
            json.addProperty("formula", "minecraft:binomial_with_bonus_count");
            JsonObject parameters = new JsonObject();
            parameters.addProperty("extra", extra);
            parameters.addProperty("probability", probability);
            json.add("parameters", parameters);
            return json;
        };
    }
}
