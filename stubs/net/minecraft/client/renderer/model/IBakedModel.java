// Plain stand-in for the host's interface net.minecraft.client.renderer.model.IBakedModel, written from this mod's calls.
package net.minecraft.client.renderer.model;

/** The model an item is drawn with. */
public interface IBakedModel {
}
