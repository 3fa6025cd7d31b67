// Plain stand-in for the host's class net.minecraft.enchantment.EnchantmentType, written from this mod's calls.
package net.minecraft.enchantment;

import com.google.common.base.Predicate;

import net.minecraft.item.Item;

/** A named group of items an enchantment can go on. */
public final class EnchantmentType {
    private final String name;
    private final Predicate<Item> delegate;

    private EnchantmentType(String name, Predicate<Item> delegate) {
        this.name = name;
        this.delegate = delegate;
    }

    public static EnchantmentType create(String name, Predicate<Item> delegate) {
        return new EnchantmentType(name, delegate);
    }

    public boolean func_77557_a(Item item) { return delegate.apply(item); }

    @Override
    public String toString() { return name; }
}
