// Plain stand-in for the host's interface net.minecraft.item.crafting.IRecipeSerializer, written from this mod's calls.
package net.minecraft.item.crafting;

import net.minecraft.util.ResourceLocation;

/** Names the kind of a recipe, written as its "type" in the recipe's JSON. */
public interface IRecipeSerializer {
    /** Cooking in 100 ticks, as the mod's "cooking_" recipes use it. */
    IRecipeSerializer field_222173_q = named("minecraft:cooking");
    /** Cooking on a campfire, as the mod's "campfire_" recipes use it. */
    IRecipeSerializer field_222174_r = named("minecraft:campfire");

    ResourceLocation getTypeName();

    static IRecipeSerializer named(String name) {
        ResourceLocation id = new ResourceLocation(name);
        return () -> id;
    }
}
