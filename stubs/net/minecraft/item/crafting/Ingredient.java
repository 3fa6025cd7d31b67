// Plain stand-in for the host's class net.minecraft.item.crafting.Ingredient, written from this mod's calls.
package net.minecraft.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Objects;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

/** The items that fit one recipe slot. */
public final class Ingredient implements Predicate<ItemStack> {
    private final Item[] items;

    private Ingredient(Item[] items) {
        this.items = items;
    }

    /** The given items; a provider that is still null (not yet made) stands for no item. */
    public static Ingredient func_199804_a(IItemProvider... providers) {
        return new Ingredient(Arrays.stream(providers).filter(Objects::nonNull).map(IItemProvider::func_199767_j)
                .toArray(Item[]::new));
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) {
            return false;
        }
        for (Item item : items) {
            if (stack.func_77973_b() == item) {
                return true;
            }
        }
        return false;
    }

    /** {"item": id} for one item, an array of those for several. */
    public JsonElement serialize() {
        if (items.length == 1) {
            return itemJson(items[0]);
        }
        JsonArray array = new JsonArray();
        for (Item item : items) {
            array.add(itemJson(item));
        }
        return array;
    }

    private static JsonObject itemJson(Item item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", String.valueOf(item.getRegistryName()));
        return json;
    }
}
