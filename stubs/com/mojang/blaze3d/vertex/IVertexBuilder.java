// Plain stand-in for the host's interface com.mojang.blaze3d.vertex.IVertexBuilder, written from this mod's calls.
package com.mojang.blaze3d.vertex;

/** Takes the vertices that model parts send: position, colour, texture coordinates, overlay and light. */
public interface IVertexBuilder {
    void vertex(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v,
            int packedOverlay, int packedLight);
}
