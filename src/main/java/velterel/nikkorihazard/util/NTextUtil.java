/*
 * Returns display text for an entity or item stack by converting the game's text component via
 * getString.
 */
package velterel.nikkorihazard.util;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public class NTextUtil {

    public static String getMobName(Entity entity) {
        return entity.func_145748_c_().getString();
    }

    public static String getItemName(ItemStack stack) {
        return stack.func_200301_q().getString();
    }

}
