// Plain stand-in for the host's class net.minecraft.data.CookingRecipeBuilder, written from this mod's calls.
package net.minecraft.data;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/** A cooking recipe: one ingredient, its result, the experience given and the time in ticks. */
public class CookingRecipeBuilder {
    private static final IRecipeSerializer SMELTING = IRecipeSerializer.named("minecraft:smelting");
    private static final IRecipeSerializer BLASTING = IRecipeSerializer.named("minecraft:blasting");

    private final Item result;
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final IRecipeSerializer serializer;
    private final JsonObject criteria = new JsonObject();

    private CookingRecipeBuilder(IItemProvider result, Ingredient ingredient, float experience, int cookingTime,
            IRecipeSerializer serializer) {
        this.result = result.func_199767_j();
        this.ingredient = ingredient;
        this.experience = experience;
        this.cookingTime = cookingTime;
        this.serializer = serializer;
    }

    public static CookingRecipeBuilder func_218631_a(Ingredient ingredient, IItemProvider result, float experience,
            int cookingTime, IRecipeSerializer serializer) {
        return new CookingRecipeBuilder(result, ingredient, experience, cookingTime, serializer);
    }

    public static CookingRecipeBuilder func_218629_c(Ingredient ingredient, IItemProvider result, float experience, int cookingTime) {
        return func_218631_a(ingredient, result, experience, cookingTime, SMELTING);
    }

    public static CookingRecipeBuilder func_218633_b(Ingredient ingredient, IItemProvider result, float experience, int cookingTime) {
        return func_218631_a(ingredient, result, experience, cookingTime, BLASTING);
    }

    /**
     * The host's version takes a criterion instance, not raw JSON.
     */
    public CookingRecipeBuilder func_218628_a(String name, JsonObject criterion) {
        criteria.add(name, criterion);
        return this;
    }

    /**
     * Unlike the host's builder, this stub does not throw when no criterion was added and builds
     * no unlocking advancement; the criteria go into the recipe JSON itself rather than into an
     * advancement.
     */
    public void func_218635_a(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        JsonObject json = new JsonObject();
        json.addProperty("type", serializer.getTypeName().toString());
        json.add("ingredient", ingredient.serialize());
        json.addProperty("result", FinishedRecipe.idOf(result));
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
        json.add("criteria", criteria);
        consumer.accept(new FinishedRecipe(id, json));
    }
}
