/*
 * Builds a rigid face from seven separate boxes: a front block, three copies of one square frame
 * turned to different angles about z, and three smaller plates stepping backward. All seven share
 * the pivot x 0, y 2. None is a child of another, so the draw method renders each one in turn. The
 * pose method is empty, so the layout set in the constructor appears unchanged for every entity.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.passive.AbstractMetalFace;

@OnlyIn(Dist.CLIENT)
public class ModelGoldenSmile extends EntityModel<AbstractMetalFace> {
    ModelRenderer Face;
    /**
     * Three copies of the same 12×12×4 box on one texture area (0, 17); they differ only in their
     * z-angle.
     */
    ModelRenderer kado1;
    ModelRenderer kado2;
    ModelRenderer kado3;
    /**
     * Back plates that shrink from 8 to 5 to 2 units square as they step back in z.
     */
    ModelRenderer senaka1;
    ModelRenderer senaka2;
    ModelRenderer senaka3;

    public ModelGoldenSmile() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.kado3 = new ModelRenderer(this, 0, 17);
        // Turned 1.308997 radians (about 75°) about z. With kado2 at about 45°, kado1 at about 18°
        // and the unturned Face, the four square outlines fan round the same centre.
        this.kado3.func_228300_a_(-6.0F, -6.0F, -2.0F,12.0F, 12.0F, 4.0F);
        this.kado3.func_78793_a(0.0F, 2.0F, 0.0F);
        this.kado3.func_78787_b(64, 64);
        this.kado3.field_78809_i = true;
        this.setRotation(this.kado3, 0.0F, 0.0F, 1.308997F);
        this.senaka3 = new ModelRenderer(this, 0, 49);
        // Spans z 4.47..5.47, just behind senaka2's z 4..5. The plates therefore step back:
        // senaka1 covers z 2..4, senaka2 covers 4..5 and senaka3 reaches past both.
        this.senaka3.func_228300_a_(-1.0F, -1.0F, 0.4666667F, 2.0F, 2.0F, 1.0F);
        this.senaka3.func_78793_a(0.0F, 2.0F, 4.0F);
        this.senaka3.func_78787_b(64, 64);
        this.senaka3.field_78809_i = true;
        this.setRotation(this.senaka3, 0.0F, 0.0F, 0.0F);
        this.senaka1 = new ModelRenderer(this, 0, 33);
        // Spans z 2..4, so it overlaps the front block (z −2.5..2.5) by half a unit.
        this.senaka1.func_228300_a_(-4.0F, -4.0F, 0.0F, 8.0F, 8.0F, 2.0F);
        this.senaka1.func_78793_a(0.0F, 2.0F, 2.0F);
        this.senaka1.func_78787_b(64, 64);
        this.senaka1.field_78809_i = true;
        this.setRotation(this.senaka1, 0.0F, 0.0F, 0.0F);

        this.senaka2 = new ModelRenderer(this, 0, 43);
        this.senaka2.func_228300_a_(-2.5F, -2.5F, 0.0F, 5.0F, 5.0F, 1.0F);
        this.senaka2.func_78793_a(0.0F, 2.0F, 4.0F);
        this.senaka2.func_78787_b(64, 64);
        this.senaka2.field_78809_i = true;
        this.setRotation(this.senaka2, 0.0F, 0.0F, 0.0F);
        this.kado2 = new ModelRenderer(this, 0, 17);
        this.kado2.func_228300_a_(-6.0F, -6.0F, -2.0F, 12.0F, 12.0F, 4.0F);
        this.kado2.func_78793_a(0.0F, 2.0F, 0.0F);
        this.kado2.func_78787_b(64, 64);
        this.kado2.field_78809_i = true;
        this.setRotation(this.kado2, 0.0F, 0.0F, 0.7853982F);
        this.kado1 = new ModelRenderer(this, 0, 17);
        this.kado1.func_228300_a_(-6.0F, -6.0F, -2.0F, 12.0F, 12.0F, 4.0F);
        this.kado1.func_78793_a(0.0F, 2.0F, 0.0F);
        this.kado1.func_78787_b(64, 64);
        this.kado1.field_78809_i = true;
        this.setRotation(this.kado1, 0.0F, 0.0F, 0.3141593F);
        this.Face = new ModelRenderer(this, 0, 0);
        // At five deep against the frames' four, the front block stands half a unit beyond them on
        // each side (z −2.5..2.5 against −2..2).
        this.Face.func_228300_a_(-6.0F, -6.0F, -2.5F, 12.0F, 12.0F, 5.0F);
        this.Face.func_78793_a(0.0F, 2.0F, 0.0F);
        this.Face.func_78787_b(64, 64);
        this.Face.field_78809_i = true;
        this.setRotation(this.Face, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void func_225597_a_(AbstractMetalFace entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder bufferIn, int blockLightIn, int overlay, float red, float green, float blue, float alpha) {
        // Each part is drawn separately because none was attached to another; the colour arguments
        // are not passed on.
        this.Face.func_228308_a_(matrixStack, bufferIn, blockLightIn, overlay);
        this.kado1.func_228308_a_(matrixStack, bufferIn, blockLightIn, overlay);
        this.kado2.func_228308_a_(matrixStack, bufferIn, blockLightIn, overlay);
        this.kado3.func_228308_a_(matrixStack, bufferIn, blockLightIn, overlay);
        this.senaka1.func_228308_a_(matrixStack, bufferIn, blockLightIn, overlay);
        this.senaka2.func_228308_a_(matrixStack, bufferIn, blockLightIn, overlay);
        this.senaka3.func_228308_a_(matrixStack, bufferIn, blockLightIn, overlay);
    }

    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
