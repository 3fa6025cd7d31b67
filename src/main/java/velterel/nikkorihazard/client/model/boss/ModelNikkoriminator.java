/*
 * Builds and poses a boss model on a 128×128 texture with five separately drawn root parts: two
 * legs, an underbody, a 16×16×16 cube (tnt), and upperbody, which carries the arms, body, head and
 * panel. func_212843_a_ uses the attack state and an interpolated arm amount to yaw upperbody and
 * swing the arms. func_225597_a_ hides the cube and drives the head from look angles or by time.
 * It also swings the legs, faster when the entity reports emergency. Both methods write head and
 * arm angles in some states, so the result depends on which one runs last.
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

import velterel.nikkorihazard.entity.boss.EntityNikkoriminator;

@OnlyIn(Dist.CLIENT)
public class ModelNikkoriminator<T extends Entity> extends EntityModel<T> {
    private final ModelRenderer rightleg;
    private final ModelRenderer leftleg;
    private final ModelRenderer underbody;
    private final ModelRenderer upperbody;
    private final ModelRenderer leftarm;
    private final ModelRenderer body;
    private final ModelRenderer rightarm;
    private final ModelRenderer head;
    private final ModelRenderer panel;
    private final ModelRenderer tnt;

    /**
     * Only the parts never passed to func_78792_a are roots; yawing upperbody turns arms, body,
     * head and panel together while legs and underbody stay put.
     */
    public ModelNikkoriminator(float size) {
        field_78090_t = 128;
        field_78089_u = 128;

        rightleg = new ModelRenderer(this);
        rightleg.func_78793_a(-4.0F, 8.0F, 0.0F);
        rightleg.func_78784_a(37, 0).func_228303_a_(-4.0F, 0.0F, -2.0F, 6.0F, 16.0F, 5.0F, 0.0F, true);

        leftleg = new ModelRenderer(this);
        leftleg.func_78793_a(4.0F, 8.0F, 0.0F);
        leftleg.func_78784_a(60, 0).func_228303_a_(-2.0F, 0.0F, -2.0F, 6.0F, 16.0F, 5.0F, 0.0F, true);

        underbody = new ModelRenderer(this);
        underbody.func_78793_a(-1.0F, 3.0F, 1.0F);
        underbody.func_78784_a(0, 70).func_228303_a_(-4.0F, 0.0F, -3.0F, 9.0F, 5.0F, 6.0F, 0.0F, true);

        upperbody = new ModelRenderer(this);
        upperbody.func_78793_a(0.0F, -2.0F, 0.0F);


        leftarm = new ModelRenderer(this);
        leftarm.func_78793_a(10.0F, -5.0F, 1.0F);
        upperbody.func_78792_a(leftarm);
        leftarm.func_78784_a(60, 21).func_228303_a_(-1.0F, -2.0F, -3.0F, 4.0F, 30.0F, 6.0F, 0.0F, true);


        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, -7.0F, 0.0F);
        upperbody.func_78792_a(body);
        body.func_78784_a(0, 40).func_228303_a_(-9.0F, 0.0F, -5.0F, 18.0F, 12.0F, 11.0F, 0.0F, true);


        rightarm = new ModelRenderer(this);
        rightarm.func_78793_a(-10.0F, -5.0F, 1.0F);
        upperbody.func_78792_a(rightarm);
        rightarm.func_78784_a(60, 58).func_228303_a_(-3.0F, -2.0F, -3.0F, 4.0F, 30.0F, 6.0F, 0.0F, true);

        head = new ModelRenderer(this);
        head.func_78793_a(0.0F, -7.0F, 0.0F);
        upperbody.func_78792_a(head);
        head.func_78784_a(0, 0).func_228303_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.0F, true);

        panel = new ModelRenderer(this);
        panel.func_78793_a(0.0F, -1.0F, -4.5F);
        upperbody.func_78792_a(panel);
        panel.func_78784_a(6, 103).func_228303_a_(-5.0F, -5.0F, -1.0F, 10.0F, 9.0F, 1.0F, 0.0F, true);

        tnt = new ModelRenderer(this);
        tnt.func_78793_a(0.5F, -7.0F, 1.0F);
        // The cube's box starts 19 below its pivot; func_225597_a_ hides it at the start of each
        // pose pass for this entity.
        tnt.func_78784_a(64, 96).func_228303_a_(-8.5F, 19.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Each root is drawn on its own; a hidden root such as tnt is skipped along with anything
        // attached to it.
        rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        underbody.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        upperbody.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        tnt.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        if (entityIn instanceof EntityNikkoriminator) {
            EntityNikkoriminator entity = (EntityNikkoriminator)entityIn;

            // Hidden before any state logic, and nothing later in this pass shows it again.
            this.tnt.field_78806_j = false;

            int attackState = entity.getAttackState();

            //通常
            if(attackState == 0){

                if(entity.isEmergency()){
                    // In state 0 with emergency, limbSwing becomes π/4 + netHeadYaw·0.03π, so head
                    // yaw cos(2·limbSwing) follows the look direction; netHeadYaw 0 gives cos(π/2)
                    // = 0. The new value also drives the emergency leg swing below.
                    limbSwing = (float) Math.PI / 4.0F + netHeadYaw * (float)Math.PI * 0.03F;
                    this.head.field_78796_g = MathHelper.func_76134_b(limbSwing * 2.0F);
                    // Arms turn without limit: X changes by 0.35π (63°) per tick in opposite
                    // directions, so at age 10 the left arm is π − 3.5π = −2.5π.
                    this.leftarm.field_78795_f = (float)Math.PI - ageInTicks * 0.35F * (float)Math.PI;
                    this.rightarm.field_78795_f = ((float)Math.PI - ageInTicks * 0.35F * (float)Math.PI) * -1.0F;
                }else{
                    // Phase p falls by 0.05π per tick, so the arms finish one swing every 40
                    // ticks; sin and cos keep the two arms a quarter cycle apart within ±1 rad.
                    float p = 0.47123894F + ageInTicks * (float)Math.PI * -0.05F;
                    this.leftarm.field_78795_f = MathHelper.func_76126_a(p) * 1.0F;
                    this.rightarm.field_78795_f = MathHelper.func_76134_b(p) * 1.0F;

                    // 0.017453292 is π/180, converting the look angles from degrees to radians.
                    this.head.field_78795_f = headPitch * 0.017453292F;
                    this.head.field_78796_g = netHeadYaw * 0.017453292F;
                }

            }else if(attackState <= 3){
                //手は触らない

                this.head.field_78795_f = headPitch * 0.017453292F;
                // Only the head follows the look here; func_212843_a_ also sets head yaw in state
                // 3, so the later of the two passes decides it.
                this.head.field_78796_g = netHeadYaw * 0.017453292F;
            }else if(attackState == 4){
                //コンボ中に首を回転
                this.head.field_78796_g = -ageInTicks * (float)Math.PI/2.5F;
            }else if(attackState == 5){
                //コンボ終わりに首を戻す
                this.head.field_78796_g = 0.0F;
            }

            //下半身
            if (entity.isEmergency()) {
                // Emergency raises the stride rate from 1.5 to 2.0; the legs have opposite signs,
                // so they swing against each other with amplitude limbSwingAmount rad.
                this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 2.0F) * -1.0F * limbSwingAmount;
                this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 2.0F) * 1.0F * limbSwingAmount;
            }else{
                this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.5F) * -1.0F * limbSwingAmount;
                this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.5F) * 1.0F * limbSwingAmount;
            }


        }
    }

    @Override
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
        if (entityIn instanceof EntityNikkoriminator) {
            EntityNikkoriminator entity = (EntityNikkoriminator) entityIn;

            // armAmount adds (armTick − armTickPre) × partialTick to the entity's arm amount; a
            // difference of 0.1 at partialTick 0.5 adds 0.05 rad.
            float armAmount = entity.getArmAmount(partialTick) + (entity.armTick - entity.armTickPre) * partialTick;
            float PI = (float)Math.PI;

            // State 0 only straightens the upperbody yaw here; arm and head angles for state 0
            // come from func_225597_a_.
            if(entity.getAttackState() == 0){   //なにもしない
                upperbody.field_78796_g = 0.0F;
            }else if(entity.getAttackState() == 1){ //チェーンソー構え
                // Yaw and both arms follow armAmount, the arms in opposite X directions; 0.5 gives
                // upperbody 0.5 rad and arms +0.5 and −0.5.
                upperbody.field_78796_g = armAmount;
                leftarm.field_78795_f = armAmount;
                rightarm.field_78795_f = -armAmount;
            }else if(entity.getAttackState() == 2){ //構え固定(チェーンソー)
                // State 2 holds yaw and both arms at π/4 (45°).
                upperbody.field_78796_g = (float)Math.PI/4.0F;
                leftarm.field_78795_f = (float)Math.PI/4.0F;
                rightarm.field_78795_f = -(float)Math.PI/4.0F;
            }else if(entity.getAttackState() == 3) {   //横振り
                // Reads the left arm's current X, left over from earlier passes, and clamps both
                // arms at ±π/1.5 (120°) once it is past that; otherwise the arms follow armAmount.
                // The torso yaws at 2× and the head at 4× armAmount, so 0.5 gives 1.0 and 2.0 rad.
                if (leftarm.field_78795_f > PI/1.5F) {
                    leftarm.field_78795_f = PI/1.5F;
                    rightarm.field_78795_f = -PI/1.5F;
                } else {
                    leftarm.field_78795_f = armAmount;
                    rightarm.field_78795_f = -armAmount;
                }

                upperbody.field_78796_g = armAmount * 2;
                head.field_78796_g = armAmount * 4;
            }else if(entity.getAttackState() == 4){ //穴あけ攻撃(振り下ろし)
                // State 4 fixes the arms at ±π/2 (90°) and leaves the torso yaw as last set.
                leftarm.field_78795_f = PI/2.0F;
                rightarm.field_78795_f = -PI/2.0F;
            }else if(entity.getAttackState() == 5){ //回転攻撃
                // Same pose as state 1.
                upperbody.field_78796_g = armAmount;
                leftarm.field_78795_f = armAmount;
                rightarm.field_78795_f = -armAmount;
            }
        }
    }

}
