// Plain stand-in for the host's class net.minecraft.item.BlockItem, written from this mod's calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** The item form of a block: placing it sets the block's placement state where the context says. */
public class BlockItem extends Item {
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    static Item itemFor(Block block) {
        return BLOCK_TO_ITEM.getOrDefault(block, Items.field_190931_a);
    }

    public Block getBlock() { return block; }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        return this.func_195942_a(new BlockItemUseContext(context));
    }

    /**
     * Places the block when the target position holds air or a liquid, which the game replaces;
     * one item of the stack is used.
     */
    public ActionResultType func_195942_a(BlockItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        if (!world.func_175623_d(pos) && !world.func_180495_p(pos).func_185904_a().isLiquid()) {
            return ActionResultType.FAIL;
        }
        BlockState state = block.func_196258_a(context);
        if (state == null) {
            return ActionResultType.FAIL;
        }
        world.func_180501_a(pos, state, 11);
        // The game then copies the stack's saved block entity data onto the new tile entity and
        // tells the block who placed it.
        ItemStack stack = context.func_195996_i();
        BlockState placed = world.func_180495_p(pos);
        CompoundNBT saved = stack.func_179543_a("BlockEntityTag");
        TileEntity te = world.func_175625_s(pos);
        if (saved != null && te != null && !te.func_183000_F()) {
            te.func_230337_a_(placed, saved);
        }
        placed.func_177230_c().func_180633_a(world, pos, placed, context.func_195999_j(), stack);
        stack.func_190918_g(1);
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    @Override
    public String func_77658_a() {
        ResourceLocation name = block.getRegistryName();
        return name == null ? super.func_77658_a() : "block." + name.func_110624_b() + "." + name.func_110623_a();
    }
}
