// Plain stand-in for the host's class net.minecraft.world.gen.placement.Placement, written from this mod's calls.
package net.minecraft.world.gen.placement;

/** A rule that moves a feature's position; every placement here puts it on the surface. */
public class Placement<DC extends IPlacementConfig> {
    public static final Placement<IPlacementConfig> field_215008_G = new Placement<>();

    public ConfiguredPlacement<DC> func_227446_a_(DC config) {
        return new ConfiguredPlacement<>(this, config);
    }
}
