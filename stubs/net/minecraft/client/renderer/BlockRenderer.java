// Plain stand-in for the host's block-drawing object handed out by Minecraft.func_175602_ab(), written from this mod's calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;

/** Draws block states as entities; takes the block's layer buffer, nothing is drawn. */
public class BlockRenderer {
    public void func_228791_a_(BlockState state, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight,
            int packedOverlay) {
        buffer.getBuffer(RenderTypeLookup.getRenderLayer(state.func_177230_c()));
    }
}
