// Plain stand-in for the host's class net.minecraft.server.management.PlayerInteractionManager (the type of
// ServerPlayerEntity.field_71134_c), written from this mod's items and blocks: a player's right-click as the server runs it.
package net.minecraft.server.management;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class PlayerInteractionManager {
    /** Right-click in the air: the held item's use, which puts what it gives back in the hand; none while the item cools down. */
    public ActionResultType func_187250_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand) {
        if (player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
            return ActionResultType.PASS;
        }
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(world, player, hand);
        if (result.getResult() != stack) {
            player.func_184611_a(hand, result.getResult());
        }
        return result.getType();
    }

    /** Right-click on a block: the block's own use (not while sneaking with an item), else the held item's, unless it cools down. */
    public ActionResultType func_219441_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
        BlockState state = world.func_180495_p(hit.func_216350_a());
        ActionResultType result = player.func_225608_bj_() && !stack.func_190926_b() ? ActionResultType.PASS
                : state.func_177230_c().func_225533_a_(state, world, hit.func_216350_a(), player, hand, hit);
        if (result != ActionResultType.PASS || stack.func_190926_b() || player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
            return result;
        }
        return stack.func_77973_b().func_195939_a(new ItemUseContext(world, player, hand, stack, hit.func_216350_a(), hit.func_216354_b()));
    }
}
