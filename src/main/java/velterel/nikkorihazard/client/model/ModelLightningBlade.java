/*
 * Builds a jagged blade from nine one-unit-wide boxes on a single part, so the shape lies flat in
 * the y-z plane. Each frame it spins that part about x, driven by limbSwing, and draws it.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.EntityLightningBlade;

@OnlyIn(Dist.CLIENT)
public class ModelLightningBlade extends EntityModel<EntityLightningBlade> {
    private final ModelRenderer bone;

    public ModelLightningBlade() {
        this.field_78090_t = 32;
        this.field_78089_u = 32;
        this.bone = new ModelRenderer(this);
        this.bone.func_78793_a(-0.5F, 17.5F, 0.2222F);
        // These starting y and z angles tilt the blade. The pose method rewrites only the x-angle,
        // so both stay as set here.
        this.setRotationAngle(bone, 0.0F, 0.3491F, -0.6109F);
        // Every box starts at x −0.5 and is 1 wide, so all of them fill one slab at x −0.5..0.5
        // and their y-z extents alone form the outline. This first box is the longest spine,
        // running y −5.5..5.5.
        this.bone.func_78784_a(0, 0).func_228303_a_(-0.5F, -5.5F, -2.2222F, 1.0F, 11.0F, 2.0F, 0.0F, false);
        this.bone.func_78784_a(5, 12).func_228303_a_(-0.5F, -6.5F, -0.2222F, 1.0F, 4.0F, 1.0F, 0.0F, false);
        this.bone.func_78784_a(10, 0).func_228303_a_(-0.5F, 2.5F, -0.2222F, 1.0F, 4.0F, 1.0F, 0.0F, false);
        this.bone.func_78784_a(0, 13).func_228303_a_(-0.5F, 3.5F, 0.7778F, 1.0F, 3.0F, 1.0F, 0.0F, false);
        this.bone.func_78784_a(10, 5).func_228303_a_(-0.5F, -6.5F, 0.7778F, 1.0F, 3.0F, 1.0F, 0.0F, false);
        this.bone.func_78784_a(13, 11).func_228303_a_(-0.5F, -6.5F, 1.7778F, 1.0F, 2.0F, 1.0F, 0.0F, false);
        this.bone.func_78784_a(13, 8).func_228303_a_(-0.5F, 4.5F, 1.7778F, 1.0F, 2.0F, 1.0F, 0.0F, false);
        // These last two boxes step out to z −3.2222 and −4.2222 with shorter heights (9 then 5),
        // tapering that edge.
        this.bone.func_78784_a(6, 0).func_228303_a_(-0.5F, -4.5F, -3.2222F, 1.0F, 9.0F, 1.0F, 0.0F, false);
        this.bone.func_78784_a(9, 9).func_228303_a_(-0.5F, -2.5F, -4.2222F, 1.0F, 5.0F, 1.0F, 0.0F, false);
    }

    @Override
    public void func_225597_a_(EntityLightningBlade entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // limbSwing is used as the spin progress of the blade
        final float t = limbSwing * 2.0f;
        // Spins the blade end over end about x, its width axis. Example: limbSwing 0 gives π; 0.5
        // gives t 1 and π − 3.35π = −2.35π.
        this.bone.field_78795_f = (float) Math.PI - t * 3.35f * (float) Math.PI;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The colour arguments are not passed on.
        bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
    }

    /**
     * Writes the three angle fields in x, y, z order; the constructor uses it for the blade's
     * starting tilt.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

}
