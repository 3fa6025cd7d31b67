// Plain stand-in for the host's class net.minecraft.client.renderer.ItemRenderer, written from this mod's calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Item drawing in the world and in screens. Nothing is drawn; each item gets one model object. */
public class ItemRenderer {
    /** Depth at which screen items are drawn. */
    public float field_77023_b;
    private final Map<Item, IBakedModel> models = new HashMap<>();

    /** The model of the stack's item. */
    public IBakedModel func_184393_a(ItemStack stack, World world, LivingEntity entity) {
        return models.computeIfAbsent(stack.func_77973_b(), item -> new IBakedModel() {
        });
    }

    /** Draws the stack in the world with its own model. */
    public void func_229110_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, int packedLight,
            int packedOverlay, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
        if (!stack.func_190926_b()) {
            func_229111_a_(stack, transform, false, matrixStack, buffer, packedLight, packedOverlay,
                    func_184393_a(stack, null, null));
        }
    }

    /** Draws the stack in the world with the given model: nothing is drawn. */
    public void func_229111_a_(ItemStack stack, ItemCameraTransforms.TransformType transform, boolean leftHand,
            MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, int packedOverlay, IBakedModel model) {
    }

    /** Draws the stack in a screen: nothing is drawn. */
    public void func_239390_c_(ItemStack stack, int x, int y) {
    }

    /** Draws the stack's count and damage bar over it in a screen. */
    public void func_175030_a(Font font, ItemStack stack, int x, int y) {
        func_180453_a(font, stack, x, y, null);
    }

    /** Same, with the text to show in place of the count: nothing is drawn. */
    public void func_180453_a(Font font, ItemStack stack, int x, int y, String text) {
    }
}
