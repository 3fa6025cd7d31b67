// Plain stand-in for the host's class net.minecraft.block.DoublePlantBlock, written from this mod's calls.
package net.minecraft.block;

import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.DoubleBlockHalf;

/** A plant two blocks tall; each block is its lower or upper half, the lower one by default. */
public class DoublePlantBlock extends Block {
    public static final EnumProperty<DoubleBlockHalf> field_176492_b = EnumProperty.create("half", DoubleBlockHalf.class);

    public DoublePlantBlock(AbstractBlock.Properties properties) {
        super(properties);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176492_b, DoubleBlockHalf.LOWER));
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176492_b);
    }
}
