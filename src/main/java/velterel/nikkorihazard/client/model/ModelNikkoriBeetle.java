/*
 * Defines a 128×128-textured beetle model of head, body and four legs, each leg holding one angled
 * child box and the head holding the horn. The model is posed per frame from the entity's attack
 * state. func_225597_a_ first resets every top-level part to a base pose with a ±π/9 leg splay
 * plus a walking yaw swing. It then branches on getAttackState() to either bob body and head
 * (state 0) or overwrite positions and angles with a fixed or jittering attack pose.
 * func_225598_a_ draws only the six top-level parts, so the horn and leg child boxes appear
 * through their parents and follow their transforms.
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

import velterel.nikkorihazard.entity.EntityNikkoriBeetle;

@OnlyIn(Dist.CLIENT)
public class ModelNikkoriBeetle<T extends Entity> extends EntityModel<T> {
    private final ModelRenderer head;
    private final ModelRenderer body;
    private final ModelRenderer leftleg1;
    private final ModelRenderer rightleg1;
    private final ModelRenderer leftleg2;
    private final ModelRenderer rightleg2;
    private final ModelRenderer horn;
    private final ModelRenderer leftleg1p;
    private final ModelRenderer leftleg2p1;
    private final ModelRenderer rightleg1p1;
    private final ModelRenderer leftleg2p2;

    /**
     * ARM_SIZE goes into the same argument slot that every body and leg box leaves at 0.0F, so
     * only the head and horn boxes are affected by it.
     */
    public ModelNikkoriBeetle(float ARM_SIZE) {
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        this.head = new ModelRenderer(this);
        this.head.func_78793_a(0.0F, 24.0F, -2.0F);
        this.head.func_78784_a(0, 18).func_228303_a_(-7.0F, -11.0F, -9.0F, 14.0F, 10.0F, 7.0F, ARM_SIZE, false);
        this.head.func_78784_a(0, 50).func_228303_a_(-1.0F, -13.0F, -4.0F, 2.0F, 2.0F, 2.0F, ARM_SIZE, false);
        this.head.func_78784_a(35, 18).func_228303_a_(-1.0F, -15.0F, -7.0F, 2.0F, 2.0F, 5.0F, ARM_SIZE, false);

        // The horn sits at a zero offset under head, so it moves and rotates exactly with the head
        // in every attack pose.
        this.horn = new ModelRenderer(this);
        this.horn.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78792_a(this.horn);
        this.horn.func_78784_a(42, 25).func_228303_a_(-1.0F, -13.0F, -11.0F, 2.0F, 11.0F, 2.0F, ARM_SIZE, false);
        this.horn.func_78784_a(0, 35).func_228303_a_(-0.5F, -25.0F, -12.0F, 1.0F, 4.0F, 2.0F, ARM_SIZE, false);
        this.horn.func_78784_a(0, 18).func_228303_a_(-0.5F, -21.0F, -13.0F, 1.0F, 4.0F, 2.0F, ARM_SIZE, false);
        this.horn.func_78784_a(0, 0).func_228303_a_(-0.5F, -17.0F, -12.0F, 1.0F, 4.0F, 2.0F, ARM_SIZE, false);

        this.body = new ModelRenderer(this);
        this.body.func_78793_a(0.0F, 23.0F, 12.0F);
        this.body.func_78784_a(0, 35).func_228303_a_(-6.0F, -8.5F, -22.0F, 12.0F, 8.0F, 7.0F, 0.0F, false);
        this.body.func_78784_a(0, 0).func_228303_a_(-7.0F, -9.0F, -15.0F, 14.0F, 9.0F, 9.0F, 0.0F, false);
        this.body.func_78784_a(38, 38).func_228303_a_(-6.0F, -8.0F, -6.0F, 12.0F, 8.0F, 6.0F, 0.0F, false);

        this.leftleg1 = new ModelRenderer(this);
        this.leftleg1.func_78793_a(-6.0F, 22.0F, -1.0F);
        this.leftleg1.func_78784_a(49, 2).func_228303_a_(-3.0F, -1.5F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);

        this.leftleg1p = new ModelRenderer(this);
        this.leftleg1p.func_78793_a(-5.0F, 0.0F, 0.0F);
        this.leftleg1.func_78792_a(this.leftleg1p);
        // Child leg boxes are angled ∓0.6109 rad about z, negative on the left legs and positive
        // on the right, so the sides mirror each other; func_225597_a_ never changes them after
        // construction.
        setRotationAngle(this.leftleg1p, 0.0F, 0.0F, -0.6109F);
        this.leftleg1p.func_78784_a(48, 23).func_228303_a_(-2.3617F, -0.3528F, -1.1F, 5.0F, 2.0F, 2.0F, 0.0F, false);

        this.leftleg2 = new ModelRenderer(this);
        this.leftleg2.func_78793_a(-6.0F, 22.0F, 9.0F);
        this.leftleg2.func_78784_a(46, 12).func_228303_a_(-3.0F, -1.5F, -1.0F, 5.0F, 2.0F, 2.0F, 0.0F, false);

        this.leftleg2p1 = new ModelRenderer(this);
        this.leftleg2p1.func_78793_a(-5.0F, 0.0F, 0.0F);
        this.leftleg2.func_78792_a(this.leftleg2p1);
        setRotationAngle(this.leftleg2p1, 0.0F, 0.0F, -0.6109F);
        this.leftleg2p1.func_78784_a(46, 8).func_228303_a_(-2.3617F, -0.3528F, -1.1F, 5.0F, 2.0F, 2.0F, 0.0F, false);

        this.rightleg1 = new ModelRenderer(this);
        this.rightleg1.func_78793_a(5.0F, 21.0F, -1.0F);
        this.rightleg1.func_78784_a(31, 36).func_228303_a_(0.0F, -0.5F, -1.0F, 4.0F, 2.0F, 2.0F, 0.0F, false);

        this.rightleg1p1 = new ModelRenderer(this);
        this.rightleg1p1.func_78793_a(6.0F, 1.0F, 0.0F);
        this.rightleg1.func_78792_a(this.rightleg1p1);
        setRotationAngle(this.rightleg1p1, 0.0F, 0.0F, 0.6109F);
        this.rightleg1p1.func_78784_a(44, 16).func_228303_a_(-2.7F, -0.3528F, -1.1F, 5.0F, 2.0F, 2.0F, 0.0F, false);

        this.rightleg2 = new ModelRenderer(this);
        this.rightleg2.func_78793_a(5.0F, 21.0F, 10.0F);
        this.rightleg2.func_78784_a(37, 4).func_228303_a_(-1.0F, -0.5F, -1.0F, 5.0F, 2.0F, 2.0F, 0.0F, false);

        this.leftleg2p2 = new ModelRenderer(this);
        this.leftleg2p2.func_78793_a(6.0F, 1.0F, 0.0F);
        this.rightleg2.func_78792_a(this.leftleg2p2);
        setRotationAngle(this.leftleg2p2, 0.0F, 0.0F, 0.6109F);
        this.leftleg2p2.func_78784_a(37, 0).func_228303_a_(-2.7F, -0.3528F, -1.1F, 5.0F, 2.0F, 2.0F, 0.0F, false);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // Only parents are drawn here; drawing a child part as well would render it a second time.
        this.head.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
        this.body.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);

        this.leftleg1.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
        this.leftleg2.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
        this.rightleg1.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
        this.rightleg2.func_228308_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The cast requires this model to be used only with EntityNikkoriBeetle; any other entity
        // throws ClassCastException here.
        EntityNikkoriBeetle entity = (EntityNikkoriBeetle) entityIn;

        final float ENTITY_PI = (float) Math.PI;

        // Part angles and positions persist between frames, so all six top-level parts are reset
        // first. The attack branches below change only some parts and rely on this reset,
        // otherwise an earlier pose would stay on the parts they leave alone.
        setRotationAngle(body, 0.0F, 0.0F, 0.0F);
        setRotationAngle(head, 0.0F, 0.0F, 0.0F);
        setRotationAngle(leftleg1, 0.0F, 0.0F, 0.0F);
        setRotationAngle(leftleg2, 0.0F, 0.0F, 0.0F);
        setRotationAngle(rightleg1, 0.0F, 0.0F, 0.0F);
        setRotationAngle(rightleg2, 0.0F, 0.0F, 0.0F);

        // 標準
        body.func_78793_a(0.0F, 23.0F, 12.0F);
        head.func_78793_a(0.0F, 24.0F, -2.0F);

        leftleg1.func_78793_a(-6F, 22F, -1F);
        leftleg2.func_78793_a(-6F, 22F, 9F);
        rightleg1.func_78793_a(5F, 21F, -1F);
        rightleg2.func_78793_a(5F, 21F, 10F);
        // Base splay: leftleg1 and rightleg1 take −π/9 and +π/9 (≈0.349 rad), and leftleg2 and
        // rightleg2 take the reversed signs.
        leftleg1.field_78796_g = -(ENTITY_PI / 9F);
        rightleg1.field_78796_g = ENTITY_PI / 9F;
        leftleg2.field_78796_g = ENTITY_PI / 9F;
        rightleg2.field_78796_g = -(ENTITY_PI / 9F);

        float legSwingCoeff = 0.7662F; // スイングの速さ.大きいと速い
        float legSwingRate = 0.3F; // スイングのふり幅?.大きいと振れ幅が大きい
        float legSwingAmplitude = 1.7F; // スイングの振幅.大きいと大きく動く

        // legY2 is the same wave shifted by π, so the leg1 and leg2 pairs swing in opposition.
        // With limbSwing 0 and limbSwingAmount 1, legY1 = −(1·0.3)·1·1.7 = −0.51 and legY2 =
        // +0.51, giving leftleg1 a yaw of −0.349 − 0.51 ≈ −0.859.
        float legY1 = -(MathHelper.func_76134_b(limbSwing * legSwingCoeff * 2.0F + 0.0F) * legSwingRate) * limbSwingAmount * legSwingAmplitude;
        float legY2 = -(MathHelper.func_76134_b(limbSwing * legSwingCoeff * 2.0F + ENTITY_PI) * legSwingRate) * limbSwingAmount * legSwingAmplitude;

        // These add to the base yaw rather than replace it, and the right legs take the negated
        // value so the two sides mirror.
        leftleg1.field_78796_g += legY1;
        rightleg1.field_78796_g += -legY1;
        leftleg2.field_78796_g += legY2;
        rightleg2.field_78796_g += -legY2;
        // State 0 bobs body and head together by up to 0.6·limbSwingAmount around their base
        // heights; for example, limbSwing 0 and amount 1 put body at 23 − 0.6 = 22.4. Any state
        // outside 0 to 5 keeps the base pose with walking swing and no bob.
        if (entity.getAttackState() == 0) {
            this.body.field_78797_d = 23.0F - MathHelper.func_76134_b(limbSwing * 0.4662F * 2.0F + 0.0F) * 0.3F * limbSwingAmount * 2F;
            this.head.field_78797_d = 24.0F - MathHelper.func_76134_b(limbSwing * 0.4662F * 2.0F + 0.0F) * 0.3F * limbSwingAmount * 2F;
        }
        // 突進
        else if (entity.getAttackState() == 1) {
            // Only body, head and the leg1 pair change here, so the leg2 pair keeps the walking
            // swing computed above, while setRotationAngle replaces the leg1 pair's yaw swing with
            // zero.
            body.field_78795_f = -ENTITY_PI / 4F;
            head.func_78793_a(0F, 12F, 5F);
            leftleg1.func_78793_a(-6F, 14F, 3F);
            rightleg1.func_78793_a(5F, 13F, 4F);
            setRotationAngle(leftleg1, -0.6981F, 0.0000F, 0.0000F);
            setRotationAngle(rightleg1, -0.6981F, 0.0000F, 0.0000F);
        }
        // 雷突進
        else if (entity.getAttackState() == 2) {
            // rot advances π/2 per tick and drives a ±0.5 jitter of the head around (−5, 11, 5) at
            // three frequencies. For example, ageInTicks 1 gives rot ≈ 1.571 and a head at about
            // (−5.154, 11.405, 4.706).
            float rot = ageInTicks * (float) Math.PI / 2.0F; //角速度

            leftleg1.func_78793_a(-9F, 16F, 7F);
            leftleg2.func_78793_a(-7F, 23F, 11F);
            rightleg1.func_78793_a(2F, 11F, 7F);
            rightleg2.func_78793_a(4F, 20F, 12F);
            body.func_78793_a(0F, 23F, 12F);
            head.func_78793_a(MathHelper.func_76134_b(rot * 1.2F) * 0.5F - 5.0F, MathHelper.func_76126_a(rot * 1.4F) * 0.5F + 11.0F, MathHelper.func_76126_a(rot * 2.4F) * 0.5F + 5.0F);
            setRotationAngle(head, -0.2618F, -0.2618F, -0.3491F);
            setRotationAngle(body, -0.9599F, 0.0000F, -0.3491F);
            setRotationAngle(leftleg1, -0.6981F, 0.0000F, 0.0000F);
            setRotationAngle(rightleg1, -0.6981F, 0.0000F, 0.0000F);
        }
        // 雷突進予備動作(常に発射時を表示)
        else if (entity.getAttackState() == 3) {
            float rot = ageInTicks * (float) Math.PI / 2.0F;

            // Same part placement and angles as state 2, except the head stays still at (−5, 11,
            // 6) instead of jittering. The leg2 pair keeps its walking yaw because only its
            // positions are set.
            this.leftleg1.func_78793_a(-9F, 16F, 7F);
            this.leftleg2.func_78793_a(-7F, 23F, 11F);
            this.rightleg1.func_78793_a(2F, 11F, 7F);
            this.rightleg2.func_78793_a(4F, 20F, 12F);
            this.body.func_78793_a(0F, 23F, 12F);
            this.head.func_78793_a(-5F, 11F, 6F);
            setRotationAngle(this.head, -0.2618F, -0.2618F, -0.3491F);
            setRotationAngle(this.body, -0.9599F, 0.0000F, -0.3491F);
            setRotationAngle(this.leftleg1, -0.6981F, 0.0000F, 0.0000F);
            setRotationAngle(this.rightleg1, -0.6981F, 0.0000F, 0.0000F);
        }
        // 放物線追加
        else if (entity.getAttackState() == 4) {
            this.body.func_78793_a(-4F, 12F, 15F);
            this.head.func_78793_a(0F, 10F, 2F);
            this.leftleg1.func_78793_a(-7F, 13F, 1F);
            this.leftleg2.func_78793_a(-9F, 14F, 10.0F);
            this.rightleg1.func_78793_a(2F, 8F, 7F);
            this.rightleg2.func_78793_a(2F, 9F, 13F);

            // Every angle of all six top-level parts is overwritten here, so the walking swing and
            // base splay have no effect in this state.
            setRotationAngle(this.rightleg2, 0.6109F, -0.9599F, 0.0000F);
            setRotationAngle(this.rightleg1, -0.6981F, 0.0000F, 0.0000F);
            setRotationAngle(this.leftleg2, 0.7854F, 0.0000F, 0.0000F);
            setRotationAngle(this.leftleg1, -0.6981F, 0.0000F, 0.0000F);
            setRotationAngle(this.head, 0.6981F, -0.2618F, -0.3491F);
            setRotationAngle(this.body, 0.0873F, -0.2618F, -0.3491F);
        }
        // 近接
        else if (entity.getAttackState() == 5) {
            // As in state 4, every top-level part is repositioned and all its angles replaced, so
            // this pose does not depend on limbSwing or ageInTicks.
            this.head.func_78793_a(0.0F, 15.0F, -3.0F);
            this.body.func_78793_a(-4F, 11F, 9F);
            this.leftleg1.func_78793_a(-5F, 19F, -4F);
            this.leftleg2.func_78793_a(-9F, 13F, 5F);
            this.rightleg2.func_78793_a(3F, 9F, 7F);
            this.rightleg1.func_78793_a(6F, 13F, 0.0F);
            setRotationAngle(this.rightleg1, -0.6981F, 0.0000F, 0.0000F);
            setRotationAngle(this.rightleg2, 0.6109F, -0.9599F, 0.0000F);
            setRotationAngle(this.leftleg2, 0.7854F, 0.0000F, 0.0000F);
            setRotationAngle(this.leftleg1, -0.0873F, -0.3491F, -0.5236F);
            setRotationAngle(this.body, 0.6109F, -0.2618F, -0.3491F);
            setRotationAngle(this.head, 1.3963F, -0.2618F, -0.3491F);
        }
    }

    /**
     * Replaces all three angles at once; code that must keep an earlier value, such as the walking
     * yaw, adds to field_78796_g directly instead.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
