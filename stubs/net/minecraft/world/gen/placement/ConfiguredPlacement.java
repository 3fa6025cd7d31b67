// Plain stand-in for the host's configured placement (the result of Placement.func_227446_a_), written from this mod's calls.
package net.minecraft.world.gen.placement;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

/** A placement with its settings: it moves a position up or down to the surface of its column. */
public class ConfiguredPlacement<DC extends IPlacementConfig> {
    public ConfiguredPlacement(Placement<DC> placement, DC config) {
    }

    /** The position just above the highest non-air block of the column. */
    public BlockPos place(ISeedReader world, BlockPos pos) {
        BlockPos at = new BlockPos(pos.func_177958_n(), 255, pos.func_177952_p());
        while (at.func_177956_o() > 0 && world.func_175623_d(at)) {
            at = at.func_177977_b();
        }
        return at.func_177984_a();
    }
}
