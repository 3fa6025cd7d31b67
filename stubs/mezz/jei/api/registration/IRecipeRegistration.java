// Plain stand-in for JEI's interface mezz.jei.api.registration.IRecipeRegistration, written from this mod's calls.
package mezz.jei.api.registration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import net.minecraft.util.text.ITextComponent;

/** What the recipe viewer hands a plug-in to register its pages. */
public interface IRecipeRegistration {
    /** Adds an information page for the ingredient. */
    <T> void addIngredientInfo(T ingredient, VanillaTypes<T> ingredientType, ITextComponent... descriptionComponents);

    /** The viewer's side of it here: keeps the information pages in order. */
    class InfoPages implements IRecipeRegistration {
        public static final class Page {
            public final Object ingredient;
            public final List<ITextComponent> lines;

            Page(Object ingredient, List<ITextComponent> lines) {
                this.ingredient = ingredient;
                this.lines = lines;
            }
        }

        private final List<Page> pages = new ArrayList<>();

        @Override
        public <T> void addIngredientInfo(T ingredient, VanillaTypes<T> ingredientType, ITextComponent... descriptionComponents) {
            pages.add(new Page(ingredientType.getIngredientClass().cast(ingredient),
                    Collections.unmodifiableList(Arrays.asList(descriptionComponents))));
        }

        public List<Page> getPages() {
            return Collections.unmodifiableList(pages);
        }
    }
}
