/*
 * Builds and poses a humanoid boss model on a 64×64 texture. Every part hangs below one root, all,
 * so one render call on that root draws the whole tree. Posing is split between two methods that
 * both read the entity's attack state. func_212843_a_ uses an interpolated arm amount to tilt
 * upperbody, raise the arms or spin the root. func_225597_a_ first picks which arm parts are
 * visible, then applies time-based swings for each state. Each method resets only the parts the
 * other does not drive in the current state, so a new state needs matching skip lists in both.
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

import velterel.nikkorihazard.entity.boss.EntityNikkoridemort;

@OnlyIn(Dist.CLIENT)
public class ModelNikkoridemort<T extends Entity> extends EntityModel<T> {
    /**
     * Root of the part tree; rotating it, as states 9 and 10 do about Y, turns every part at once.
     */
    private final ModelRenderer all;
    private final ModelRenderer left_leg;
    private final ModelRenderer right_leg;
    /**
     * Parent of body, head and all arm parts but not the legs, so its X tilt in states 4 to 8
     * bends the torso over legs that stay in place.
     */
    private final ModelRenderer upperbody;
    private final ModelRenderer body;
    private final ModelRenderer robe;
    private final ModelRenderer head;
    private final ModelRenderer right_arm;
    private final ModelRenderer left_arm;
    /**
     * Folded-arms group shown outside the attack states listed in setShowModel; it is tilted
     * -0.7854 rad (about -45°) about X here and put back to that angle in both pose passes.
     */
    private final ModelRenderer arms;
    private final ModelRenderer arms_flipped;

    /**
     * Pivots are offsets from the parent part; each func_228303_a_ box is placed relative to its
     * own part's pivot, and a true last argument mirrors the texture for the left-side copies.
     */
    public ModelNikkoridemort() {
        field_78090_t = 64;
        field_78089_u = 64;

        all = new ModelRenderer(this);
        all.func_78793_a(0.0F, 24.0F, 0.0F);


        upperbody = new ModelRenderer(this);
        upperbody.func_78793_a(0.0F, -14.0F, 0.0F);
        all.func_78792_a(upperbody);


        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, -10.0F, 0.0F);
        upperbody.func_78792_a(body);
        body.func_78784_a(16, 20).func_228303_a_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, 0.0F, false);

        robe = new ModelRenderer(this);
        robe.func_78793_a(0.0F, 24.0F, 0.0F);
        body.func_78792_a(robe);
        // The robe's pivot 24 below body and its box starting at -24 cancel, so it starts level
        // with the body box and is inflated by 0.25 to sit just outside it.
        robe.func_78784_a(0, 38).func_228303_a_(-4.0F, -24.0F, -3.0F, 8.0F, 18.0F, 6.0F, 0.25F, false);

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, -10.0F, 0.0F);
        upperbody.func_78792_a(head);
        head.func_78784_a(0, 0).func_228303_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.0F, false);

        right_arm = new ModelRenderer(this);
        right_arm.func_78793_a(-5.0F, -8.0F, 0.0F);
        upperbody.func_78792_a(right_arm);
        right_arm.func_78784_a(40, 46).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

        left_arm = new ModelRenderer(this);
        left_arm.func_78793_a(5.0F, -8.0F, 0.0F);
        upperbody.func_78792_a(left_arm);
        left_arm.func_78784_a(40, 46).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);

        arms = new ModelRenderer(this);
        arms.func_78793_a(0.0F, -8.0F, 0.0F);
        upperbody.func_78792_a(arms);
        setRotation(arms, -0.7854F, 0.0F, 0.0F);
        arms.func_78784_a(44, 22).func_228303_a_(-8.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
        arms.func_78784_a(40, 38).func_228303_a_(-4.0F, 2.0F, -2.0F, 8.0F, 4.0F, 4.0F, 0.0F, false);

        arms_flipped = new ModelRenderer(this);
        // As a child of arms it inherits that group's -45° tilt and is hidden whenever arms is
        // hidden.
        arms_flipped.func_78793_a(6.0F, 2.0F, 0.0F);
        arms.func_78792_a(arms_flipped);
        arms_flipped.func_78784_a(44, 22).func_228303_a_(-2.0F, -4.0F, -2.0F, 4.0F, 8.0F, 4.0F, 0.0F, true);

        right_leg = new ModelRenderer(this);
        right_leg.func_78793_a(2.0F, -12.0F, 0.0F);
        all.func_78792_a(right_leg);
        right_leg.func_78784_a(0, 22).func_228303_a_(-6.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);

        left_leg = new ModelRenderer(this);
        left_leg.func_78793_a(-2.0F, -12.0F, 0.0F);
        all.func_78792_a(left_leg);
        left_leg.func_78784_a(0, 22).func_228303_a_(2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, true);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Rendering only the root draws everything because each part renders its children with its
        // own pivot and rotation applied first.
        all.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Writes all three angles in radians, overwriting any angle the other pass set on that part.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    @Override
    public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Visibility is decided first from the same attack state, so the arm parts posed below are
        // the ones actually drawn.
        this.setShowModel(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        if (entity instanceof EntityNikkoridemort) {
            EntityNikkoridemort demort = (EntityNikkoridemort) entity;
            float PI = (float)Math.PI;

            setRotation(arms, -0.7854F, 0.0F, 0.0F);
            setRotation(head, 0.0F, 0.0F, 0.0F);
            setRotation(body, 0.0F, 0.0F, 0.0F);
            setRotation(right_leg, 0.0F, 0.0F, 0.0F);
            setRotation(left_leg, 0.0F, 0.0F, 0.0F);

            // States 6 to 8 keep the upperbody tilt written by func_212843_a_, and states 9 and 10
            // keep the arm angles it writes; every other state clears them here.
            if(demort.getAttackState() != 6 && demort.getAttackState() != 7 && demort.getAttackState() != 8) setRotation(upperbody, 0.0F, 0.0F, 0.0F);
            if (demort.getAttackState() != 9 && demort.getAttackState() != 10){
                setRotation(right_arm, 0.0F, 0.0F, 0.0F);
                setRotation(left_arm, 0.0F, 0.0F, 0.0F);
            }

            if(demort.getAttackState() == 1){   //右腕振り下ろし
                //左腕は上げないよ
                right_arm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.6662F) * 0.25F - 1.462F;
            }else if(demort.getAttackState() == 2){ //両手2連
                // Both arms sway ±0.25 rad in step and are raised sideways by π/(4/3) = 3π/4 ≈
                // 2.36 rad (135°) about Z, left with the opposite sign.
                right_arm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.6662F) * 0.25F;
                left_arm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.6662F )* 0.25F;
                right_arm.field_78808_h = 3.1415927F/(4.0F/3.0F);
                left_arm.field_78808_h = -3.1415927F/(4.0F/3.0F);
            }else if(demort.getAttackState() == 3){  //回転攻撃中
                // Both arms sway in the same direction by one cos term of ±π/6 (30°), right around
                // +π/1.8 (100°) and left around -100°, so each covers 70° to 130° in size; at age
                // 0 the right arm is at 130°.
                right_arm.field_78808_h = MathHelper.func_76134_b(ageInTicks * 1.7F) * PI/6.0F + PI/1.8F;
                left_arm.field_78808_h = MathHelper.func_76134_b(ageInTicks * 1.7F) * PI/6.0F - PI/1.8F;
                //足も開くように
                right_leg.field_78808_h = MathHelper.func_76134_b(ageInTicks * 1.6F) * PI/6.0F + PI/3.0F;
                left_leg.field_78808_h = MathHelper.func_76134_b(ageInTicks * 1.6F) * PI/6.0F - PI/3.0F;
            }else if(demort.getAttackState() == 4){  //発射時に背中を反らす
                // Unlike state 3, the cos term is negated for the right arm, so the arms move as a
                // true mirror pair around ±120° (π/1.5).
                right_arm.field_78808_h = -(MathHelper.func_76134_b(ageInTicks * 1.4F) * PI/6.0F) + PI/1.5F;
                left_arm.field_78808_h = MathHelper.func_76134_b(ageInTicks * 1.4F) * PI/6.0F - PI/1.5F;

                // Leans upperbody back by π/6 (30°); it survives because func_212843_a_ skips its
                // upperbody reset in states 4 and 5.
                upperbody.field_78795_f = -PI/6.0F;
            }else if(demort.getAttackState() == 5){ //無快眼賭博
                //手を開こう
                right_arm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 1.6F) * 0.25F - PI/1.8F;
                // Both arms lift forward together to about -π/1.8 (-100°) with a ±0.25 rad sway;
                // at age 0 cos is 1, so each is -1.745 + 0.25 ≈ -1.50 rad.
                left_arm.field_78795_f = MathHelper.func_76134_b(ageInTicks * 1.6F) * 0.25F - PI/1.8F;

                //対策で背中を反らす
                upperbody.field_78795_f = PI/6.0F;
            }

            // Walk swing is skipped in states 3 and 10, which leaves leg X at the 0 written above;
            // state 3 spreads the legs about Z instead.
            if(demort.getAttackState() != 3 && demort.getAttackState() != 10){
                // Walk cycle with amplitude 1.4 × limbSwingAmount; the left leg adds π to the
                // phase, so cos makes it the exact negative of the right, and at limbSwingAmount 0
                // both stay at 0.
                this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
                this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 1.4F * limbSwingAmount;
            }
        }
    }

    /**
     * Since && binds tighter than ||, the test reads (1 ≤ state ≤ 5) or 9 or 10. Those states show
     * the separate arms and hide the folded group, and every other state, including 0 and 6 to 8,
     * does the reverse. Entities of other types keep whatever visibility was last set.
     */
    public void setShowModel(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entity instanceof EntityNikkoridemort) {
            EntityNikkoridemort demort = (EntityNikkoridemort) entity;

            if(demort.getAttackState() >= 1 && demort.getAttackState() <= 5 || demort.getAttackState() == 9 || demort.getAttackState() == 10){
                left_arm.field_78806_j = true;
                right_arm.field_78806_j = true;
                arms.field_78806_j = false;
            }else{
                left_arm.field_78806_j = false;
                right_arm.field_78806_j = false;
                arms.field_78806_j = true;
            }
        }
    }

    /**
     * Gets partialTick, so it computes the arm amount for states 6 to 10. Its skip lists cover the
     * parts func_225597_a_ poses: upperbody in states 4 and 5, both arms in 2 to 5, and only the
     * right arm in 1.
     */
    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        if (entityIn instanceof EntityNikkoridemort) {
            EntityNikkoridemort demort = (EntityNikkoridemort) entityIn;

            float PI = (float)Math.PI;

            //初期化
            setRotation(arms, -0.7854F, 0.0F, 0.0F);
            setRotation(head, 0.0F, 0.0F, 0.0F);
            setRotation(body, 0.0F, 0.0F, 0.0F);
            // The root's yaw is cleared on each pass, so the spin from states 9 and 10 stops as
            // soon as the state changes.
            setRotation(all, 0.0F, 0.0F, 0.0F);

            if(demort.getAttackState() != 4 && demort.getAttackState() != 5) setRotation(upperbody, 0.0F, 0.0F, 0.0F);
            if(demort.getAttackState() != 2 && demort.getAttackState() != 3 && demort.getAttackState() != 4 && demort.getAttackState() != 5){
                setRotation(left_arm, 0.0F, 0.0F, 0.0F);
                if(demort.getAttackState() != 1) setRotation(right_arm, 0.0F, 0.0F, 0.0F);
            }

            //攻撃用
            float armAmount = demort.getArmAmount(partialTick) + (demort.animeTick - demort.animeTickPre) * partialTick;

            // armAmount adds (animeTick − animeTickPre) × partialTick to the entity's arm amount;
            // a difference of 0.2 at partialTick 0.5 adds 0.1 rad. States 6 and 8 tilt upperbody
            // by that amount, and state 7 holds it at π/2 (90°).
            if(demort.getAttackState() == 6){   //小型爆弾
                upperbody.field_78795_f = armAmount;
            }else if(demort.getAttackState() == 7){ //無快眼
                upperbody.field_78795_f = PI/2.0F;
            }else if(demort.getAttackState() == 8){ //爆炎
                upperbody.field_78795_f = armAmount;
            }else if(demort.getAttackState() == 9){ //弱体光波

                // arms are clamped, the body spin keeps the raw amount
                float armX = armAmount;
                // Clamps arm X at π/2.5 ≈ 1.257 rad (72°), while the root spin uses the unclamped
                // value; armAmount 2.0 gives arms at 1.257 and a root yaw of 8.0 rad.
                if(armX > PI/2.5F) armX = PI/2.5F;

                right_arm.field_78795_f = armX;
                left_arm.field_78795_f = armX;

                // The arms get opposite yaws of ±π/2 (90°) in both states 9 and 10; func_225597_a_
                // leaves these angles alone in those states.
                right_arm.field_78796_g = PI/2.0F;
                left_arm.field_78796_g = -PI/2.0F;

                all.field_78796_g = armAmount * 4;
            }else if(demort.getAttackState() == 10){ //加速状態(突進)

                // State 10 fixes both arms at -π/1.5 (-120°) about X instead of following
                // armAmount, while the root still spins at 4 × armAmount.
                right_arm.field_78795_f = -PI/1.5F;
                left_arm.field_78795_f = -PI/1.5F;

                right_arm.field_78796_g = PI/2.0F;
                left_arm.field_78796_g = -PI/2.0F;

                all.field_78796_g = armAmount * 4;
            }
        }
    }

}
