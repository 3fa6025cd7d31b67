// Plain stand-in for the host's class net.minecraft.data.RecipeProvider, written from this mod's calls.
package net.minecraft.data;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/** Writes each recipe the subclass registers to data/<namespace>/recipes/<path>.json. */
public abstract class RecipeProvider implements IDataProvider {
    protected final DataGenerator generator;

    public RecipeProvider(DataGenerator generator) {
        this.generator = generator;
    }

    @Override
    public void act(Path outputFolder) throws IOException {
        Set<ResourceLocation> ids = new HashSet<>();
        try {
            this.func_200404_a(recipe -> {
                if (!ids.add(recipe.getID())) {
                    throw new IllegalStateException("Duplicate recipe " + recipe.getID());
                }
                Path path = outputFolder.resolve("data/" + recipe.getID().func_110624_b() + "/recipes/"
                        + recipe.getID().func_110623_a() + ".json");
                try {
                    // Only the recipe JSON is written; the host's provider also saves each
                    // recipe's unlock advancement, which this stub never does.
                    IDataProvider.save(recipe.getRecipeJson(), path);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    protected abstract void func_200404_a(Consumer<IFinishedRecipe> consumer);

    /** The unlock condition "has this item". */
    protected static JsonObject func_200403_a(IItemProvider item) {
        // This is a bare object holding the item's id, unlike the host, which builds an
        // inventory-changed trigger here.
        JsonObject criterion = new JsonObject();
        criterion.addProperty("item", String.valueOf(item.func_199767_j().getRegistryName()));
        return criterion;
    }

    @Override
    public String getName() { return "Recipes"; }
}
