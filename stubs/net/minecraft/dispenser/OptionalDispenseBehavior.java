// Plain stand-in for the host's class net.minecraft.dispenser.OptionalDispenseBehavior, written from this mod's calls.
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

/** A dispense behaviour that records whether it did anything. */
public class OptionalDispenseBehavior implements IDispenseItemBehavior {
    private boolean successful = true;

    @Override
    public final ItemStack dispense(IBlockSource source, ItemStack stack) {
        return func_82487_b(source, stack);
    }

    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        return stack;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void func_239796_a_(boolean successful) {
        this.successful = successful;
    }
}
