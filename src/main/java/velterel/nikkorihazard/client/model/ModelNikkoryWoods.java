/*
 * Builds and animates the client-side box model drawn for EntityNikkoryWoods. The constructor
 * creates each part, with texture offsets on a 128 by 128 sheet and starting angles, and attaches
 * the hand parts to their arms and Underbody to body. func_225597_a_ reads
 * entityIn.getDanceState() to choose between a dancing pose and a walking pose and writes angles,
 * offsets and visibility flags onto those parts. func_225598_a_ then draws the top-level parts,
 * and children are drawn through their parents.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityNikkoryWoods;

/**
 * 野生ニッコリィのモデル
 */
@OnlyIn(Dist.CLIENT)
public class ModelNikkoryWoods extends EntityModel<EntityNikkoryWoods> {
	
	/**
	 * Only head, body, both legs, sholder and the two arm pairs are drawn directly; Underbody and
	 * the four hand parts are reached only as children of body and the arms.
	 */
	private final ModelRenderer head;
	private final ModelRenderer body;
	private final ModelRenderer Underbody;
	private final ModelRenderer leftLeg;
	private final ModelRenderer rightLeg;
	private final ModelRenderer sholder;
	private final ModelRenderer leftarm;
	private final ModelRenderer lefthand;
	private final ModelRenderer rightarm;
	private final ModelRenderer righthand;
	private final ModelRenderer upLeftarm;
	private final ModelRenderer upLefthand;
	private final ModelRenderer upRightarm;
	private final ModelRenderer upRighthand;

	
	public ModelNikkoryWoods() {
		field_78090_t = 128; // テクスチャ幅
		field_78089_u = 128;	// テクスチャ高さ
			
		// 頭の設定。 setRotationAngleで傾き調整
		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 0.0F, 0.0F);
		// 0.3491 rad is about 20 degrees, and the walking branch of func_225597_a_ keeps the head
		// pitch around the same base, 0.3490659.
		setRotationAngle(head, 0.3491F, 0.0F, 0.0F);
		head.func_78784_a(0, 0).func_228303_a_(-7.0F, -12.0F, -13.0F, 14.0F, 18.0F, 12.0F, 0.0F, true);
		
		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, 0.0F, 0.0F);
		setRotationAngle(body, 0.3491F, 0.0F, 0.0F);
		body.func_78784_a(0, 44).func_228303_a_(-6.0F, 0.0F, -5.0F, 12.0F, 16.0F, 12.0F, 0.0F, true);
		
		Underbody = new ModelRenderer(this);
		Underbody.func_78793_a(0.0F, 0.0F, 0.0F);
		// As a child, Underbody follows every change to body, including the vertical bob body gets
		// while dancing.
		body.func_78792_a(Underbody);
		// -1.5708 is a quarter turn, applied relative to body's own 20 degree tilt.
		setRotationAngle(Underbody, -1.5708F, 0.0F, 0.0F);
		Underbody.func_78784_a(57, 44).func_228303_a_(-4.0F, -5.0F, 15.0F, 8.0F, 9.0F, 4.0F, 0.0F, true);
		
		leftLeg = new ModelRenderer(this);
		leftLeg.func_78793_a(5.0F, 14.0F, 5.0F);
		leftLeg.func_78784_a(57, 58).func_228303_a_(-3.0F, 0.0F, -2.0F, 5.0F, 10.0F, 4.0F, 0.0F, true);
		
		rightLeg = new ModelRenderer(this);
		rightLeg.func_78793_a(-4.0F, 14.0F, 5.0F);
		rightLeg.func_78784_a(57, 58).func_228303_a_(-3.0F, 0.0F, -2.0F, 5.0F, 10.0F, 4.0F, 0.0F, true);
		
		sholder = new ModelRenderer(this);
		sholder.func_78793_a(0.0F, 0.0F, 0.0F);
		// 1.9199 is about 110 degrees, and it is the same base (1.919862) that the walking branch
		// adds arm swing to.
		setRotationAngle(sholder, 1.9199F, 0.0F, 0.0F);
		sholder.func_78784_a(0, 31).func_228303_a_(-16.0F, -1.0F, -7.0F, 32.0F, 7.0F, 5.0F, 0.0F, true);
		
		leftarm = new ModelRenderer(this);
		leftarm.func_78793_a(12.0F, 5.0F, 4.0F);
		setRotationAngle(leftarm, 1.9199F, 0.0F, 0.0F);
		leftarm.func_78784_a(72, 0).func_228303_a_(-2.5F, -2.0F, -11.0F, 5.0F, 5.0F, 11.0F, 0.0F, true);
		
		lefthand = new ModelRenderer(this);
		lefthand.func_78793_a(0.0F, 1.0F, -9.0F);
		// Attaching the hand to the arm lets it swing with leftarm and be drawn through it, about
		// the pivot (0, 1, -9) set in the arm's frame.
		leftarm.func_78792_a(lefthand);
		setRotationAngle(lefthand, -1.7453F, 0.0F, 0.0F);
		lefthand.func_78784_a(0, 73).func_228303_a_(-4.5F, -4.0F, -17.0F, 9.0F, 8.0F, 18.0F, 0.0F, true);
		
		rightarm = new ModelRenderer(this);
		rightarm.func_78793_a(-12.0F, 5.0F, 4.0F);
		setRotationAngle(rightarm, 1.9199F, 0.0F, 0.0F);
		rightarm.func_78784_a(72, 0).func_228303_a_(-2.5F, -2.0F, -11.0F, 5.0F, 5.0F, 11.0F, 0.0F, true);
		
		righthand = new ModelRenderer(this);
		righthand.func_78793_a(0.0F, 1.0F, 1.0F);
		rightarm.func_78792_a(righthand);
		setRotationAngle(righthand, -1.7453F, 0.0F, 0.0F);
		righthand.func_78784_a(0, 73).func_228303_a_(-4.5F, 6.0F, -15.0F, 9.0F, 8.0F, 18.0F, 0.0F, true);
		
		// The up arms and hands form a second arm set that is visible only while dancing, and
		// their pivot y of 4 is the centre the dance bob moves around.
		upLeftarm = new ModelRenderer(this);
		upLeftarm.func_78793_a(12.0F, 4.0F, 4.0F);
		setRotationAngle(upLeftarm, 1.7453F, 0.0F, 0.0F);
		upLeftarm.func_78784_a(72, 0).func_228303_a_(-2.5F, -2.0F, 0.0F, 5.0F, 5.0F, 11.0F, 0.0F, true);
		
		upLefthand = new ModelRenderer(this);
		upLefthand.func_78793_a(0.0F, 0.0F, 6.0F);
		upLeftarm.func_78792_a(upLefthand);
		// 3.1416 is a half turn, which flips the hand back along the up arm.
		setRotationAngle(upLefthand, 3.1416F, 0.0F, 0.0F);
		upLefthand.func_78784_a(0, 73).func_228303_a_(-4.5F, -4.0F, -20.0F, 9.0F, 7.0F, 18.0F, 0.0F, true);
		
		upRightarm = new ModelRenderer(this);
		upRightarm.func_78793_a(-12.0F, 4.0F, 4.0F);
		setRotationAngle(upRightarm, 1.7453F, 0.0F, 0.0F);
		upRightarm.func_78784_a(72, 0).func_228303_a_(-2.5F, -2.0F, 0.0F, 5.0F, 5.0F, 11.0F, 0.0F, true);
		
		upRighthand = new ModelRenderer(this);
		upRighthand.func_78793_a(0.0F, 0.0F, 6.0F);
		upRightarm.func_78792_a(upRighthand);
		setRotationAngle(upRighthand, 3.1416F, 0.0F, 0.0F);
		upRighthand.func_78784_a(0, 73).func_228303_a_(-4.5F, -5.0F, -20.0F, 9.0F, 8.0F, 18.0F, 0.0F, true);
		
	}

	/**
	 * One arm pair is switched on and the other off in each branch, so the standing arms and the
	 * up arms never show together.
	 */
	@Override
	public void func_225597_a_(EntityNikkoryWoods entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch) {
		// アニメーションの設定
		if (entityIn.getDanceState()) {
			this.upLeftarm.field_78806_j = true;	
			this.upRightarm.field_78806_j = true;
			this.leftarm.field_78806_j = false;
			this.rightarm.field_78806_j = false;
			// Sway uses ageInTicks * 0.3 and bob uses ageInTicks * 0.6, so the bob runs twice as
			// fast. At ageInTicks 5.236 the sway cos(1.571) is about 0, and the bob cos(3.142) is
			// -1, which puts upLeftarm's y at 3.
			this.upLeftarm.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.3F) * 0.5F;
			this.upLeftarm.field_78797_d = MathHelper.func_76134_b(ageInTicks * 0.6F) * 1.0F + 4f; 
			this.upRightarm.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.3F) * 0.5F;	
			this.upRightarm.field_78797_d = MathHelper.func_76134_b(ageInTicks * 0.6F) * 1.0F + 4f;
			this.sholder.field_78800_c = MathHelper.func_76134_b(ageInTicks * 0.3F);
			this.sholder.field_78797_d = MathHelper.func_76134_b(ageInTicks * 0.6F) * 1.0F;
			this.body.field_78797_d = MathHelper.func_76134_b(ageInTicks * 0.6F) * 1.0F;
			this.head.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.3F) * 0.3F;
			this.head.field_78795_f = MathHelper.func_76134_b(ageInTicks * 0.6F) * 0.3F;
		} else {
			this.upLeftarm.field_78806_j = false;	
			this.upRightarm.field_78806_j = false;
			this.leftarm.field_78806_j = true;
			this.rightarm.field_78806_j = true;
			// The arms swing in opposite directions by 0.5 * limbSwingAmount around 1.919862. With
			// limbSwing 0 and amount 1, leftarm gets 2.42 and rightarm 1.42.
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing) * 0.5F * limbSwingAmount + 1.919862F;
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing) * -0.5F * limbSwingAmount + 1.919862F;
			// The view angles are scaled by 0.012453292. With headPitch 10, the pitch becomes
			// 0.1245 + 0.3491 = 0.4736.
			this.head.field_78796_g = netHeadYaw * 0.012453292F;
			this.head.field_78795_f = headPitch * 0.012453292F + 0.3490659F;
			// These lines reset the roll and offsets that the dance branch changes, so that
			// stopping the dance does not leave the body swayed or raised.
			this.head.field_78808_h = 0.0F;
			this.sholder.field_78800_c = 0.0F;
			this.sholder.field_78797_d = 0.0F;
			this.body.field_78797_d = 0.0F;
		}
		
		// In both states the legs swing in opposite phase, and a limbSwingAmount of 0 keeps them
		// at 0.
		this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;

	}
	
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		// The visibility flags written in func_225597_a_ decide which of the standing arms or up
		// arms appear among these calls.
		head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leftLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rightLeg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		sholder.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		upLeftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		upRightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	
	/**
	 * Only the constructor uses this for starting angles; func_225597_a_ writes the same fields
	 * directly.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
    
}
