// Plain stand-in for the host's class net.minecraft.data.ShapelessRecipeBuilder, written from this mod's calls.
package net.minecraft.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/** A recipe whose ingredients may lie anywhere in the grid. */
public class ShapelessRecipeBuilder {
    private final Item result;
    private final int count;
    private final JsonArray ingredients = new JsonArray();
    private final JsonObject criteria = new JsonObject();

    public ShapelessRecipeBuilder(IItemProvider result, int count) {
        this.result = result.func_199767_j();
        this.count = count;
    }

    public static ShapelessRecipeBuilder func_200488_a(IItemProvider result, int count) {
        return new ShapelessRecipeBuilder(result, count);
    }

    public ShapelessRecipeBuilder func_200487_b(IItemProvider item) {
        return this.func_200491_b(item, 1);
    }

    public ShapelessRecipeBuilder func_200491_b(IItemProvider item, int quantity) {
        for (int i = 0; i < quantity; ++i) {
            ingredients.add(Ingredient.func_199804_a(item).serialize());
        }
        return this;
    }

    public ShapelessRecipeBuilder func_200483_a(String name, JsonObject criterion) {
        criteria.add(name, criterion);
        return this;
    }

    public void func_200482_a(Consumer<IFinishedRecipe> consumer) {
        build(consumer, FinishedRecipe.defaultId(result));
    }

    /** Saves under the given id, which must differ from the result's own. */
    public void func_200484_a(Consumer<IFinishedRecipe> consumer, String id) {
        ResourceLocation own = FinishedRecipe.defaultId(result);
        ResourceLocation given = new ResourceLocation(id);
        if (given.equals(own)) {
            throw new IllegalStateException("shapeless recipe id " + id + " is the result's own id; use the default save");
        }
        build(consumer, given);
    }

    private void build(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        // Unlike the host, an empty ingredient list is rejected here, while a recipe with no
        // unlock criterion passes, which the host refuses.
        if (ingredients.size() == 0) {
            throw new IllegalStateException("shapeless recipe " + id + " has no ingredients");
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.add("ingredients", ingredients);
        json.add("result", FinishedRecipe.result(result, count));
        // Criteria land in the recipe JSON here; the host keeps them for a separate advancement.
        json.add("criteria", criteria);
        consumer.accept(new FinishedRecipe(id, json));
    }
}
