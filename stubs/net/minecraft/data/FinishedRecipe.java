// Plain stand-in helper for the host's net.minecraft.data package (the recipe its builders hand on), written from this mod's calls.
package net.minecraft.data;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** A recipe id with its JSON, plus the JSON pieces the builders share. */
final class FinishedRecipe implements IFinishedRecipe {
    private final ResourceLocation id;
    private final JsonObject json;

    FinishedRecipe(ResourceLocation id, JsonObject json) {
        this.id = id;
        this.json = json;
    }

    @Override
    public ResourceLocation getID() { return id; }

    @Override
    public JsonObject getRecipeJson() { return json; }

    static String idOf(Item item) {
        return String.valueOf(item.getRegistryName());
    }

    /** {"item": id} and, above one, "count". */
    static JsonObject result(Item item, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("item", idOf(item));
        if (count > 1) {
            json.addProperty("count", count);
        }
        return json;
    }

    static ResourceLocation defaultId(Item item) {
        return item.getRegistryName();
    }
}
