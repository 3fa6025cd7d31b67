// Plain stand-in for the host's interface net.minecraft.data.IFinishedRecipe, written from this mod's calls.
package net.minecraft.data;

import com.google.gson.JsonObject;

import net.minecraft.util.ResourceLocation;

/** A built recipe: its id and its JSON. */
public interface IFinishedRecipe {
    ResourceLocation getID();

    JsonObject getRecipeJson();
}
