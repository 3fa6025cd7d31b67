/*
 * Builds and poses a large blocky boss model for the client renderer. The constructor lays out two
 * leg chains and one upper-body tree on a 256 by 256 texture. Each frame, the animation method
 * first decides which parts are visible from the entity's sleeping and dancing state. It then
 * resets every pose it may change and applies the walk cycle, head turn, sleep, dance and
 * arm-raise poses in that order. Rendering draws the legs and the body tree as separate roots, so
 * motion applied to the body root never carries the legs with it.
 */
package velterel.nikkorihazard.client.model.boss;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.boss.EntityOtsuRock;

@OnlyIn(Dist.CLIENT)
public class ModelOtsuRock extends EntityModel<EntityOtsuRock> {
    /**
     * Each leg is a root part with its foot attached as a child, so the foot inherits the leg's
     * swing and visibility.
     */
    private final ModelRenderer legRight;
    private final ModelRenderer footRight;
    private final ModelRenderer legLeft;
    private final ModelRenderer footLeft;
    /**
     * Root for every upper-body part. It is never hidden, and its Y pivot and yaw are what the
     * idle, sleep and dance poses move.
     */
    private final ModelRenderer allBody;
    /**
     * The raised shoulders sit wider and higher than the lower pair and are tilted outward. They
     * are shown only in place of the lower pair, in dance state 2 or sleeping state 3.
     */
    private final ModelRenderer upSholderRight;
    private final ModelRenderer upSholderLeft;
    private final ModelRenderer head;
    /**
     * Attached to the head, so it turns and hides together with the head.
     */
    private final ModelRenderer jukeBox;
    private final ModelRenderer sholderLeft;
    private final ModelRenderer sholderRight;
    private final ModelRenderer body;

    public ModelOtsuRock() {
        // Texture width and height; every texture offset below must fit inside this 256 by 256
        // sheet.
        this.field_78090_t = 256;
        this.field_78089_u = 256;

        this.legRight = new ModelRenderer(this);
        this.legRight.func_78793_a(-9.0F, 11.0F, 0.0F);
        this.legRight.func_78784_a(192, 0).func_228303_a_(-6.0F, 0.0F, -6.0F, 12.0F, 5.0F, 12.0F, 0.0F, true);
        this.footRight = new ModelRenderer(this);
        // The foot pivot is 2 units below the leg pivot and its box starts 3 further down. The
        // foot box therefore spans Y 16 to 24 in model space, under the leg box at 11 to 16.
        this.footRight.func_78793_a(0.0F, 2.0F, 0.0F);
        this.legRight.func_78792_a(this.footRight);
        this.footRight.func_78784_a(192, 40).func_228303_a_(-7.0F, 3.0F, -7.0F, 14.0F, 8.0F, 14.0F, 0.0F, true);
        this.legLeft = new ModelRenderer(this);
        this.legLeft.func_78793_a(9.0F, 11.0F, 0.0F);
        this.legLeft.func_78784_a(192, 20).func_228303_a_(-6.0F, 0.0F, -6.0F, 12.0F, 5.0F, 12.0F, 0.0F, true);
        this.footLeft = new ModelRenderer(this);
        this.footLeft.func_78793_a(0.0F, 2.0F, 0.0F);
        this.legLeft.func_78792_a(this.footLeft);
        this.footLeft.func_78784_a(192, 66).func_228303_a_(-7.0F, 3.0F, -8.0F, 14.0F, 8.0F, 14.0F, 0.0F, true);
        this.allBody = new ModelRenderer(this);
        // The animation method rewrites this Y every frame: it raises it to 34 while sleeping or
        // adds a bob while dancing.
        this.allBody.func_78793_a(0.0F, 24.0F, 0.0F);
        this.upSholderRight = new ModelRenderer(this);
        this.upSholderRight.func_78793_a(-11.0F, -40.0F, 0.0F);
        this.allBody.func_78792_a(this.upSholderRight);
        // 0.5236 rad is 30 degrees. The right raised shoulder tilts one way about Z and the left
        // one the opposite way.
        this.setRotation(this.upSholderRight, 0.0F, 0.0F, -0.5236F);
        this.upSholderRight.func_78784_a(130, 0).func_228303_a_(-13.0F, -28.0F, -8.0F, 13.0F, 32.0F, 16.0F, 0.0F, true);
        this.upSholderLeft = new ModelRenderer(this);
        this.upSholderLeft.func_78793_a(11.0F, -40.0F, 0.0F);
        this.allBody.func_78792_a(this.upSholderLeft);
        this.setRotation(this.upSholderLeft, 0.0F, 0.0F, 0.5236F);
        this.upSholderLeft.func_78784_a(130, 51).func_228303_a_(0.0F, -28.0F, -8.0F, 13.0F, 32.0F, 16.0F, 0.0F, true);
        this.head = new ModelRenderer(this);
        this.head.func_78793_a(0.0F, -36.0F, -1.0F);
        this.allBody.func_78792_a(this.head);
        this.setRotation(this.head, 0.0F, 0.0F, 0.0F);
        this.head.func_78784_a(0, 0).func_228303_a_(-12.0F, -17.0F, -12.0F, 24.0F, 18.0F, 24.0F, 0.0F, true);
        this.jukeBox = new ModelRenderer(this);
        // The head pivot is at Y -36 within the body root, so this child pivot lands at -1. The
        // box then spans -68.5 to -52.5, just above the head's top face at -53.
        this.jukeBox.func_78793_a(0.0F, 35.0F, 0.0F);
        this.head.func_78792_a(this.jukeBox);
        this.jukeBox.func_78784_a(0, 107).func_228303_a_(-8.0F, -67.5F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, true);
        this.sholderLeft = new ModelRenderer(this);
        this.sholderLeft.func_78793_a(14.0F, -30.0F, 0.0F);
        this.allBody.func_78792_a(this.sholderLeft);
        // Shares its texture offset with the left raised shoulder, and the right lower shoulder
        // shares the right raised one's, so each pair draws the same skin.
        this.sholderLeft.func_78784_a(130, 51).func_228303_a_(0.0F, -9.0F, -8.0F, 13.0F, 32.0F, 16.0F, 0.0F, true);
        this.sholderRight = new ModelRenderer(this);
        this.sholderRight.func_78793_a(-14.0F, -30.0F, 0.0F);
        this.allBody.func_78792_a(this.sholderRight);
        this.sholderRight.func_78784_a(130, 0).func_228303_a_(-13.0F, -9.0F, -8.0F, 13.0F, 32.0F, 16.0F, 0.0F, true);
        this.body = new ModelRenderer(this);
        this.body.func_78793_a(0.0F, -27.0F, 0.0F);
        this.allBody.func_78792_a(this.body);
        this.setRotation(this.body, 0.0F, 0.0F, 0.0F);
        this.body.func_78784_a(0, 42).func_228303_a_(-16.0F, -15.0F, -16.0F, 32.0F, 32.0F, 32.0F, 0.0F, true);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
            float red, float green, float blue, float alpha) {
        // The legs are not children of the body root and must be drawn on their own. Moving the
        // body root while dancing or sleeping leaves them in place.
        this.legRight.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.legLeft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        this.allBody.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Sets all three rotation angles, in radians, at once, replacing any earlier values.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_225597_a_(EntityOtsuRock entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch) {

        // Visibility is decided first; the pose code below runs whether or not a part is shown.
        this.setShowModel(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // Pivots and rotations persist on the parts between frames, so values that a later branch
        // may change are reset here first. Without this, a dance offset or the sleep drop would
        // stay after the state ends.
        this.allBody.field_78797_d = 24.0F;
        this.head.func_78793_a(0.0F, -36.0F, -1.0F);
        this.sholderLeft.func_78793_a(14.0F, -30.0F, 0.0F);
        this.sholderRight.func_78793_a(-14.0F, -30.0F, 0.0F);
        this.upSholderLeft.func_78793_a(11.0F, -40.0F, 0.0F);
        this.sholderRight.func_78793_a(-14.0F, -30.0F, 0.0F);
        this.jukeBox.func_78793_a(0.0F, 35.0F, 0.0F);
        this.body.func_78793_a(0.0F, -27.0F, 0.0F);
        this.legLeft.func_78793_a(9.0F, 11.0F, 0.0F);
        this.legRight.func_78793_a(-9.0F, 11.0F, 0.0F);
        this.setRotation(this.allBody, 0.0F, 0.0F, 0.0F);
        // The resting pose pitches the head by 0.1309 rad (7.5 degrees) and the body by 0.1745 rad
        // (10 degrees); both are flattened again while sleeping.
        this.setRotation(this.head, 0.1309F, 0.0F, 0.0F);
        this.setRotation(this.body, 0.1745F, 0.0F, 0.0F);
        this.setRotation(this.sholderLeft, 0.0F, 0.0F, 0.0F);
        this.setRotation(this.sholderRight, 0.0F, 0.0F, 0.0F);
        // Both legs use the same cosine scaled by limbSwingAmount but with opposite signs, so they
        // swing in opposite directions. At limbSwingAmount 0 both stay at zero pitch.
        this.legLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7F) * -1.0F * limbSwingAmount;
        this.legRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.7F) * 1.0F * limbSwingAmount;
        // 0.017453292 is pi / 180, converting the yaw from degrees to radians; a yaw of 90 gives
        // about 1.5708.
        this.head.field_78796_g = netHeadYaw * 0.017453292F;

        // While sleeping, the body root drops to 34 except at state 4, where it stands at the
        // normal 24, and the head and body lose their lean.
        if (entity.getSleeping()) {
            if (entity.getSleepingState() == 4) {
                this.allBody.field_78797_d = 24.0F;
            } else {
                this.allBody.field_78797_d = 34.0F;
            }
            this.setRotation(this.head, 0.0F, 0.0F, 0.0F);
            this.setRotation(this.body, 0.0F, 0.0F, 0.0F);
        }

        // The dance checks run after the sleep block, so a dance pose overwrites the sleeping body
        // height when both apply.
        if (entity.getDancingState() == 1) {
            if (entity.getBodyState() == 1) {
                // Bobs by plus or minus 2 around 24, with a period of about 11.4 ticks (2 pi /
                // 0.55).
                this.allBody.field_78797_d = 24.0F + MathHelper.func_76134_b(ageInTicks * 0.55F) * 2.0F;
                // -1.570792 is about -pi / 2, holding both lower arms straight out. Because
                // sin(-age) equals -sin(age), the two arms waver by 0.5 rad in opposite phase.
                this.sholderLeft.field_78795_f = MathHelper.func_76126_a(ageInTicks) * 0.5F - 1.570792F;
                this.sholderRight.field_78795_f = MathHelper.func_76126_a(-ageInTicks) * 0.5F - 1.570792F;
            } else {
                // Other body states keep the arms at rest and bob with the smaller amplitude of
                // 1.2.
                this.allBody.field_78797_d = 24.0F + MathHelper.func_76134_b(ageInTicks * 0.55F) * 1.2F;
            }
        } else if (entity.getDancingState() == 3) {
            // In dance state 3 the body bobs by 1, and the lower shoulders move between Y -30 and
            // -24 in step with it. The arms hold a fixed pitch of -pi / 6.
            this.allBody.field_78797_d = 24.0F + MathHelper.func_76134_b(ageInTicks * 0.6F) * 1.0F;
            this.sholderLeft.field_78797_d = -27.0F + MathHelper.func_76134_b(ageInTicks * 0.6F) * 3.0F;
            this.sholderRight.field_78797_d = -27.0F + MathHelper.func_76134_b(ageInTicks * 0.6F) * 3.0F;
            float PI = 3.1415927F;
            // The cosine has amplitude pi / 3 but is clamped to plus or minus pi / 6, so the body
            // sways up to 30 degrees each way and pauses at each end. At age 0 the raw value is pi
            // / 3, which is cut to pi / 6; one full cycle takes about 39 ticks.
            float swing = MathHelper.func_76134_b(ageInTicks * 0.16F) * (PI / 3.0F);
            if (swing > (PI / 6.0F)) {
                swing = PI / 6.0F;
            } else if (swing < (-PI / 6.0F)) {
                swing = -(PI / 6.0F);
            }
            this.allBody.field_78796_g = swing;
            this.sholderLeft.field_78795_f = -(PI / 6.0F);
            this.sholderRight.field_78795_f = -(PI / 6.0F);
        } else if (entity.getRockBuster()) {
            // Reached only when neither dance state 1 nor 3 applies; both arms are then held out
            // at about -pi / 2.
            this.sholderLeft.field_78795_f = -1.570792F;
            this.sholderRight.field_78795_f = -1.570792F;
        }
    }

    /**
     * Sets visibility only. Each branch sets the parts it manages to a known state first, so
     * nothing hidden in one frame stays hidden by mistake. The body and body root are never
     * hidden, and the feet follow their legs because they are children.
     */
    public void setShowModel(EntityOtsuRock entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch) {

        // Sleeping starts from the body alone, and the checks below count down from 4, so each
        // state shows one set. States 4 and above show the head, lower shoulders and legs; state 3
        // shows the head and raised shoulders; state 2 the head and lower shoulders; state 1 the
        // head alone; below 1, nothing more.
        if (entity.getSleeping()) {
            this.head.field_78806_j = false;
            this.sholderRight.field_78806_j = false;
            this.sholderLeft.field_78806_j = false;
            this.upSholderRight.field_78806_j = false;
            this.upSholderLeft.field_78806_j = false;
            this.legRight.field_78806_j = false;
            this.legLeft.field_78806_j = false;
            this.jukeBox.field_78806_j = false;

            // Parts become visible depending on the sleeping stage
            if (entity.getSleepingState() >= 4) {
                this.head.field_78806_j = true;
                this.sholderRight.field_78806_j = true;
                this.sholderLeft.field_78806_j = true;
                this.legRight.field_78806_j = true;
                this.legLeft.field_78806_j = true;
            } else if (entity.getSleepingState() >= 3) {
                this.head.field_78806_j = true;
                this.upSholderRight.field_78806_j = true;
                this.upSholderLeft.field_78806_j = true;
            } else if (entity.getSleepingState() >= 2) {
                this.head.field_78806_j = true;
                this.sholderRight.field_78806_j = true;
                this.sholderLeft.field_78806_j = true;
            } else if (entity.getSleepingState() >= 1) {
                this.head.field_78806_j = true;
            }
        } else {
            // The awake default shows the head, lower shoulders and legs, with the raised
            // shoulders and jukebox hidden.
            this.head.field_78806_j = true;
            this.sholderRight.field_78806_j = true;
            this.sholderLeft.field_78806_j = true;
            this.upSholderRight.field_78806_j = false;
            this.upSholderLeft.field_78806_j = false;
            this.legRight.field_78806_j = true;
            this.legLeft.field_78806_j = true;
            this.jukeBox.field_78806_j = false;

            // The jukebox is drawn only when the entity reports it, and only because the head it
            // hangs from is visible here.
            if (entity.getCanSeeJukebox()) {
                this.jukeBox.field_78806_j = true;
            }

            // Dance state 2 swaps the lower shoulders for the raised pair.
            if (entity.getDancingState() == 2) {
                this.sholderRight.field_78806_j = false;
                this.sholderLeft.field_78806_j = false;
                this.upSholderRight.field_78806_j = true;
                this.upSholderLeft.field_78806_j = true;
            }
        }
    }
}
