// Plain stand-in for the host's interface net.minecraft.world.gen.placement.IPlacementConfig, written from this mod's calls.
package net.minecraft.world.gen.placement;

/** The settings a placement is configured with. */
public interface IPlacementConfig {
    /** No settings. */
    IPlacementConfig field_202468_e = new IPlacementConfig() {
    };
}
