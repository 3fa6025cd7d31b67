// Plain stand-in for the host's class net.minecraft.item.ItemUseContext, written from this mod's calls.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A use of a held stack on a block face: who, with which hand, where and on which side. */
public class ItemUseContext {
    private final World world;
    @Nullable private final PlayerEntity player;
    private final Hand hand;
    private final ItemStack stack;
    private final BlockPos pos;
    private final Direction face;

    public ItemUseContext(World world, @Nullable PlayerEntity player, Hand hand, ItemStack stack, BlockPos pos, Direction face) {
        this.world = world;
        this.player = player;
        this.hand = hand;
        this.stack = stack;
        this.pos = pos;
        this.face = face;
    }

    public World func_195991_k() { return world; }

    @Nullable
    public PlayerEntity func_195999_j() { return player; }

    public Hand func_221531_n() { return hand; }

    public ItemStack func_195996_i() { return stack; }

    public BlockPos func_195995_a() { return pos; }

    public Direction func_196000_l() { return face; }
}
