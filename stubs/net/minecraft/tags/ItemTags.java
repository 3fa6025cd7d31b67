// Plain stand-in for the host's class net.minecraft.tags.ItemTags, written from this mod's calls.
package net.minecraft.tags;

import net.minecraft.item.Item;

public class ItemTags {
    public static final Tag<Item> field_199905_b = Tag.named("field_199905_b");
}
