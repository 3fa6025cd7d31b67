/*
 * Builds a layered mesh once in the constructor and animates it each frame from the entity's body
 * state. Every part hangs off the root all, directly or through hatall. The single call in
 * func_225598_a_ therefore draws the whole tree, and the angles written to all in func_225597_a_
 * move everything together. The kasa pieces share one attachment point and differ mainly in the y
 * angle given to setRotation, forming two interleaved rings around the vertical axis; the hat
 * pieces stack on top.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityNikkoriPinecone;

@OnlyIn(Dist.CLIENT)
public class ModelNikkoriPinecone extends EntityModel<EntityNikkoriPinecone> {
	/**
	 * Root of the part tree; func_225597_a_ zeroes and rewrites its angles on every call, and no
	 * other code in this class sets them.
	 */
	private final ModelRenderer all;
	private final ModelRenderer face;
	/**
	 * Every kasa piece gets the same (0, -6, 0) from func_78793_a, and its boxes extend toward
	 * negative z (e.g. -13 to -4). The y angle from setRotation is what points each piece in a
	 * different direction.
	 */
	private final ModelRenderer kasa1;
	private final ModelRenderer kasa9;
	private final ModelRenderer kasa10;
	private final ModelRenderer kasa11;
	private final ModelRenderer kasa12;
	private final ModelRenderer kasa13;
	private final ModelRenderer kasa14;
	private final ModelRenderer kasa15;
	private final ModelRenderer kasa16;
	private final ModelRenderer kasa6;
	private final ModelRenderer kasa7;
	private final ModelRenderer kasa8;
	private final ModelRenderer kasa2;
	private final ModelRenderer kasa3;
	private final ModelRenderer kasa4;
	private final ModelRenderer kasa5;
	/**
	 * hatall is placed at y -19, the same y where the first face box starts, and carries hat1 to
	 * hat5.
	 */
	private final ModelRenderer hatall;
	private final ModelRenderer hat1;
	private final ModelRenderer hat2;
	private final ModelRenderer hat3;
	private final ModelRenderer hat4;
	private final ModelRenderer hat5;

	public ModelNikkoriPinecone() {
		this.field_78090_t = 128;
		this.field_78089_u = 64;

		all = new ModelRenderer(this);
		all.func_78793_a(0.0F, 24.0F, 0.0F);
		

		face = new ModelRenderer(this);
		face.func_78793_a(0.0F, 0.0F, 0.0F);
		all.func_78792_a(face);
		// The first box starts at y -19 with height 18, spanning -19 to -1. The second is a 2-deep
		// plate at z -7 to -5, and the third is a thin 8 by 8 base at y -1.
		face.func_78784_a(0, 34).func_228303_a_(-5.0F,-19.0F, -5.0F, 10.0F, 18.0F, 10.0F, 0.0F, false);
		face.func_78784_a(42,  0).func_228303_a_(-5.0F,-19.0F, -7.0F, 10.0F, 10.0F,  2.0F, 0.0F, false);
		face.func_78784_a(42, 20).func_228303_a_(-4.0F, -1.0F, -4.0F,  8.0F,  1.0F,  8.0F, 0.0F, false);

		kasa1 = new ModelRenderer(this);
		kasa1.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa1);
		// kasa1 alone gets no setRotation call. It shares the texture offset (57, 30) with kasa2
		// to kasa8, which sit at y angles of about ±50°, ±90°, 130°, -135° and 180°.
		kasa1.func_78784_a(57, 30).func_228303_a_(-3.0F,  1.0F, -13.0F,  6.0F, 1.0F,  9.0F, 0.0F, false);
		kasa1.func_78784_a(93, 23).func_228303_a_(-3.0F, -4.0F, -15.0F,  6.0F, 1.0F, 11.0F, 0.0F, false);

		kasa9 = new ModelRenderer(this);
		kasa9.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa9);
		// 0.5236 rad is 30°. kasa9 to kasa16 form the second ring at about ±30°, 70°, -65°, ±110°
		// and ±155°, each falling between two angles of the first ring.
		setRotation(kasa9, 0.0F, 0.5236F, 0.0F);
		kasa9.func_78784_a(95, 11).func_228303_a_(-3.0F, -2.0F, -14.0F, 6.0F, 1.0F, 10.0F, 0.0F, false);
		kasa9.func_78784_a(41, 55).func_228303_a_(-3.0F,  3.0F, -12.0F, 6.0F, 1.0F,  8.0F, 0.0F, false);

		kasa10 = new ModelRenderer(this);
		kasa10.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa10);
		setRotation(kasa10, 0.0F, 1.2217F, 0.0F);
		// The first box of each piece alternates between y -2 and -2.5 from kasa9 to kasa16, so
		// neighbouring scales sit at slightly different heights.
		kasa10.func_78784_a(95, 11).func_228303_a_(-3.0F, -2.5F, -14.0F,  6.0F, 1.0F, 10.0F, 0.0F, false);
		kasa10.func_78784_a(93, 47).func_228303_a_(-3.0F, -8.5F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa10.func_78784_a(68,  0).func_228303_a_(-3.0F, -14.5F, -11.0F, 6.0F, 1.0F,  7.0F, 0.0F, false);
		kasa10.func_78784_a(41, 55).func_228303_a_(-3.0F,  3.0F, -12.0F, 6.0F, 1.0F,  8.0F, 0.0F, false);

		kasa11 = new ModelRenderer(this);
		kasa11.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa11);
		setRotation(kasa11, 0.0F, 1.9199F, 0.0F);
		kasa11.func_78784_a(95, 11).func_228303_a_(-3.0F, -2.0F, -14.0F,  6.0F, 1.0F, 10.0F, 0.0F, false);
		kasa11.func_78784_a(93, 47).func_228303_a_(-3.0F, -8.0F, -15.0F,  6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa11.func_78784_a(68,  0).func_228303_a_(-3.0F, -13.5F, -11.0F, 6.0F, 1.0F,  7.0F, 0.0F, false);
		kasa11.func_78784_a(41, 55).func_228303_a_(-3.0F,  3.0F, -12.0F,  6.0F, 1.0F,  8.0F, 0.0F, false);

		kasa12 = new ModelRenderer(this);
		kasa12.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa12);
		setRotation(kasa12, 0.0F, 2.7053F, 0.0F);
		kasa12.func_78784_a(95, 11).func_228303_a_(-3.0F, -2.5F, -14.0F,  6.0F, 1.0F, 10.0F, 0.0F, false);
		kasa12.func_78784_a(93, 47).func_228303_a_(-3.0F, -8.5F, -15.0F,  6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa12.func_78784_a(68,  0).func_228303_a_(-3.0F, -14.5F, -11.0F, 6.0F, 1.0F,  7.0F, 0.0F, false);
		kasa12.func_78784_a(41, 55).func_228303_a_(-3.0F,  3.0F, -12.0F,  6.0F, 1.0F,  8.0F, 0.0F, false);

		kasa13 = new ModelRenderer(this);
		kasa13.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa13);
		setRotation(kasa13, 0.0F, -2.7053F, 0.0F);
		kasa13.func_78784_a(95, 11).func_228303_a_(-3.0F, -2.0F, -14.0F, 6.0F, 1.0F, 10.0F, 0.0F, false);
		// This box passes true as the trailing boolean, where kasa12's box with the same texture
		// offset and size passes false.
		kasa13.func_78784_a(93, 47).func_228303_a_(-3.0F, -8.5F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, true);
		kasa13.func_78784_a(68,  0).func_228303_a_(-3.0F, -13.5F, -11.0F, 6.0F, 1.0F, 7.0F, 0.0F, false);
		kasa13.func_78784_a(41, 55).func_228303_a_(-3.0F,  3.0F, -12.0F, 6.0F, 1.0F, 8.0F, 0.0F, true);

		kasa14 = new ModelRenderer(this);
		kasa14.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa14);
		setRotation(kasa14, 0.0F, -1.9199F, 0.0F);
		kasa14.func_78784_a(95, 11).func_228303_a_(-3.0F, -2.5F, -14.0F, 6.0F, 1.0F, 10.0F, 0.0F, false);
		kasa14.func_78784_a(93, 47).func_228303_a_(-3.0F, -8.0F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa14.func_78784_a(68,  0).func_228303_a_(-3.0F, -14.5F, -11.0F, 6.0F, 1.0F, 7.0F, 0.0F, true);
		kasa14.func_78784_a(41, 55).func_228303_a_(-3.0F,  3.0F, -12.0F,  6.0F, 1.0F, 8.0F, 0.0F, true);

		kasa15 = new ModelRenderer(this);
		kasa15.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa15);
		// 0.0873 rad is 5°. kasa15 is the only piece in its ring with an x tilt; in the first
		// ring, kasa2, kasa3, kasa5, kasa6 and kasa7 have one.
		setRotation(kasa15, 0.0873F, -1.1345F, 0.0F);
		kasa15.func_78784_a(95, 11).func_228303_a_(-3.0F, -2.0F, -14.0F, 6.0F, 1.0F, 10.0F, 0.0F, false);
		kasa15.func_78784_a(93, 47).func_228303_a_(-3.0F, -8.5F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, true);
		kasa15.func_78784_a(68,  0).func_228303_a_(-3.0F, -14.0F, -11.0F, 6.0F, 1.0F, 7.0F, 0.0F, false);
		kasa15.func_78784_a(41, 55).func_228303_a_(-3.0F,  3.0F, -12.0F, 6.0F, 1.0F, 8.0F, 0.0F, true);

		kasa16 = new ModelRenderer(this);
		kasa16.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa16);
		setRotation(kasa16, 0.0F, -0.5236F, 0.0F);
		kasa16.func_78784_a(95, 11).func_228303_a_(-3.0F, -2.5F, -14.0F, 6.0F, 1.0F, 10.0F, 0.0F, true);
		kasa16.func_78784_a(41, 55).func_228303_a_(-3.0F,  3.0F, -12.0F, 6.0F, 1.0F, 8.0F, 0.0F, true);

		kasa6 = new ModelRenderer(this);
		kasa6.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa6);
		setRotation(kasa6, 0.0873F, -0.8727F, 0.0F);
		kasa6.func_78784_a(57, 30).func_228303_a_(-3.0F,0.5F, -13.0F,  6.0F, 1.0F,  9.0F, 0.0F, false);
		kasa6.func_78784_a(93, 35).func_228303_a_(-3.0F, -5.5F, -15.0F,  6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa6.func_78784_a(95,  0).func_228303_a_(-3.0F, -11.0F, -13.0F, 6.0F, 1.0F,  9.0F, 0.0F, true);

		kasa7 = new ModelRenderer(this);
		kasa7.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa7);
		setRotation(kasa7, 0.0873F, -1.5708F, 0.0F);
		kasa7.func_78784_a(57, 30).func_228303_a_(-3.0F,  1.0F, -13.0F,  6.0F, 1.0F,  9.0F, 0.0F, true);
		kasa7.func_78784_a(93, 35).func_228303_a_(-3.0F, -5.0F, -15.0F,  6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa7.func_78784_a(95,  0).func_228303_a_(-3.0F, -11.0F, -13.0F, 6.0F, 1.0F,  9.0F, 0.0F, true);

		kasa8 = new ModelRenderer(this);
		kasa8.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa8);
		setRotation(kasa8, 0.0F, -2.3562F, 0.0F);
		kasa8.func_78784_a(57, 30).func_228303_a_(-3.0F,  0.5F, -13.0F, 6.0F, 1.0F,  9.0F, 0.0F, true);
		kasa8.func_78784_a(93, 35).func_228303_a_(-3.0F, -5.5F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa8.func_78784_a(95,  0).func_228303_a_(-3.0F, -11.0F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, true);

		kasa2 = new ModelRenderer(this);
		kasa2.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa2);
		setRotation(kasa2, 0.0873F, 0.8727F, 0.0F);
		kasa2.func_78784_a(57, 30).func_228303_a_(-3.0F, 0.5F, -13.0F,  6.0F, 1.0F,  9.0F, 0.0F, false);
		kasa2.func_78784_a(93, 35).func_228303_a_(-3.0F, -5.5F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, true);
		kasa2.func_78784_a(95,  0).func_228303_a_(-3.0F, -11.0F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, true);

		kasa3 = new ModelRenderer(this);
		kasa3.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa3);
		setRotation(kasa3, 0.0873F, 1.5708F, 0.0F);
		kasa3.func_78784_a(57, 30).func_228303_a_(-3.0F,  1.0F, -13.0F,  6.0F, 1.0F,  9.0F, 0.0F, false);
		kasa3.func_78784_a(93, 35).func_228303_a_(-3.0F, -5.0F, -15.0F,  6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa3.func_78784_a(95,  0).func_228303_a_(-3.0F, -11.0F, -13.0F, 6.0F, 1.0F,  9.0F, 0.0F, true);

		kasa4 = new ModelRenderer(this);
		kasa4.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa4);
		setRotation(kasa4, 0.0F, 2.2689F, 0.0F);
		kasa4.func_78784_a(57, 30).func_228303_a_(-3.0F,  0.5F, -13.0F, 6.0F, 1.0F,  9.0F, 0.0F, false);
		kasa4.func_78784_a(93, 35).func_228303_a_(-3.0F, -5.5F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, true);
		kasa4.func_78784_a(95,  0).func_228303_a_(-3.0F, -11.0F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, false);

		kasa5 = new ModelRenderer(this);
		kasa5.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa5);
		setRotation(kasa5, 0.0873F, 3.1416F, 0.0F);
		kasa5.func_78784_a(57, 30).func_228303_a_(-3.0F,  1.0F, -13.0F, 6.0F, 1.0F,  9.0F, 0.0F, true);
		kasa5.func_78784_a(93, 35).func_228303_a_(-3.0F, -5.0F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa5.func_78784_a(95,  0).func_228303_a_(-3.0F, -11.0F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, false);

		hatall = new ModelRenderer(this);
		hatall.func_78793_a(0.0F, -19.0F, 0.0F);
		all.func_78792_a(hatall);

		hat1 = new ModelRenderer(this);
		hat1.func_78793_a(0.0F, 0.0F, 0.0F);
		hatall.func_78792_a(hat1);
		// hat1 stacks three boxes, each 3 tall, with widths 14, 10 and 5, starting at y -3, -6 and
		// -9. hat2 repeats the 14-wide layer half a unit higher and turned -45° (0.7854 rad).
		hat1.func_78784_a(0, 17).func_228303_a_(-7.0F, -3.0F, -8.0F, 14.0F, 3.0F, 14.0F, 0.0F, false);
		hat1.func_78784_a(40, 40).func_228303_a_(-5.0F, -6.0F, -5.0F, 10.0F, 3.0F, 10.0F, 0.0F, true);
		hat1.func_78784_a(30, 34).func_228303_a_(-2.5F, -9.0F, -2.5F, 5.0F, 3.0F, 5.0F, 0.0F, false);

		hat2 = new ModelRenderer(this);
		hat2.func_78793_a(0.0F, 0.0F, 0.0F);
		hatall.func_78792_a(hat2);
		setRotation(hat2, 0.0F, -0.7854F, 0.0F);
		hat2.func_78784_a(0, 0).func_228303_a_(-7.0F, -3.5F, -8.0F, 14.0F, 3.0F, 14.0F, 0.0F, false);

		hat3 = new ModelRenderer(this);
		// hat3 to hat5 start at y -9 inside hatall, and each 1 by 7 by 1 box spans -6 to +1 around
		// that point. hat3 and hat4 tilt 25° (0.4363 rad) on x and turn -60° and +60° (1.0472
		// rad), while hat5 tilts -25° with no turn.
		hat3.func_78793_a(0.0F, -9.0F, 0.0F);
		hatall.func_78792_a(hat3);
		setRotation(hat3, 0.4363F, -1.0472F, 0.0F);
		hat3.func_78784_a(8, 0).func_228303_a_(-0.5F, -6.0F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, true);

		hat4 = new ModelRenderer(this);
		hat4.func_78793_a(0.0F, -9.0F, 0.0F);
		hatall.func_78792_a(hat4);
		setRotation(hat4, 0.4363F, 1.0472F, 0.0F);
		hat4.func_78784_a(4, 4).func_228303_a_(-0.5F, -6.0F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, true);

		hat5 = new ModelRenderer(this);
		hat5.func_78793_a(0.0F, -9.0F, 0.0F);
		hatall.func_78792_a(hat5);
		setRotation(hat5, -0.4363F, 0.0F, 0.0F);
		hat5.func_78784_a(0, 0).func_228303_a_(-0.5F, -6.0F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// One call on the root covers every part; the red, green, blue and alpha arguments are not
		// passed on.
		all.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

	}

	/**
	 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h, in that order. The
	 * constructor uses it for fixed angles, and func_225597_a_ uses it for the per-frame root
	 * angles.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_225597_a_(EntityNikkoriPinecone entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch) {
		// In state 0, cos and sin share the argument ageInTicks / 4, so the tilt keeps a size of
		// π/40 (about 4.5°) while its direction circles once every 8π ≈ 25 ticks; at ageInTicks 0
		// it lies entirely on x. State 1 uses π/50 (3.6°) and circles every 2π ≈ 6.3 ticks. State
		// 2 adds 120° per tick, a full turn every 3 ticks, and state 3 adds 60°, a turn every 6
		// ticks.
		final float PI = 3.1415927f;
		// The reset is needed because states 2 and 3 write only field_78796_g. Without it, x and z
		// left from a wobble would persist while spinning. Any state outside 0 to 3 leaves all
		// three angles at zero.
		setRotation(all, 0, 0, 0);
		// The body state picks the animation: slow wobble, fast wobble, fast spin or slow spin.
		if (entityIn.getBodyState() == 0)
			setRotation(all, MathHelper.func_76134_b(ageInTicks / 4) * PI / 40, 0F, MathHelper.func_76126_a(ageInTicks / 4) * PI / 40);
		else if (entityIn.getBodyState() == 1)
			setRotation(all, MathHelper.func_76134_b(ageInTicks) * PI / 50, 0F, MathHelper.func_76126_a(ageInTicks) * PI / 50);
		else if (entityIn.getBodyState() == 2)
			all.field_78796_g = ageInTicks * PI / 1.5f;
		else if (entityIn.getBodyState() == 3)
			all.field_78796_g = ageInTicks * PI / 3f;
	}
}
