// Plain stand-in for the host's class net.minecraft.item.BoneMealItem, written from this mod's calls.
package net.minecraft.item;

import net.minecraft.util.ActionResultType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.eventbus.api.Event;

/**
 * Bone meal used on a block posts BonemealEvent first: cancelling refuses it, ALLOW uses up one
 * bone meal with no growth, DEFAULT and DENY leave it to the block. No block of the stand-in grows
 * from bone meal, so those pass.
 */
public class BoneMealItem extends Item {
    public BoneMealItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        BonemealEvent event = new BonemealEvent(context.func_195999_j(), context.func_195991_k(), context.func_195995_a(),
                context.func_195991_k().func_180495_p(context.func_195995_a()), context.func_195996_i());
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return ActionResultType.FAIL;
        }
        if (event.getResult() == Event.Result.ALLOW) {
            context.func_195996_i().func_190918_g(1);
            return ActionResultType.SUCCESS;
        }
        return ActionResultType.PASS;
    }
}
