/*
 * Draws a hovering figure with a spinning two-blade rotor, usable with any entity type. Every box
 * hangs from one root whose pivot drifts on sine and cosine curves each frame, so the whole figure
 * floats and wobbles. The blades spin with entity age, and the head follows the look yaw.
 */
package velterel.nikkorihazard.client.model.boss;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelStorms<T extends Entity> extends EntityModel<T> {
    /**
     * Root carrying every part; its pivot is rewritten each frame for the hover motion.
     */
    private final ModelRenderer all;
    /**
     * Carries both blades as children, so each blade's own yaw adds to the shaft's.
     */
    private final ModelRenderer shaft;
    private final ModelRenderer pro1;
    private final ModelRenderer pro2;
    private final ModelRenderer arm2;
    private final ModelRenderer arm1;
    private final ModelRenderer body;
    private final ModelRenderer head;
    private final ModelRenderer hat;

    public ModelStorms() {
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        this.all = new ModelRenderer(this);
        this.all.func_78793_a(0.0F, 24.0F, 0.0F);
        this.shaft = new ModelRenderer(this);
        this.shaft.func_78793_a(0.0F, -19.0F, 0.0F);
        this.all.func_78792_a(this.shaft);
        this.shaft.func_78784_a(0, 0).func_228303_a_(-1.0F, 7.0F, -1.0F, 2.0F, 5.0F, 2.0F, 0.0F, true);
        this.pro1 = new ModelRenderer(this);
        this.pro1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.shaft.func_78792_a(this.pro1);
        this.pro1.func_78784_a(42, 82).func_228303_a_(-9.0F, 12.0F, -1.0F, 18.0F, 1.0F, 2.0F, 0.0F, true);
        this.pro2 = new ModelRenderer(this);
        this.pro2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.shaft.func_78792_a(this.pro2);
        this.setRotationAngle(this.pro2, 0.0F, 1.5708F, 0.0F);
        // The second blade starts 90 degrees across the first, forming a cross. This yaw is
        // replaced each frame by one that keeps the same offset.
        this.pro2.func_78784_a(0, 82).func_228303_a_(-9.0F, 12.0F, -1.0F, 18.0F, 1.0F, 2.0F, 0.0F, true);
        this.arm2 = new ModelRenderer(this);
        this.arm2.func_78793_a(0.0F, -19.0F, 0.0F);
        this.all.func_78792_a(this.arm2);
        // The arms splay 0.3491 rad, about 20 degrees, to either side.
        this.setRotationAngle(this.arm2, 0.0F, -0.3491F, 0.0F);
        this.arm2.func_78784_a(94, 58).func_228303_a_(3.0F, -13.0F, -14.0F, 3.0F, 2.0F, 13.0F, 0.0F, true);
        this.arm1 = new ModelRenderer(this);
        this.arm1.func_78793_a(0.0F, -19.0F, 0.0F);
        this.all.func_78792_a(this.arm1);
        this.setRotationAngle(this.arm1, 0.0F, 0.3491F, 0.0F);
        this.arm1.func_78784_a(94, 58).func_228303_a_(-6.0F, -13.0F, -14.0F, 3.0F, 2.0F, 13.0F, 0.0F, true);
        this.body = new ModelRenderer(this);
        this.body.func_78793_a(0.0F, -19.0F, 0.0F);
        this.all.func_78792_a(this.body);
        this.body.func_78784_a(43, 58).func_228303_a_(-6.0F, -14.0F, -6.0F, 12.0F, 3.0F, 12.0F, 0.0F, true);
        this.head = new ModelRenderer(this);
        this.head.func_78793_a(0.0F, -19.0F, 0.0F);
        this.all.func_78792_a(this.head);
        this.head.func_78784_a(0, 58).func_228303_a_(-5.0F, -24.0F, -5.0F, 10.0F, 10.0F, 10.0F, 0.0F, true);
        this.hat = new ModelRenderer(this);
        this.hat.func_78793_a(0.0F, -19.0F, 0.0F);
        this.all.func_78792_a(this.hat);
        // The hat holds two boxes: a 14-unit cube and a 24 by 24 slab, 4 high, directly above it.
        this.hat.func_78784_a(0, 0).func_228303_a_(-7.0F, -7.0F, -7.0F, 14.0F, 14.0F, 14.0F, 0.0F, true);
        this.hat.func_78784_a(0, 29).func_228303_a_(-12.0F, -11.0F, -12.0F, 24.0F, 4.0F, 24.0F, 0.0F, true);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        this.all.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        // The shaft and blade yaws both take ageInTicks as radians, and a child's rotation is
        // applied on top of its parent's. The blades therefore turn about 2 rad per tick, with
        // pro2 staying pi / 2 ahead of pro1.
        this.setRotationAngle(this.pro1, 0.0F, ageInTicks, 0.0F);
        this.setRotationAngle(this.pro2, 0.0F, ageInTicks + 1.570796F, 0.0F);
        this.setRotationAngle(this.shaft, 0.0F, ageInTicks, 0.0F);
        // Converts degrees to radians. Only the head box turns; the hat and body do not.
        this.head.field_78796_g = netHeadYaw * 0.017453292F;
        // X and Z sway by 0.8, and Y by 1.5 around 24, at frequencies 0.3, 0.4 and 0.5, so the
        // combined path repeats every 20 pi, about 63 ticks. At age 0 the pivot sits at (0.8, 24,
        // 0.8).
        this.all.func_78793_a(MathHelper.func_76134_b(ageInTicks * 0.3F) * 0.8F,
                MathHelper.func_76126_a(ageInTicks * 0.5F) * 1.5F + 24.0F, MathHelper.func_76134_b(ageInTicks * 0.4F) * 0.8F);
    }
}
