/*
 * Wraps the blizzard boss in an ice tornado model whenever its tornado state is non-zero. Each
 * frame the layer pushes the matrix stack and picks a size and height from the state. It runs the
 * tornado model's living animation, copies the body model's attributes onto it, poses it and
 * renders it at 80 percent brightness. It then pops the stack so the transform does not reach
 * anything drawn later.
 */
package velterel.nikkorihazard.client.render.layer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.client.model.armor.ModelBlizzardTornado;
import velterel.nikkorihazard.entity.boss.EntityNikkoriBlizzard;

@OnlyIn(Dist.CLIENT)
public class LayerNikkoriBlizzardTornado<M extends EntityModel<EntityNikkoriBlizzard>> extends LayerRenderer<EntityNikkoriBlizzard, M> {
    private static final ResourceLocation LIGHTNING_TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/icetornado2.png");
    private final ModelBlizzardTornado model = new ModelBlizzardTornado();

    public LayerNikkoriBlizzardTornado(IEntityRenderer<EntityNikkoriBlizzard, M> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, EntityNikkoriBlizzard entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // State 0 means no tornado and skips all drawing.
        if(entity.getTornadoState() != 0) {
            matrixStackIn.func_227860_a_();
            float f1 = 1.7F;
            // States 1 to 10 draw a double-size tornado, 3.4 against 1.7, shifted 3 units down.
            // Any other non-zero state, negatives and values above 10 included, uses 1.7 and
            // shifts only 1 unit down.
            if(entity.getTornadoState() >= 1 && entity.getTornadoState() <= 10) {
                f1 = 3.4F;
                matrixStackIn.func_227861_a_(0.0D, -3.0D, 0.0D);
            } else {
                matrixStackIn.func_227861_a_(0.0D, -1.0D, 0.0D);
            }
            matrixStackIn.func_227862_a_(f1, f1, f1);
            this.model.func_212843_a_(entity, limbSwing, limbSwingAmount, partialTicks);
            // Copies the body model's shared attributes onto the tornado model before it is posed,
            // so both models work from the same state.
            this.func_215332_c().func_217111_a(this.model);
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228644_e_(this.getTexture()));
            this.model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 0.8F, 0.8F, 0.8F, 1.0F);
            // Matches the push above; without it the scale and offset would stay on the stack for
            // everything drawn after this layer.
            matrixStackIn.func_227865_b_();
        }
    }

    protected ResourceLocation getTexture() {
        return LIGHTNING_TEXTURE;
    }
}
