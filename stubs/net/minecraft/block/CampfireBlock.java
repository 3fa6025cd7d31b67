// Plain stand-in for the host's class net.minecraft.block.CampfireBlock, written from this mod's calls.
package net.minecraft.block;

import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/** A campfire, lit by default. */
public class CampfireBlock extends Block {
    public static final BooleanProperty field_220101_b = BooleanProperty.create("lit");

    public CampfireBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_220101_b, true));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_220101_b);
    }

    @Override
    public int lightLevel(BlockState state) {
        return state.func_177229_b(field_220101_b) ? 15 : 0;
    }

    /** The smoke and sound of putting the fire out; neither is modelled. */
    public static void func_235475_c_(IWorld world, BlockPos pos, BlockState state) {
    }
}
