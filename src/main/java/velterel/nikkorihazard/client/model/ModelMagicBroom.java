/*
 * Builds a broom from a long handle and a tilted head part, which carries a chain of three bristle
 * segments, each attached to the one before. The pose method bends the segments about z by amounts
 * scaled from limbSwing and limbSwingAmount. The draw method renders the handle and the head, and
 * the chain is drawn through the head.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelMagicBroom<T extends Entity> extends EntityModel<T> {
    private final ModelRenderer body;
    private final ModelRenderer head;
    private final ModelRenderer path1;
    private final ModelRenderer path2;
    private final ModelRenderer path3;

    public ModelMagicBroom() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.body = new ModelRenderer(this);
        this.body.func_78793_a(0.0F, 18.0F, -3.0F);
        // With the pivot's −3 added, the handle runs z −15..7; the head's pivot at z 7 sits at its
        // rear end.
        this.body.func_78784_a(0, 0).func_228303_a_(-1.0F, -2.0F, -12.0F, 2.0F, 2.0F, 22.0F, 0.0F, false);

        this.head = new ModelRenderer(this);
        this.head.func_78793_a(0.0F, 17.0F, 7.0F);
        // Tilts the head about x by 0.8727 radians (about 50°), which also tilts the whole bristle
        // chain under it.
        this.setRotationAngle(head, 0.8727F, 0.0F, 0.0F);
        this.head.func_78784_a(0, 8).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

        this.path1 = new ModelRenderer(this);
        // Each segment's pivot is 2 below its parent's, matching the 2-unit height of the boxes,
        // so each segment hangs from the bottom edge of the one above.
        this.path1.func_78793_a(0.0F, 1.0F, 1.5F);
        this.head.func_78792_a(path1);
        this.path1.func_78784_a(10, 11).func_228303_a_(-0.5F, 0.0F, -2.0F, 1.0F, 2.0F, 4.0F, 0.0F, false);

        this.path2 = new ModelRenderer(this);
        this.path2.func_78793_a(0.0F, 2.0F, 0.0F);
        this.path1.func_78792_a(path2);
        // The segments lengthen down the chain, 4 then 5 then 6 units along z, each centred on its
        // pivot.
        this.path2.func_78784_a(9, 3).func_228303_a_(-0.5F, 0.0F, -2.5F, 1.0F, 2.0F, 5.0F, 0.0F, false);

        this.path3 = new ModelRenderer(this);
        this.path3.func_78793_a(0.0F, 2.0F, 0.0F);
        this.path2.func_78792_a(path3);
        this.path3.func_78784_a(0, 0).func_228303_a_(-0.5F, 0.0F, -3.0F, 1.0F, 2.0F, 6.0F, 0.0F, false);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        // path1 to path3 are not drawn here; they are reached as children of the head.
        this.head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Writes the three angle fields in x, y, z order; it sets only the head's starting tilt.
     */
    private void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }


    @Override
    public void func_225597_a_(T entityIn,float limbSwing, float limbSwingAmount, float ageInTicks,
                               float netHeadYaw, float headPitch) {
        // The angles add up down the chain because each segment turns inside its parent. Example:
        // cos(0) = 1 and limbSwingAmount 1 give −1.5, −1.05 and −0.6, so the last segment ends
        // −3.15 radians from the head. A limbSwingAmount of 0 keeps all three straight.
        this.path1.field_78808_h = MathHelper.func_76134_b(limbSwing) * -1.5f * limbSwingAmount;
        this.path2.field_78808_h = MathHelper.func_76134_b(limbSwing) * -1.5f * limbSwingAmount * 0.7f;
        this.path3.field_78808_h = MathHelper.func_76134_b(limbSwing) * -1.5f * limbSwingAmount * 0.4f;
    }

}
