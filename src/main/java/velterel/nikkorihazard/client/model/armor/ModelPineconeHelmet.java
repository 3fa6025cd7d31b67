/*
 * Builds a fixed head-slot armor model: every box is created once in the constructor and hung
 * under the inherited biped head part, so it moves only as the head does. A root group holds a
 * tall face block, sixteen plate groups spun to different yaw angles around one shared pivot, and
 * a top group of stacked caps with three tilted spikes. All boxes share one 128 by 128 texture,
 * chosen per box by texture offsets. The per-frame pose method adds nothing beyond the base biped
 * behaviour.
 */
package velterel.nikkorihazard.client.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ModelPineconeHelmet extends BipedModel<LivingEntity> {
	/**
	 * Built in a field initializer, which runs after the super constructor returns, so the
	 * renderer already sees the 128 by 128 texture size set there.
	 */
	private final ModelRenderer all = new ModelRenderer(this);
	private final ModelRenderer face;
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
	private final ModelRenderer hatall;
	private final ModelRenderer hat1;
	private final ModelRenderer hat2;
	private final ModelRenderer hat3;
	private final ModelRenderer hat4;
	private final ModelRenderer hat5;

	/**
	 * The size argument only inflates the inherited biped boxes; every box added here passes a
	 * delta of 0, so these shapes keep the same dimensions whatever size is given.
	 */
	public ModelPineconeHelmet(float size) {
		// Arguments are model size, vertical offset 0 and a 128 by 128 texture; every texture
		// offset and box below must fit inside that sheet.
		super(size, 0.0F, 128, 128);

		// The root sits 2 units below the head pivot, so a root-space y of -19 lands at head-space
		// -17.
		all.func_78793_a(0.0F, 2.0F, 0.0F);
		// Making the root a child of the head is what carries every part below through the head's
		// yaw and pitch.
		this.field_78116_c.func_78792_a(all);
		

		face = new ModelRenderer(this);
		face.func_78793_a(0.0F, 0.0F, 0.0F);
		all.func_78792_a(face);
		// A 10 by 18 by 10 box centred on x and z, running from y -19 to -1 in root space, larger
		// than the plain 8-unit biped head.
		face.func_78784_a(0, 34).func_228303_a_(-5.0F, -19.0F, -5.0F, 10.0F, 18.0F, 10.0F, 0.0F, false);

		kasa1 = new ModelRenderer(this);
		// Every plate group shares this pivot at y -6 in root space, so each group's yaw spins its
		// plates around one vertical axis through the face block.
		kasa1.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa1);
		// Plates are 1 unit thick and reach forward along negative z, here from z -13 to -4, so an
		// unrotated group points straight out of the front.
		kasa1.func_78784_a(57, 30).func_228303_a_(-3.0F, -7.0F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, false);
		kasa1.func_78784_a(93, 23).func_228303_a_(-3.0F, -11.0F, -13.0F, 6.0F, 1.0F, 11.0F, 0.0F, false);

		kasa9 = new ModelRenderer(this);
		kasa9.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa9);
		// Yaw is in radians: 0.5236 is 30 degrees, turning this group's plates from the front
		// towards one side.
		setRotationAngle(kasa9, 0.0F, 0.5236F, 0.0F);
		kasa9.func_78784_a(95, 11).func_228303_a_(-3.0F, -8.0F, -14.0F, 6.0F, 1.0F, 10.0F, 0.0F, false);
		kasa9.func_78784_a(96, 36).func_228303_a_(-3.0F, -4.0F, -12.0F, 6.0F, 1.0F, 8.0F, 0.0F, false);

		kasa10 = new ModelRenderer(this);
		kasa10.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa10);
		// 1.2217 rad is about 70 degrees; the following groups step on to about 110 and 155
		// degrees, and the negative values mirror the same steps on the other side.
		setRotationAngle(kasa10, 0.0F, 1.2217F, 0.0F);
		kasa10.func_78784_a(95, 11).func_228303_a_(-3.0F, -2.5F, -14.0F, 6.0F, 1.0F, 10.0F, 0.0F, false);
		kasa10.func_78784_a(93, 47).func_228303_a_(-3.0F, -8.5F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa10.func_78784_a(68, 0).func_228303_a_(-3.0F, -14.5F, -11.0F, 6.0F, 1.0F, 7.0F, 0.0F, false);
		// This plate sits at y 3, below the pivot, giving a lower ring under the higher plates of
		// the same group.
		kasa10.func_78784_a(41, 55).func_228303_a_(-3.0F, 3.0F, -12.0F, 6.0F, 1.0F, 8.0F, 0.0F, false);

		kasa11 = new ModelRenderer(this);
		kasa11.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa11);
		setRotationAngle(kasa11, 0.0F, 1.9199F, 0.0F);
		kasa11.func_78784_a(95, 11).func_228303_a_(-3.0F, -2.0F, -14.0F, 6.0F, 1.0F, 10.0F, 0.0F, false);
		kasa11.func_78784_a(93, 47).func_228303_a_(-3.0F, -8.0F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa11.func_78784_a(68, 0).func_228303_a_(-3.0F, -13.5F, -11.0F, 6.0F, 1.0F, 7.0F, 0.0F, false);
		kasa11.func_78784_a(41, 55).func_228303_a_(-3.0F, 3.0F, -12.0F, 6.0F, 1.0F, 8.0F, 0.0F, false);

		kasa12 = new ModelRenderer(this);
		kasa12.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa12);
		setRotationAngle(kasa12, 0.0F, 2.7053F, 0.0F);
		kasa12.func_78784_a(95, 11).func_228303_a_(-3.0F, -2.5F, -14.0F, 6.0F, 1.0F, 10.0F, 0.0F, false);
		kasa12.func_78784_a(93, 47).func_228303_a_(-3.0F, -8.5F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa12.func_78784_a(68, 0).func_228303_a_(-3.0F, -14.5F, -11.0F, 6.0F, 1.0F, 7.0F, 0.0F, false);
		kasa12.func_78784_a(41, 55).func_228303_a_(-3.0F, 3.0F, -12.0F, 6.0F, 1.0F, 8.0F, 0.0F, false);

		kasa13 = new ModelRenderer(this);
		kasa13.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa13);
		setRotationAngle(kasa13, 0.0F, -2.7053F, 0.0F);
		kasa13.func_78784_a(95, 11).func_228303_a_(-3.0F, -2.0F, -14.0F, 6.0F, 1.0F, 10.0F, 0.0F, false);
		// The final true flag mirrors this box's texture horizontally; flags differ from group to
		// group, so check each box before reusing a texture offset.
		kasa13.func_78784_a(93, 47).func_228303_a_(-3.0F, -8.5F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, true);
		kasa13.func_78784_a(68, 0).func_228303_a_(-3.0F, -13.5F, -11.0F, 6.0F, 1.0F, 7.0F, 0.0F, false);
		kasa13.func_78784_a(41, 55).func_228303_a_(-3.0F, 3.0F, -12.0F, 6.0F, 1.0F, 8.0F, 0.0F, true);

		kasa14 = new ModelRenderer(this);
		kasa14.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa14);
		setRotationAngle(kasa14, 0.0F, -1.9199F, 0.0F);
		kasa14.func_78784_a(95, 11).func_228303_a_(-3.0F, -2.5F, -14.0F, 6.0F, 1.0F, 10.0F, 0.0F, false);
		kasa14.func_78784_a(93, 47).func_228303_a_(-3.0F, -8.0F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa14.func_78784_a(68, 0).func_228303_a_(-3.0F, -14.5F, -11.0F, 6.0F, 1.0F, 7.0F, 0.0F, true);
		kasa14.func_78784_a(41, 55).func_228303_a_(-3.0F, 3.0F, -12.0F, 6.0F, 1.0F, 8.0F, 0.0F, true);

		kasa15 = new ModelRenderer(this);
		kasa15.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa15);
		// Besides a yaw of about -65 degrees, 0.0873 rad tilts this group 5 degrees about x,
		// pitching its plates slightly.
		setRotationAngle(kasa15, 0.0873F, -1.1345F, 0.0F);
		kasa15.func_78784_a(95, 11).func_228303_a_(-3.0F, -2.0F, -14.0F, 6.0F, 1.0F, 10.0F, 0.0F, false);
		kasa15.func_78784_a(93, 47).func_228303_a_(-3.0F, -8.5F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, true);
		kasa15.func_78784_a(68, 0).func_228303_a_(-3.0F, -14.0F, -11.0F, 6.0F, 1.0F, 7.0F, 0.0F, false);
		kasa15.func_78784_a(41, 55).func_228303_a_(-3.0F, 3.0F, -12.0F, 6.0F, 1.0F, 8.0F, 0.0F, true);

		kasa16 = new ModelRenderer(this);
		kasa16.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa16);
		setRotationAngle(kasa16, 0.0F, -0.5236F, 0.0F);
		kasa16.func_78784_a(95, 11).func_228303_a_(-3.0F, -8.5F, -14.0F, 6.0F, 1.0F, 10.0F, 0.0F, true);
		kasa16.func_78784_a(96, 36).func_228303_a_(-3.0F, -4.0F, -12.0F, 6.0F, 1.0F, 8.0F, 0.0F, true);

		kasa6 = new ModelRenderer(this);
		kasa6.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa6);
		setRotationAngle(kasa6, 0.0873F, -0.8727F, 0.0F);
		kasa6.func_78784_a(93, 35).func_228303_a_(-3.0F, -5.5F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa6.func_78784_a(95, 0).func_228303_a_(-3.0F, -11.0F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, true);

		kasa7 = new ModelRenderer(this);
		kasa7.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa7);
		setRotationAngle(kasa7, 0.0873F, -1.5708F, 0.0F);
		kasa7.func_78784_a(57, 30).func_228303_a_(-3.0F, 1.0F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, true);
		kasa7.func_78784_a(93, 35).func_228303_a_(-3.0F, -5.0F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa7.func_78784_a(95, 0).func_228303_a_(-3.0F, -11.0F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, true);

		kasa8 = new ModelRenderer(this);
		kasa8.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa8);
		setRotationAngle(kasa8, 0.0F, -2.3562F, 0.0F);
		kasa8.func_78784_a(57, 30).func_228303_a_(-3.0F, 0.5F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, true);
		kasa8.func_78784_a(93, 35).func_228303_a_(-3.0F, -5.5F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa8.func_78784_a(95, 0).func_228303_a_(-3.0F, -11.0F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, true);

		kasa2 = new ModelRenderer(this);
		kasa2.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa2);
		setRotationAngle(kasa2, 0.0873F, 0.8727F, 0.0F);
		kasa2.func_78784_a(93, 35).func_228303_a_(-3.0F, -5.5F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, true);
		kasa2.func_78784_a(95, 0).func_228303_a_(-3.0F, -11.0F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, true);

		kasa3 = new ModelRenderer(this);
		kasa3.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa3);
		setRotationAngle(kasa3, 0.0873F, 1.5708F, 0.0F);
		kasa3.func_78784_a(57, 30).func_228303_a_(-3.0F, 1.0F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, false);
		kasa3.func_78784_a(93, 35).func_228303_a_(-3.0F, -5.0F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa3.func_78784_a(95, 0).func_228303_a_(-3.0F, -11.0F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, true);

		kasa4 = new ModelRenderer(this);
		kasa4.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa4);
		setRotationAngle(kasa4, 0.0F, 2.2689F, 0.0F);
		kasa4.func_78784_a(57, 30).func_228303_a_(-3.0F, 0.5F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, false);
		kasa4.func_78784_a(93, 35).func_228303_a_(-3.0F, -5.5F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, true);
		kasa4.func_78784_a(95, 0).func_228303_a_(-3.0F, -11.0F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, false);

		kasa5 = new ModelRenderer(this);
		kasa5.func_78793_a(0.0F, -6.0F, 0.0F);
		all.func_78792_a(kasa5);
		// 3.1416 rad is 180 degrees, pointing this group's plates straight back out of the rear of
		// the face block.
		setRotationAngle(kasa5, 0.0873F, 3.1416F, 0.0F);
		kasa5.func_78784_a(57, 30).func_228303_a_(-3.0F, 1.0F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, true);
		kasa5.func_78784_a(93, 35).func_228303_a_(-3.0F, -5.0F, -15.0F, 6.0F, 1.0F, 11.0F, 0.0F, false);
		kasa5.func_78784_a(95, 0).func_228303_a_(-3.0F, -11.0F, -13.0F, 6.0F, 1.0F, 9.0F, 0.0F, false);

		hatall = new ModelRenderer(this);
		// At y -19 in root space this group pivots exactly on the top face of the face block, so
		// the caps rest on it.
		hatall.func_78793_a(0.0F, -19.0F, 0.0F);
		all.func_78792_a(hatall);
		

		hat1 = new ModelRenderer(this);
		hat1.func_78793_a(0.0F, 0.0F, 0.0F);
		hatall.func_78792_a(hat1);
		// UV footprint is 2 times (14 + 14) = 56 wide and 14 + 3 = 17 tall, using rows 81 to 98 of
		// the 128-row sheet.
		hat1.func_78784_a(0, 81).func_228303_a_(-7.0F, -3.0F, -8.0F, 14.0F, 3.0F, 14.0F, 0.0F, false);
		hat1.func_78784_a(40, 40).func_228303_a_(-5.0F, -6.0F, -5.0F, 10.0F, 3.0F, 10.0F, 0.0F, true);
		// The smallest cap spans y -9 to -6, so its top is at -9, where the spike pivots below are
		// placed.
		hat1.func_78784_a(30, 34).func_228303_a_(-2.5F, -9.0F, -2.5F, 5.0F, 3.0F, 5.0F, 0.0F, false);

		hat2 = new ModelRenderer(this);
		hat2.func_78793_a(0.0F, 0.0F, 0.0F);
		hatall.func_78792_a(hat2);
		// A 45-degree yaw turns this second wide layer against the first, giving an eight-pointed
		// outline.
		setRotationAngle(hat2, 0.0F, -0.7854F, 0.0F);
		hat2.func_78784_a(0, 64).func_228303_a_(-7.0F, -3.5F, -8.0F, 14.0F, 3.0F, 14.0F, 0.0F, false);

		hat3 = new ModelRenderer(this);
		hat3.func_78793_a(0.0F, -9.0F, 0.0F);
		hatall.func_78792_a(hat3);
		// Each spike tilts 0.4363 rad, about 25 degrees, about x, and the yaw of minus or plus
		// 1.0472 rad, 60 degrees, spreads the two spikes apart.
		setRotationAngle(hat3, 0.4363F, -1.0472F, 0.0F);
		// A 1 by 7 by 1 rod from y -6 to 1 relative to its pivot, so one unit sinks into the cap
		// and six stick out.
		hat3.func_78784_a(8, 64).func_228303_a_(-0.5F, -6.0F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, true);

		hat4 = new ModelRenderer(this);
		hat4.func_78793_a(0.0F, -9.0F, 0.0F);
		hatall.func_78792_a(hat4);
		setRotationAngle(hat4, 0.4363F, 1.0472F, 0.0F);
		hat4.func_78784_a(4, 68).func_228303_a_(-0.5F, -6.0F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, true);

		hat5 = new ModelRenderer(this);
		hat5.func_78793_a(0.0F, -9.0F, 0.0F);
		hatall.func_78792_a(hat5);
		// With a negative pitch and no yaw, this third spike leans the opposite way about x from
		// the other two.
		setRotationAngle(hat5, -0.4363F, 0.0F, 0.0F);
		hat5.func_78784_a(0, 64).func_228303_a_(-0.5F, -6.0F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);
	}

	/**
	 * Overwrites all three angles in radians instead of adding to them, so calling it again
	 * replaces the pose; the constructor calls it once per group.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x; 
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_225597_a_(LivingEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch) {
		// Only the base biped posing runs, which sets head angles from netHeadYaw and headPitch;
		// since every custom part is parented to the head, that alone turns the helmet with the
		// wearer.
		super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
	}
}
