// Plain stand-in for the host's class net.minecraft.block.DispenserBlock, written from this mod's calls.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.dispenser.IDispenseItemBehavior;
import net.minecraft.item.Item;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.IItemProvider;

/** A dispenser, facing the way it dispenses; it keeps a behaviour for each item. */
public class DispenserBlock extends Block {
    public static final DirectionProperty field_176441_a = DirectionProperty.create("facing", Direction.values());
    private static final Map<Item, IDispenseItemBehavior> BEHAVIORS = new HashMap<>();

    public DispenserBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_176441_a);
    }

    public static void func_199774_a(IItemProvider item, IDispenseItemBehavior behavior) {
        BEHAVIORS.put(item.func_199767_j(), behavior);
    }

    @Nullable
    public static IDispenseItemBehavior getBehavior(Item item) {
        return BEHAVIORS.get(item);
    }
}
