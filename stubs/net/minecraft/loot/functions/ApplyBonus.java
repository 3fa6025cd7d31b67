// Plain stand-in for the host's class net.minecraft.loot.functions.ApplyBonus, written from this mod's calls.
package net.minecraft.loot.functions;

import com.google.gson.JsonObject;

import net.minecraft.enchantment.Enchantment;

/** Adds to the dropped count by the level of an enchantment on the tool: a chance and an extra. */
public class ApplyBonus {
    public static ILootFunction.IBuilder func_215870_a(Enchantment enchantment, float probability, int extra) {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("function", "minecraft:apply_bonus");
            json.addProperty("enchantment", String.valueOf(enchantment.getRegistryName()));
            json.addProperty("probability", probability);
            json.addProperty("extra", extra);
            return json;
        };
    }
}
