// Plain stand-in for the host's class net.minecraft.item.ShieldItem, written from this mod's calls.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

/** The shield: right-click raises it, and it stays raised while held down. */
public class ShieldItem extends Item {
    public ShieldItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        player.func_184598_c(hand);
        return ActionResult.func_226249_b_(player.func_184586_b(hand));
    }

    @Override
    public int func_77626_a(ItemStack stack) { return 72000; }

    @Override
    public boolean isShield(ItemStack stack, @Nullable LivingEntity entity) { return true; }
}
