// Plain stand-in for the host's class net.minecraft.state.properties.BlockStateProperties, written from this mod's calls.
package net.minecraft.state.properties;

import net.minecraft.state.BooleanProperty;

public class BlockStateProperties {
    /** Whether a block stands in water. */
    public static final BooleanProperty field_208198_y = BooleanProperty.create("waterlogged");
}
