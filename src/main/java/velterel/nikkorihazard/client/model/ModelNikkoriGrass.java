/*
 * Client-side model for EntityNikkoriGrass, built from seventeen parts: four stacked face layers,
 * five petals, a stalk, two flat arms, a foot and four legs. The constructor lays out each part's
 * box, pivot and rest rotation. The animation method picks a rage or normal pose from
 * grass.getInrage() and rewrites part rotations and head positions in place. The draw method then
 * renders whatever pose the parts currently hold, so each frame's look depends on the animation
 * method having run first. setRotation is the shared helper both the constructor and the animation
 * use to write all three angles at once.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityNikkoriGrass;
import velterel.nikkorihazard.util.NCMotion;

@OnlyIn(Dist.CLIENT)
public class ModelNikkoriGrass extends EntityModel<EntityNikkoriGrass> {
	/**
	 * The parts are mutable renderers whose rotation and pivot persist between frames, so any
	 * value the animation method does not rewrite keeps its last setting.
	 */
	private final ModelRenderer face1;
	private final ModelRenderer face2;
	private final ModelRenderer face3;
	private final ModelRenderer face4;
	private final ModelRenderer petal1;
	private final ModelRenderer petal2;
	private final ModelRenderer petal3;
	private final ModelRenderer petal4;
	private final ModelRenderer petal5;
	private final ModelRenderer body;
	private final ModelRenderer leftarm;
	private final ModelRenderer rightarm;
	private final ModelRenderer foot;
	private final ModelRenderer leftleg1;
	private final ModelRenderer leftleg2;
	private final ModelRenderer rightleg1;
	private final ModelRenderer rightleg2;

	/**
	 * Each part follows the same sequence: create it with a texture offset into the 64x64 sheet,
	 * add its box, set its pivot, set the sheet size, set the flag to true, then apply the rest
	 * rotation.
	 */
	public ModelNikkoriGrass() {
		this.field_78090_t = 64; //TEXTURE_WIDTH
		// Texture height, matching the 64x64 size given to every part below.
		this.field_78089_u = 64;
		this.face1 = new ModelRenderer(this, 0, 0);
		this.face1.func_228300_a_(-5.0F, -5.0F, 0.0F, 10.0F, 10.0F, 1.0F);
		this.face1.func_78793_a(0.0F, -10.0F, -3.0F);
		this.face1.func_78787_b(64, 64);
		this.face1.field_78809_i = true;
		this.setRotation(this.face1, 0.0F, 0.0F, 0.0F);
		this.face2 = new ModelRenderer(this, 22, 0);
		this.face2.func_228300_a_(-4.0F, -6.0F, 0.0F, 8.0F, 12.0F, 1.0F);
		this.face2.func_78793_a(0.0F, -10.0F, -2.9F);
		this.face2.func_78787_b(64, 64);
		this.face2.field_78809_i = true;
		this.setRotation(this.face2, 0.0F, 0.0F, 0.0F);
		this.face3 = new ModelRenderer(this, 0, 14);
		this.face3.func_228300_a_(-6.0F, -4.0F, 0.0F, 12.0F, 8.0F, 1.0F);
		this.face3.func_78793_a(0.0F, -10.0F, -2.9F);
		this.face3.func_78787_b(64, 64);
		this.face3.field_78809_i = true;
		this.setRotation(this.face3, 0.0F, 0.0F, 0.0F);
		this.face4 = new ModelRenderer(this, 27, 14);
		this.face4.func_228300_a_(-4.0F, -4.0F, 1.0F, 8.0F, 8.0F, 3.0F);
		this.face4.func_78793_a(0.0F, -10.0F, -2.9F);
		this.face4.func_78787_b(64, 64);
		this.face4.field_78809_i = true;
		this.setRotation(this.face4, 0.0F, 0.0F, 0.0F);
		// All five petals share texture offset (40,0), the same flat box and the same pivot as
		// face1; only the z rotation differs: 0, +72, +144, -72 and -144 degrees (1.256637 rad is
		// 72 degrees), spacing them evenly around the head.
		this.petal1 = new ModelRenderer(this, 40, 0);
		this.petal1.func_228300_a_(-6.0F, -16.0F, 0.5F, 12.0F, 12.0F, 0.0F);
		this.petal1.func_78793_a(0.0F, -10.0F, -3.0F);
		this.petal1.func_78787_b(64, 64);
		this.petal1.field_78809_i = true;
		this.setRotation(this.petal1, 0.0F, 0.0F, 0.0F);
		this.petal2 = new ModelRenderer(this, 40, 0);
		this.petal2.func_228300_a_(-6.0F, -16.0F, 0.5F, 12.0F, 12.0F, 0.0F);
		this.petal2.func_78793_a(0.0F, -10.0F, -3.0F);
		this.petal2.func_78787_b(64, 64);
		this.petal2.field_78809_i = true;
		this.setRotation(this.petal2, 0.0F, 0.0F, 1.256637F);
		this.petal3 = new ModelRenderer(this, 40, 0);
		this.petal3.func_228300_a_(-6.0F, -16.0F, 0.5F, 12.0F, 12.0F, 0.0F);
		this.petal3.func_78793_a(0.0F, -10.0F, -3.0F);
		this.petal3.func_78787_b(64, 64);
		this.petal3.field_78809_i = true;
		this.setRotation(this.petal3, 0.0F, 0.0F, 2.513274F);
		this.petal4 = new ModelRenderer(this, 40, 0);
		this.petal4.func_228300_a_(-6.0F, -16.0F, 0.5F, 12.0F, 12.0F, 0.0F);
		this.petal4.func_78793_a(0.0F, -10.0F, -3.0F);
		this.petal4.func_78787_b(64, 64);
		this.petal4.field_78809_i = true;
		this.setRotation(this.petal4, 0.0F, 0.0F, -1.256637F);
		this.petal5 = new ModelRenderer(this, 40, 0);
		this.petal5.func_228300_a_(-6.0F, -16.0F, 0.5F, 12.0F, 12.0F, 0.0F);
		this.petal5.func_78793_a(0.0F, -10.0F, -3.0F);
		this.petal5.func_78787_b(64, 64);
		this.petal5.field_78809_i = true;
		this.setRotation(this.petal5, 0.0F, 0.0F, -2.513274F);
		// The stalk runs from y -10 to 18 around the origin, joining the head pivot at y -10 to
		// the foot at y 17.
		this.body = new ModelRenderer(this, 55, 14);
		this.body.func_228300_a_(-1.0F, -10.0F, -1.0F, 2.0F, 28.0F, 2.0F);
		this.body.func_78793_a(0.0F, 0.0F, 0.0F);
		this.body.func_78787_b(64, 64);
		this.body.field_78809_i = true;
		this.setRotation(this.body, 0.0F, 0.0F, 0.0F);
		this.leftarm = new ModelRenderer(this, 0, 26);
		this.leftarm.func_228300_a_(-13.0F, -0.5F, -5.0F, 13.0F, 0.0F, 10.0F);
		this.leftarm.func_78793_a(-1.0F, 9.0F, 0.0F);
		this.leftarm.func_78787_b(64, 64);
		this.leftarm.field_78809_i = true;
		this.setRotation(this.leftarm, 0.0F, 0.0F, 0.0F);
		this.rightarm = new ModelRenderer(this, 0, 37);
		this.rightarm.func_228300_a_(0.0F, -0.5F, -5.0F, 13.0F, 0.0F, 10.0F);
		this.rightarm.func_78793_a(1.0F, 8.733334F, 0.0F);
		this.rightarm.func_78787_b(64, 64);
		this.rightarm.field_78809_i = true;
		this.setRotation(this.rightarm, 0.0F, 0.0F, 0.0F);
		this.foot = new ModelRenderer(this, 0, 48);
		this.foot.func_228300_a_(-3.0F, -1.0F, -3.0F, 6.0F, 5.0F, 6.0F);
		this.foot.func_78793_a(0.0F, 17.0F, 0.0F);
		this.foot.func_78787_b(64, 64);
		this.foot.field_78809_i = true;
		this.setRotation(this.foot, 0.0F, 0.0F, 0.0F);
		// Left legs are yawed +45 and -45 degrees and tilted -15 degrees; right legs are yawed -40
		// and +40 degrees and tilted +15 degrees, and the normal branch restores exactly these
		// values.
		this.leftleg1 = new ModelRenderer(this, 26, 48);
		this.leftleg1.func_228300_a_(-12.0F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F);
		this.leftleg1.func_78793_a(-2.0F, 20.0F, 2.0F);
		this.leftleg1.func_78787_b(64, 64);
		this.leftleg1.field_78809_i = true;
		this.setRotation(this.leftleg1, 0.0F, 0.7853982F, -0.2617994F);
		this.leftleg2 = new ModelRenderer(this, 26, 48);
		this.leftleg2.func_228300_a_(-12.0F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F);
		this.leftleg2.func_78793_a(-2.0F, 20.0F, -2.0F);
		this.leftleg2.func_78787_b(64, 64);
		this.leftleg2.field_78809_i = true;
		this.setRotation(this.leftleg2, 0.0F, -0.7853982F, -0.2617994F);
		this.rightleg1 = new ModelRenderer(this, 26, 48);
		this.rightleg1.func_228300_a_(0.0F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F);
		this.rightleg1.func_78793_a(2.0F, 20.0F, 2.0F);
		this.rightleg1.func_78787_b(64, 64);
		this.rightleg1.field_78809_i = true;
		this.setRotation(this.rightleg1, 0.0F, -0.6981317F, 0.2617994F);
		this.rightleg1.field_78809_i = false;
		this.rightleg2 = new ModelRenderer(this, 26, 48);
		this.rightleg2.func_228300_a_(0.0F, -1.0F, -1.0F, 12.0F, 2.0F, 2.0F);
		this.rightleg2.func_78793_a(2.0F, 20.0F, -2.0F);
		this.rightleg2.func_78787_b(64, 64);
		this.rightleg2.field_78809_i = true;
		this.setRotation(this.rightleg2, 0.0F, 0.6981317F, 0.2617994F);
	}

	/**
	 * Draws all seventeen parts in a fixed order with the same matrix stack, buffer, light and
	 * overlay; it applies no pose of its own.
	 */
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		face1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		face2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		face3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		face4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		petal1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		petal2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		petal3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		petal4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		petal5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		foot.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftleg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		leftleg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightleg1.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		rightleg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	/**
	 * Writes the x, y and z angles in radians in one call, replacing all three previous values.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_225597_a_(EntityNikkoriGrass grass, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		float sa1;
		float sa2;
		float sa3;
		float spinR = ageInTicks * 0.2F;
		float f;

		sa1 = (float) NCMotion.getMotionX(grass);
		sa2 = (float) NCMotion.getMotionY(grass);
		sa3 = (float) NCMotion.getMotionZ(grass);
		// f is the squared speed scaled by 1/0.2 and then cubed, used to damp leg swing when the
		// entity moves fast.
		f = sa1 * sa1 + sa2 * sa2 + sa3 * sa3;
		f /= 0.2F;
		f = f * f * f;
		// The floor of 1 means damping only starts once squared speed passes 0.2. Motion (0.1, 0,
		// 0) gives 0.01 / 0.2 = 0.05, cubed 0.000125, clamped to 1 so swing is untouched; motion
		// (0.3, 0, 0.4) gives 0.25 / 0.2 = 1.25, cubed about 1.95, roughly halving the swing.
		// Without the floor, slow motion would inflate the swing and zero motion would divide by
		// zero.
		if (f < 1.0F) f = 1.0F;

		// Rage branch: legs swing with limb movement, arms and petals move faster, and the head
		// stays fixed.
		if(grass.getInrage()) { // RageMODE
			// Each leg adds the swing term to its 45 degree rest yaw; the two legs on a side take
			// opposite signs so they move against each other. The right legs use 45 degrees here
			// rather than their 40 degree rest value.
			this.setRotation(this.leftleg1, 0.0F, MathHelper.func_76134_b(limbSwing * 0.9662F) * 1.1F * limbSwingAmount / f + 0.7853982F, -0.2617994F);
			this.setRotation(this.leftleg2, 0.0F, -MathHelper.func_76134_b(limbSwing * 0.9662F) * 1.1F * limbSwingAmount / f - 0.7853982F, -0.2617994F);
			this.setRotation(this.rightleg1, 0.0F, -MathHelper.func_76134_b(limbSwing * 0.9662F) * 1.1F * limbSwingAmount / f - 0.7853982F, 0.2617994F);
			this.setRotation(this.rightleg2, 0.0F, MathHelper.func_76134_b(limbSwing * 0.9662F) * 1.1F * limbSwingAmount / f + 0.7853982F, 0.2617994F);
			// Arm angles use spinR times 5 and 10 instead of 1.1 and 1.3 in normal mode; the right
			// arm takes the negated values so the two arms mirror each other.
			this.setRotation(this.leftarm, 0.0F, MathHelper.func_76134_b(spinR * 5.0F) * 0.5F, MathHelper.func_76134_b(spinR * 10.0F) * 0.5F);
			this.setRotation(this.rightarm, 0.0F, -MathHelper.func_76134_b(spinR * 5.0F) * 0.5F, -MathHelper.func_76134_b(spinR * 10.0F) * 0.5F);
			// Petals turn at four times the normal rate, so at spinR 2 petal1 sits at 8 rad versus
			// 2 rad in normal mode, while the 72 degree spacing is kept.
			this.setRotation(this.petal1, 0.0F, 0.0F, spinR * 4.0F);
			this.setRotation(this.petal2, 0.0F, 0.0F, spinR * 4.0F + 1.256637F);
			this.setRotation(this.petal3, 0.0F, 0.0F, spinR * 4.0F + 2.513274F);
			this.setRotation(this.petal4, 0.0F, 0.0F, spinR * 4.0F - 1.256637F);
			this.setRotation(this.petal5, 0.0F, 0.0F, spinR * 4.0F - 2.513274F);
			// Restoring the constructor pivots is needed because the normal branch moves the face
			// and petal pivots every frame; without this reset the head would freeze at whatever
			// offset it had when rage began.
			this.face1.func_78793_a(0.0F, -10.0F, -3.0F);
			this.face2.func_78793_a(0.0F, -10.0F, -2.9F);
			this.face3.func_78793_a(0.0F, -10.0F, -2.9F);
			this.face4.func_78793_a(0.0F, -10.0F, -2.9F);
			this.petal1.func_78793_a(0.0F, -10.0F, -3.0F);
			this.petal2.func_78793_a(0.0F, -10.0F, -3.0F);
			this.petal3.func_78793_a(0.0F, -10.0F, -3.0F);
			this.petal4.func_78793_a(0.0F, -10.0F, -3.0F);
			this.petal5.func_78793_a(0.0F, -10.0F, -3.0F);
		} else { // NORMAL MODE
			// Normal branch resets the legs to their constructor rotations, undoing any swing left
			// from rage mode.
			this.setRotation(this.leftleg1, 0.0F, 0.7853982F, -0.2617994F);
			this.setRotation(this.leftleg2, 0.0F, -0.7853982F, -0.2617994F);
			this.setRotation(this.rightleg1, 0.0F, -0.6981317F, 0.2617994F);
			this.setRotation(this.rightleg2, 0.0F, 0.6981317F, 0.2617994F);
			// Petals rotate by spinR plus their fixed 72 degree offsets, one radian every five
			// ticks.
			this.setRotation(this.petal1, 0.0F, 0.0F, spinR);
			this.setRotation(this.petal2, 0.0F, 0.0F, spinR + 1.256637F);
			this.setRotation(this.petal3, 0.0F, 0.0F, spinR + 2.513274F);
			this.setRotation(this.petal4, 0.0F, 0.0F, spinR - 1.256637F);
			this.setRotation(this.petal5, 0.0F, 0.0F, spinR - 2.513274F);
			// Arm motion repeats the rage formulas at slower multipliers, again mirrored for the
			// right arm.
			this.setRotation(this.leftarm, 0.0F, MathHelper.func_76134_b(spinR * 1.1F) * 0.5F, MathHelper.func_76134_b(spinR * 1.3F) * 0.5F);
			this.setRotation(this.rightarm, 0.0F, -MathHelper.func_76134_b(spinR * 1.1F) * 0.5F, -MathHelper.func_76134_b(spinR * 1.3F) * 0.5F);
			// Every face layer and petal gets the same x and y pivot offset from spinR, so the
			// whole head drifts as one unit, with x scaled by 1.8 and y shifted about the rest
			// height of -10; each z stays at its constructor value so the layers keep their depth
			// order.
			this.face1.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) - 10.0F, -3.0F);
			this.face2.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) - 10.0F, -2.9F);
			this.face3.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) - 10.0F, -2.9F);
			this.face4.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) - 10.0F, -2.9F);
			this.petal1.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) - 10.0F, -3.0F);
			this.petal2.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) - 10.0F, -3.0F);
			this.petal3.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) - 10.0F, -3.0F);
			this.petal4.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) - 10.0F, -3.0F);
			this.petal5.func_78793_a(MathHelper.func_76134_b(spinR) * 1.8F, MathHelper.func_76126_a(spinR) - 10.0F, -3.0F);
		}
	}
}
