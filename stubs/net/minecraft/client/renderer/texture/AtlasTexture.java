// Plain stand-in for the host's class net.minecraft.client.renderer.texture.AtlasTexture, written from this mod's calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class AtlasTexture {
    /** The texture that holds all block and item sprites. */
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
}
