/*
 * Dispenser behavior that tries to place the dispensed item as a block and records through
 * func_239796_a_ whether the placement worked.
 */
package velterel.nikkorihazard.dispenser;

import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.OptionalDispenseBehavior;
import net.minecraft.item.BlockItem;
import net.minecraft.item.DirectionalPlaceContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class NikkoriLunchBoxDispenseBehavior extends OptionalDispenseBehavior{
	// ディスペンサーの挙動を定義

    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
    	// Reset first, so a non-BlockItem, which skips the branch, reports false.
    	this.func_239796_a_(false);
        Item item = stack.func_77973_b();
		if (item instanceof BlockItem) {
			Direction direction = source.func_189992_e().func_177229_b(DispenserBlock.field_176441_a).func_176734_d();
			BlockPos blockpos = source.func_180699_d().func_177972_a(direction.func_176734_d());
			Direction direction1 = direction.func_176734_d();
			// The flag takes the outcome of placement at blockpos. The same stack object is
			// returned, and any change to it comes from that call.
			this.func_239796_a_(((BlockItem) item).func_195942_a(new DirectionalPlaceContext(source.func_197524_h(), blockpos, direction, stack, direction1)).func_226246_a_());
		}
        return stack;
    }
}
