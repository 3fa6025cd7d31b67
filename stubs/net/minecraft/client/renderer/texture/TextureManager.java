// Plain stand-in for the host's texture manager (Minecraft.func_110434_K()), written from this mod's calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Keeps the texture bound last; nothing is loaded. */
public class TextureManager {
    private ResourceLocation bound;

    /** Binds the texture for the next drawing. */
    public void func_110577_a(ResourceLocation texture) {
        this.bound = texture;
    }

    public ResourceLocation getBoundTexture() {
        return bound;
    }
}
