// Plain stand-in for JEI's interface mezz.jei.api.IModPlugin, written from this mod's calls.
package mezz.jei.api;

import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.util.ResourceLocation;

/** A mod's plug-in for the recipe viewer. */
public interface IModPlugin {
    ResourceLocation getPluginUid();

    default void registerRecipes(IRecipeRegistration registration) {
    }
}
