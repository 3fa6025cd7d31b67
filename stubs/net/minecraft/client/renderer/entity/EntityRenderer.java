// Plain stand-in for the host's class net.minecraft.client.renderer.entity.EntityRenderer, written from this mod's calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.LightType;

/** Draws one kind of entity. Nothing is drawn by this base; subclasses send their models. */
public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRendererManager field_76990_c;
    /** Shadow radius in blocks. */
    protected float field_76989_e;

    protected EntityRenderer(EntityRendererManager manager) {
        this.field_76990_c = manager;
    }

    /** The entity's texture. */
    public abstract ResourceLocation func_110775_a(T entity);

    /** Draws the entity; the base would draw only its name tag, where func_177070_b allows one. */
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack,
            IRenderTypeBuffer buffer, int packedLight) {
    }

    /** Whether the name tag is shown; the stand-in's entities carry no custom names, so none is. */
    protected boolean func_177070_b(T entity) {
        return false;
    }

    /** Block light at the entity: full while it burns, else the world's. */
    protected int func_225624_a_(T entity, BlockPos pos) {
        return entity.func_70027_ad() ? 15 : entity.field_70170_p.func_226658_a_(LightType.BLOCK, pos);
    }

    /** Block and sky light at the entity, packed as the render call takes them. */
    public int getPackedLight(T entity) {
        BlockPos pos = entity.func_233580_cy_();
        return func_225624_a_(entity, pos) << 4 | entity.field_70170_p.func_226658_a_(LightType.SKY, pos) << 20;
    }
}
