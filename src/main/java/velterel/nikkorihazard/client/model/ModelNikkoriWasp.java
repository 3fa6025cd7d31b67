/*
 * Builds a wasp-shaped model out of 25 box parts, draws them and re-poses some of them on each
 * frame. The constructor sets each part's pivot, rest rotation, texture offset and box.
 * func_225598_a_ draws every part with the caller's matrix stack, light, overlay and colour.
 * func_225597_a_ rewrites the wing, head, stinger and Body3 rotations from the entity's age, head
 * angles and getAttackState(). The part fields are the only shared state: whatever rotation the
 * constructor or a previous frame left stays in place until func_225597_a_ writes over it.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.AbstractNikkoriWasp;

/**
 * Every part is its own top-level ModelRenderer created with this model as owner, and nothing here
 * attaches one part to another. Each part therefore needs its own draw call, and rotating one part
 * never moves another.
 */
@OnlyIn(Dist.CLIENT)
public class ModelNikkoriWasp extends EntityModel<AbstractNikkoriWasp> {
    /**
     * Head is the only part turned by the entity's head angles; it pivots at (0, -8, -2).
     */
    private final ModelRenderer Head;
    /**
     * Lefttuno and Righttuno share the head's pivot but are never rotated in func_225597_a_, so
     * they keep their ±0.1745 tilt while the head turns.
     */
    private final ModelRenderer Lefttuno;
    private final ModelRenderer Righttuno;
    private final ModelRenderer Body1;
    private final ModelRenderer Body2;
    private final ModelRenderer Body3;
    /**
     * The three spike boxes share Body3's pivot (0, 8, 0) and stack end to end along it: y 16..21,
     * 21..23 and 23..29, narrowing from 9 to 5 to 2 units wide.
     */
    private final ModelRenderer Spike1;
    private final ModelRenderer Spike2;
    private final ModelRenderer Spike3;
    /**
     * Flat wing panels (box depth 0) whose x rotation is overwritten every frame to flap them;
     * their constructor z rotation is kept.
     */
    private final ModelRenderer LeftWing1;
    private final ModelRenderer LeftWing2;
    private final ModelRenderer RightWing1;
    private final ModelRenderer RightWing2;
    /**
     * Three arms per side fan out from one shoulder column; each hand or cannon shares the pivot
     * of the arm in its row.
     */
    private final ModelRenderer LeftArm1;
    private final ModelRenderer LeftArm2;
    private final ModelRenderer LeftArm3;
    private final ModelRenderer LeftHand1;
    private final ModelRenderer LeftHand2;
    private final ModelRenderer LeftCannnon;
    private final ModelRenderer RightArm1;
    private final ModelRenderer RightArm2;
    private final ModelRenderer RightArm3;
    private final ModelRenderer RightHand1;
    private final ModelRenderer RightHand2;
    private final ModelRenderer RightCannon;

    public ModelNikkoriWasp() {
        // Both values are set before any part is built; the offsets passed to func_78784_a below
        // go up to 110, under this 128.
        this.field_78090_t = 128;
        this.field_78089_u = 128;

        // Every part is built the same way: create it, place its pivot with func_78793_a,
        // optionally set a rest rotation, then give a texture offset and a box. The box's first
        // three numbers are a corner relative to the pivot and the next three its size, so -6 with
        // width 12 centres the head on x = 0.
        this.Head = new ModelRenderer(this);
        this.Head.func_78793_a(0.0F, -8.0F, -2.0F);
        this.Head.func_78784_a(0, 0).func_228303_a_(-6.0F, -10.0F, -6.0F, 12.0F, 10.0F, 12.0F, 0.0F, true);

        this.Lefttuno = new ModelRenderer(this);
        this.Lefttuno.func_78793_a(0.0F, -8.0F, -2.0F);
        // The antennae lean by opposite z angles, and their boxes at x -2 and x 1 mirror each
        // other around the centre line.
        this.setRotationAngle(this.Lefttuno, 0.0F, 0.0F, -0.1745F);
        this.Lefttuno.func_78784_a(110, 0).func_228303_a_(-2.0F, -18.0F, 0.0F, 1.0F, 8.0F, 1.0F, 0.0F, true);

        this.Righttuno = new ModelRenderer(this);
        this.Righttuno.func_78793_a(0.0F, -8.0F, -2.0F);
        this.setRotationAngle(this.Righttuno, 0.0F, 0.0F, 0.1745F);
        this.Righttuno.func_78784_a(110, 0).func_228303_a_(1.0F, -18.0F, 0.0F, 1.0F, 8.0F, 1.0F, 0.0F, true);

        this.Body1 = new ModelRenderer(this);
        this.Body1.func_78793_a(0.0F, 4.0F, 0.0F);
        this.Body1.func_78784_a(57, 0).func_228303_a_(-5.5F, -12.0F, -5.5F, 11.0F, 10.0F, 11.0F, 0.0F, true);

        this.Body2 = new ModelRenderer(this);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body2 keeps this tilt on every frame because func_225597_a_ never writes it.
        this.setRotationAngle(this.Body2, 0.2231F, 0.0F, 0.0F);
        this.Body2.func_78784_a(0, 61).func_228303_a_(-4.0F, 0.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.0F, true);

        this.Body3 = new ModelRenderer(this);
        this.Body3.func_78793_a(0.0F, 8.0F, 0.0F);
        // This rest angle must stay equal to the 0.7853982 written in func_225597_a_'s non-attack
        // branch, or Body3 would jump as soon as the first frame is animated.
        this.setRotationAngle(this.Body3, 0.7854F, 0.0F, 0.0F);
        this.Body3.func_78784_a(42, 62).func_228303_a_(-6.0F, 0.0F, -6.0F, 12.0F, 17.0F, 12.0F, 0.0F, true);

        this.Spike1 = new ModelRenderer(this);
        this.Spike1.func_78793_a(0.0F, 8.0F, 0.0F);
        // 0.6981 here matches the 0.6981317 restored when not attacking. At rest, the spikes sit
        // at a different angle from Body3's 0.7854, although they share its pivot; they only line
        // up in the attack pose.
        this.setRotationAngle(this.Spike1, 0.6981F, 0.0F, 0.0F);
        this.Spike1.func_78784_a(0, 80).func_228303_a_(-4.5F, 16.0F, -4.5F, 9.0F, 5.0F, 9.0F, 0.0F, true);

        this.Spike2 = new ModelRenderer(this);
        this.Spike2.func_78793_a(0.0F, 8.0F, 0.0F);
        this.setRotationAngle(this.Spike2, 0.6981F, 0.0F, 0.0F);
        this.Spike2.func_78784_a(0, 96).func_228303_a_(-2.5F, 21.0F, -2.5F, 5.0F, 2.0F, 5.0F, 0.0F, true);

        this.Spike3 = new ModelRenderer(this);
        this.Spike3.func_78793_a(0.0F, 8.0F, 0.0F);
        this.setRotationAngle(this.Spike3, 0.6981F, 0.0F, 0.0F);
        this.Spike3.func_78784_a(30, 96).func_228303_a_(-1.0F, 23.0F, -1.0F, 2.0F, 6.0F, 2.0F, 0.0F, true);

        this.LeftWing1 = new ModelRenderer(this);
        this.LeftWing1.func_78793_a(-4.0F, -4.0F, 6.0F);
        this.setRotationAngle(this.LeftWing1, 0.0F, 0.0F, -1.0472F);
        // Wing1 pivots 4 units higher than Wing2 (y -4 versus 0), and the two fan outward at
        // different z angles (-1.0472 and -1.3963).
        this.LeftWing1.func_78784_a(0, 32).func_228303_a_(-4.0F, -23.0F, 0.0F, 8.0F, 23.0F, 0.0F, 0.0F, true);

        this.LeftWing2 = new ModelRenderer(this);
        this.LeftWing2.func_78793_a(-4.0F, 0.0F, 6.0F);
        this.setRotationAngle(this.LeftWing2, 0.0F, 0.0F, -1.3963F);
        this.LeftWing2.func_78784_a(22, 32).func_228303_a_(-3.0F, -18.0F, 0.0F, 6.0F, 18.0F, 0.0F, 0.0F, true);

        this.RightWing1 = new ModelRenderer(this);
        this.RightWing1.func_78793_a(4.0F, -4.0F, 6.0F);
        this.setRotationAngle(this.RightWing1, 0.0F, 0.0F, 1.0472F);
        this.RightWing1.func_78784_a(42, 32).func_228303_a_(-4.0F, -23.0F, 0.0F, 8.0F, 23.0F, 0.0F, 0.0F, true);

        this.RightWing2 = new ModelRenderer(this);
        this.RightWing2.func_78793_a(4.0F, 0.0F, 6.0F);
        this.setRotationAngle(this.RightWing2, 0.0F, 0.0F, 1.3963F);
        this.RightWing2.func_78784_a(66, 32).func_228303_a_(-3.0F, -18.0F, 0.0F, 6.0F, 18.0F, 0.0F, 0.0F, true);

        this.LeftArm1 = new ModelRenderer(this);
        // The left arms sit at y -6, -3 and 0 with z rotations 0.3491, 0 and -0.3491. Because of
        // this, the three identical 10-long boxes spread out like a fan.
        this.LeftArm1.func_78793_a(-6.0F, -6.0F, 0.0F);
        this.setRotationAngle(this.LeftArm1, 0.0F, 0.0F, 0.3491F);
        this.LeftArm1.func_78784_a(0, 110).func_228303_a_(-8.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.0F, true);

        this.LeftArm2 = new ModelRenderer(this);
        this.LeftArm2.func_78793_a(-6.0F, -3.0F, 0.0F);
        this.LeftArm2.func_78784_a(0, 110).func_228303_a_(-8.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.0F, true);

        this.LeftArm3 = new ModelRenderer(this);
        this.LeftArm3.func_78793_a(-6.0F, 0.0F, 0.0F);
        this.setRotationAngle(this.LeftArm3, 0.0F, 0.0F, -0.3491F);
        this.LeftArm3.func_78784_a(0, 110).func_228303_a_(-8.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.0F, true);

        this.LeftHand1 = new ModelRenderer(this);
        // LeftHand1 uses LeftArm1's pivot and z rotation, so its box at x -10..-7 sits at the
        // arm's outer end (arm box -8..2). Its extra x and y tilt angles the hand forward.
        this.LeftHand1.func_78793_a(-6.0F, -6.0F, 0.0F);
        this.setRotationAngle(this.LeftHand1, -0.1745F, -0.1745F, 0.3491F);
        this.LeftHand1.func_78784_a(70, 92).func_228303_a_(-10.0F, -1.5F, -8.5F, 3.0F, 3.0F, 11.0F, 0.0F, true);

        this.LeftHand2 = new ModelRenderer(this);
        this.LeftHand2.func_78793_a(-6.0F, -3.0F, 0.0F);
        this.setRotationAngle(this.LeftHand2, 0.0F, -0.1745F, 0.0F);
        this.LeftHand2.func_78784_a(70, 110).func_228303_a_(-10.0F, -1.5F, -8.5F, 3.0F, 3.0F, 11.0F, 0.0F, true);

        // LeftCannnon pairs with LeftArm3 through the same pivot and z angle. Its box starts at z
        // -9.5, one unit further forward than the hands' -8.5.
        this.LeftCannnon = new ModelRenderer(this);
        this.LeftCannnon.func_78793_a(-6.0F, 0.0F, 0.0F);
        this.setRotationAngle(this.LeftCannnon, 0.1745F, 0.0F, -0.3491F);
        this.LeftCannnon.func_78784_a(30, 110).func_228303_a_(-10.0F, -1.5F, -9.5F, 3.0F, 3.0F, 11.0F, 0.0F, true);

        this.RightArm1 = new ModelRenderer(this);
        // The right side mirrors the left: pivots move to x 6, arm boxes start at -2 instead of
        // -8, and every z rotation and hand y rotation flips sign.
        this.RightArm1.func_78793_a(6.0F, -6.0F, 0.0F);
        this.setRotationAngle(this.RightArm1, 0.0F, 0.0F, -0.3491F);
        this.RightArm1.func_78784_a(0, 110).func_228303_a_(-2.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.0F, true);

        this.RightArm2 = new ModelRenderer(this);
        this.RightArm2.func_78793_a(6.0F, -3.0F, 0.0F);
        this.RightArm2.func_78784_a(0, 110).func_228303_a_(-2.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.0F, true);

        this.RightArm3 = new ModelRenderer(this);
        this.RightArm3.func_78793_a(6.0F, 0.0F, 0.0F);
        this.setRotationAngle(this.RightArm3, 0.0F, 0.0F, 0.3491F);
        this.RightArm3.func_78784_a(0, 110).func_228303_a_(-2.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.0F, true);

        this.RightHand1 = new ModelRenderer(this);
        this.RightHand1.func_78793_a(6.0F, -6.0F, 0.0F);
        this.setRotationAngle(this.RightHand1, -0.1745F, 0.1745F, -0.3491F);
        // The right hand box spans x 7..10, the mirror image of the left hand's -10..-7.
        this.RightHand1.func_78784_a(70, 92).func_228303_a_(7.0F, -1.5F, -8.5F, 3.0F, 3.0F, 11.0F, 0.0F, true);

        this.RightHand2 = new ModelRenderer(this);
        this.RightHand2.func_78793_a(6.0F, -3.0F, 0.0F);
        this.setRotationAngle(this.RightHand2, 0.0F, 0.1745F, 0.0F);
        this.RightHand2.func_78784_a(70, 110).func_228303_a_(7.0F, -1.5F, -8.5F, 3.0F, 3.0F, 11.0F, 0.0F, true);

        this.RightCannon = new ModelRenderer(this);
        this.RightCannon.func_78793_a(6.0F, 0.0F, 0.0F);
        this.setRotationAngle(this.RightCannon, 0.1745F, 0.0F, 0.3491F);
        this.RightCannon.func_78784_a(30, 110).func_228303_a_(7.0F, -1.5F, -9.5F, 3.0F, 3.0F, 11.0F, 0.0F, true);

    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            this.Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.Lefttuno.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.Righttuno.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.Body1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.Body2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.Body3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.Spike1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.Spike2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.Spike3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.LeftWing1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.LeftWing2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.RightWing1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.RightWing2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.LeftArm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.LeftArm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.LeftArm3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.LeftHand1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.LeftHand2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.LeftCannnon.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.RightArm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.RightArm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.RightArm3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.RightHand1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.RightHand2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
            this.RightCannon.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Replaces all three rotation values outright instead of adding to them. Here it only sets
     * rest poses in the constructor; func_225597_a_ writes field_78795_f directly instead.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Runs before drawing with the entity's current values and overwrites only some rotations;
     * every part not named here keeps its last value.
     */
    @Override
    public void func_225597_a_(AbstractNikkoriWasp wasp, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // All four wings get the same value, so they flap in step. The result of
        // func_76134_b(ageInTicks * 4) is negated, scaled by 0.4245329 and then lowered by the
        // same amount: a result of 1 gives -0.849, 0 gives -0.4245 and -1 gives 0.
        this.LeftWing1.field_78795_f =  -MathHelper.func_76134_b(ageInTicks * 4.0F) * 0.4245329F - 0.4245329F;
        this.LeftWing2.field_78795_f =  -MathHelper.func_76134_b(ageInTicks * 4.0F) * 0.4245329F - 0.4245329F;
        this.RightWing1.field_78795_f =  -MathHelper.func_76134_b(ageInTicks * 4.0F) * 0.4245329F - 0.4245329F;
        this.RightWing2.field_78795_f =  -MathHelper.func_76134_b(ageInTicks * 4.0F) * 0.4245329F - 0.4245329F;

        // Pitch and yaw are multiplied by π/180, so a headPitch of 30 becomes about 0.5236. The
        // head's z rotation is left as set.
        this.Head.field_78795_f = headPitch * 0.017453292F;
        this.Head.field_78796_g = netHeadYaw * 0.017453292F;

        // Stinger swings forward while attacking
        if(wasp.getAttackState()){
            // In the attack pose, Body3 and all three spikes share -1.2217304. Because they also
            // share pivot (0, 8, 0), they form one straight stinger swung forward.
            this.Spike1.field_78795_f = -1.2217304F;
            this.Spike2.field_78795_f = -1.2217304F;
            this.Spike3.field_78795_f = -1.2217304F;
            this.Body3.field_78795_f = -1.2217304F;
        }else{
            // These must equal the constructor's rest angles (0.6981 for the spikes and 0.7854 for
            // Body3) so that the idle pose matches the freshly built model.
            this.Spike1.field_78795_f = 0.6981317F;
            this.Spike2.field_78795_f = 0.6981317F;
            this.Spike3.field_78795_f = 0.6981317F;
            this.Body3.field_78795_f = 0.7853982F;
        }
    }
}
