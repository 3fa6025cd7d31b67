// Plain stand-in for the host's class net.minecraft.client.renderer.entity.model.EntityModel, written from this mod's calls.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/** A model of an entity: its parts get their angles from the entity, then render into a vertex builder. */
public abstract class EntityModel<T extends Entity> {
    /** Texture width and height, read by the parts made after they are set. */
    public int field_78090_t = 64;
    public int field_78089_u = 32;
    /** Progress of the arm swing, 0 to 1. */
    public float field_217112_c;

    protected EntityModel() {
    }

    /** The render type this model draws the texture with. */
    public RenderType func_228282_a_(ResourceLocation texture) {
        return RenderType.func_228638_b_(texture);
    }

    /** Sets the parts' angles from the entity's movement, age and head turn (degrees). */
    public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch);

    /** Takes what changes between ticks, before func_225597_a_. */
    public void func_212843_a_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
    }

    public abstract void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight,
            int packedOverlay, float red, float green, float blue, float alpha);

    /** Hands this model's swing progress to the other model. */
    public void func_217111_a(EntityModel<T> other) {
        other.field_217112_c = this.field_217112_c;
    }
}
