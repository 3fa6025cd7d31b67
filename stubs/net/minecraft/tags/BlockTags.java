// Plain stand-in for the host's class net.minecraft.tags.BlockTags, written from this mod's calls.
package net.minecraft.tags;

import net.minecraft.block.Block;

public class BlockTags {
    public static final Tag<Block> field_206952_E = Tag.named("field_206952_E");
    public static final Tag<Block> field_219747_F = Tag.named("field_219747_F");
}
