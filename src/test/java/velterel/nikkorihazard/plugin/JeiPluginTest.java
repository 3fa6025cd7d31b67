/*
 * Checks the annotated JEI plug-in and the ingredient info pages it registers. After the launcher
 * starts, the test builds the plug-in reflectively with its no-argument constructor and checks its
 * id. It then passes the plug-in an InfoPages registration and inspects the collected pages: their
 * count, the items on the first, second and last pages, and the first line of two of them.
 */
package velterel.nikkorihazard.plugin;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.Launcher;
import org.junit.jupiter.api.Test;

import velterel.nikkorihazard.init.NCustomBlock;
import velterel.nikkorihazard.init.NCustomItem;

class JeiPluginTest {
    // A12 JEI finds the annotated plug-in and asks it for its ingredient info pages
    @Test
    void a12_jeiInfoPages() throws Exception {
        // The launcher is started before anything touches the plug-in or the item and block fields
        // compared below.
        Launcher.start();
        assertTrue(NCJeiPlugin.class.isAnnotationPresent(JeiPlugin.class));
        IModPlugin plugin = NCJeiPlugin.class.asSubclass(IModPlugin.class).getDeclaredConstructor().newInstance();
        assertEquals(new ResourceLocation("nikkorihazard", "nikkorihazard"), plugin.getPluginUid());
        IRecipeRegistration.InfoPages registration = new IRecipeRegistration.InfoPages();
        plugin.registerRecipes(registration);
        List<IRecipeRegistration.InfoPages.Page> pages = registration.getPages();
        assertEquals(15, pages.size());
        assertSame(NCustomItem.BEAUTIFUL_PINECONE, ((ItemStack) pages.get(0).ingredient).func_77973_b());
        assertSame(NCustomBlock.NIKKORIBLOCK.func_199767_j(), ((ItemStack) pages.get(1).ingredient).func_77973_b());
        // The second page's first line is checked as fixed Japanese text, while the last page's
        // first line is checked as a translation key, so the pages hold both kinds of line.
        assertTrue(pages.get(1).lines.get(0).func_150261_e().startsWith("黒曜石"));
        IRecipeRegistration.InfoPages.Page last = pages.get(14);
        assertSame(NCustomItem.NIKKORIAPPLEPIE, ((ItemStack) last.ingredient).func_77973_b());
        assertEquals("nc.jeiinfo.item.nikkoriapplepie", ((TranslationTextComponent) last.lines.get(0)).getKey());
        // Each page's ingredient is cast to ItemStack, so a page holding any other kind of
        // ingredient fails with a cast exception before the emptiness check.
        for (IRecipeRegistration.InfoPages.Page page : pages) {
            assertFalse(((ItemStack) page.ingredient).func_190926_b(), "every page has an item");
        }
    }
}
