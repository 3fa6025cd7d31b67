// Plain stand-in for the host's class net.minecraftforge.event.entity.player.BonemealEvent, written from this mod's calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

/**
 * Posted before bonemeal is used on a block: DENY (or cancelling) stops it, ALLOW uses up the
 * bonemeal without growing, DEFAULT lets the block grow.
 */
public class BonemealEvent extends Event {
    private final BlockState block;

    public BonemealEvent(PlayerEntity player, World world, BlockPos pos, BlockState block, ItemStack stack) {
        this.block = block;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    public BlockState getBlock() {
        return block;
    }
}
