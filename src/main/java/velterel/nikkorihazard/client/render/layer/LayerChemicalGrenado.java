/*
 * Draws a poison-bomb model in front of the queen wasp while its arm state equals 4, and grows the
 * bomb with the arm amount up to a fixed cap. Each frame the layer offsets and scales the shared
 * matrix stack, gets a buffer for its texture, poses the bomb model from the same animation inputs
 * as the body, then renders it at 80 percent brightness.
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

import velterel.nikkorihazard.client.model.ModelPoisonBomb;
import velterel.nikkorihazard.entity.boss.EntityNikkoriQueenWasp;

@OnlyIn(Dist.CLIENT)
public class LayerChemicalGrenado<M extends EntityModel<EntityNikkoriQueenWasp>> extends LayerRenderer<EntityNikkoriQueenWasp, M> {
    private static final ResourceLocation LIGHTNING_TEXTURE = new ResourceLocation("nikkorihazard:textures/mob/poisonbomb.png");
    private final ModelPoisonBomb<EntityNikkoriQueenWasp> model = new ModelPoisonBomb<>();

    public LayerChemicalGrenado(IEntityRenderer<EntityNikkoriQueenWasp, M> renderer) {
        super(renderer);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, EntityNikkoriQueenWasp entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only arm state 4 draws anything; every other state leaves the stack and buffers
        // untouched.
        if(entity.getArmState() == 4) {
            float f = entity.getArmAmount(partialTicks);
            float f1 = 0.0F;
            // Size is clamped: an arm amount of 0.5 gives a scale of about 0.65, while 2.0 or any
            // other amount above 1 gives exactly 1.3.
            if (f > 1.0F) {
                f1 = 1.3F;
            } else {
                f1 = f * 1.3000002F;
            }
            matrixStackIn.func_227861_a_(0.0D, 0.800000011920929D, -1.1000000238418579D);
            // Negating X and Y flips the model over on those two axes while Z keeps its sign, so
            // the bomb is mirrored rather than rotated.
            matrixStackIn.func_227862_a_(-f1, -f1, f1);
            IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228644_e_(this.getTexture()));
            this.model.func_225597_a_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            // A colour of 0.8 on red, green and blue darkens the texture slightly, and alpha stays
            // at 1.
            this.model.func_225598_a_(matrixStackIn, ivertexbuilder, packedLightIn, OverlayTexture.field_229196_a_, 0.8F, 0.8F, 0.8F, 1.0F);
        }
    }

    protected ResourceLocation getTexture() {
        return LIGHTNING_TEXTURE;
    }
}
