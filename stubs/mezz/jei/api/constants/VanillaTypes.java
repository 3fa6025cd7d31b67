// Plain stand-in for JEI's class mezz.jei.api.constants.VanillaTypes, written from this mod's calls.
package mezz.jei.api.constants;

import net.minecraft.item.ItemStack;

/** The kinds of ingredient the game itself has; each names the class of its ingredients. */
public final class VanillaTypes<T> {
    public static final VanillaTypes<ItemStack> ITEM = new VanillaTypes<>(ItemStack.class);

    private final Class<T> ingredientClass;

    private VanillaTypes(Class<T> ingredientClass) {
        this.ingredientClass = ingredientClass;
    }

    public Class<T> getIngredientClass() {
        return ingredientClass;
    }
}
