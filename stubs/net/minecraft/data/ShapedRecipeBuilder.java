// Plain stand-in for the host's class net.minecraft.data.ShapedRecipeBuilder, written from this mod's calls.
package net.minecraft.data;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/**
 * A crafting-grid recipe: rows of symbols, what each symbol stands for, the result and its unlock
 * criteria. The pattern is checked when the recipe is built.
 */
public class ShapedRecipeBuilder {
    private final Item result;
    private final int count;
    private final List<String> pattern = Lists.newArrayList();
    private final Map<Character, JsonElement> key = Maps.newLinkedHashMap();
    private final JsonObject criteria = new JsonObject();

    public ShapedRecipeBuilder(IItemProvider result, int count) {
        this.result = result.func_199767_j();
        this.count = count;
    }

    public static ShapedRecipeBuilder func_200468_a(IItemProvider result, int count) {
        return new ShapedRecipeBuilder(result, count);
    }

    public ShapedRecipeBuilder func_200462_a(char symbol, IItemProvider item) {
        return define(symbol, Ingredient.func_199804_a(item).serialize());
    }

    public ShapedRecipeBuilder func_200469_a(char symbol, ITag<Item> tag) {
        JsonObject json = new JsonObject();
        json.addProperty("tag", String.valueOf(tag));
        return define(symbol, json);
    }

    private ShapedRecipeBuilder define(char symbol, JsonElement ingredient) {
        if (key.containsKey(symbol)) {
            throw new IllegalArgumentException("symbol '" + symbol + "' defined twice");
        }
        if (symbol == ' ') {
            throw new IllegalArgumentException("a space stands for an empty cell and cannot be defined");
        }
        key.put(symbol, ingredient);
        return this;
    }

    public ShapedRecipeBuilder func_200472_a(String row) {
        if (!pattern.isEmpty() && row.length() != pattern.get(0).length()) {
            throw new IllegalArgumentException("pattern rows differ in width");
        }
        pattern.add(row);
        return this;
    }

    public ShapedRecipeBuilder func_200465_a(String name, JsonObject criterion) {
        criteria.add(name, criterion);
        return this;
    }

    public void func_200464_a(Consumer<IFinishedRecipe> consumer) {
        this.func_200467_a(consumer, FinishedRecipe.defaultId(result));
    }

    public void func_200467_a(Consumer<IFinishedRecipe> consumer, ResourceLocation id) {
        // Unlike the host, there is no check that at least one unlock criterion was added, so an
        // empty criteria object passes.
        validate(id);
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        JsonArray rows = new JsonArray();
        pattern.forEach(rows::add);
        json.add("pattern", rows);
        JsonObject keys = new JsonObject();
        key.forEach((symbol, ingredient) -> keys.add(String.valueOf(symbol), ingredient));
        json.add("key", keys);
        json.add("result", FinishedRecipe.result(result, count));
        // Criteria go into the recipe JSON here, whereas the host leaves them out of the recipe
        // and writes them to a separate advancement.
        json.add("criteria", criteria);
        consumer.accept(new FinishedRecipe(id, json));
    }

    /** Every symbol of the pattern must be defined and every defined symbol used. */
    private void validate(ResourceLocation id) {
        if (pattern.isEmpty()) {
            throw new IllegalStateException("shaped recipe " + id + " has no pattern");
        }
        java.util.Set<Character> unused = new java.util.HashSet<>(key.keySet());
        for (String row : pattern) {
            for (char symbol : row.toCharArray()) {
                if (symbol != ' ' && !key.containsKey(symbol)) {
                    throw new IllegalStateException("shaped recipe " + id + ": symbol '" + symbol + "' is not defined");
                }
                unused.remove(symbol);
            }
        }
        if (!unused.isEmpty()) {
            throw new IllegalStateException("shaped recipe " + id + ": symbols " + unused + " are not in the pattern");
        }
    }
}
