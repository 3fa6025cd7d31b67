// Plain stand-in for the host's class net.minecraft.client.renderer.model.ItemCameraTransforms, written from this mod's calls.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    /** Where an item is shown. */
    public enum TransformType {
        GROUND
    }
}
