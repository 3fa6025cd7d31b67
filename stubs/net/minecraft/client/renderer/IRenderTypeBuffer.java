// Plain stand-in for the host's interface net.minecraft.client.renderer.IRenderTypeBuffer, written from this mod's calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

/** Hands out the vertex builder for each render type. */
public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);
}
