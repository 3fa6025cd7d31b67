// Plain stand-in for the host's class net.minecraft.item.ItemGroup, written from this mod's calls.
package net.minecraft.item;

/** A creative tab: a label and the icon stack it shows. */
public abstract class ItemGroup {
    private final String label;

    public ItemGroup(String label) {
        this.label = label;
    }

    public String getLabel() { return label; }

    public abstract ItemStack func_78016_d();
}
