/*
 * Builds and animates the client-side box model for the queen wasp boss: the constructor assembles
 * a tree of parts under one root, and three hooks pose it each frame from the entity's arm state,
 * needle state and attack flag. The partial-tick hook blends head, spike and arm rotations by a
 * progress value for arm states 8 to 12. The per-frame hook sets spike visibility, flaps the wings
 * and applies fixed poses for the lower arm states. Drawing renders only the root, so every
 * attached part follows it. Rotations are stored on the parts between frames, so any angle a
 * branch does not rewrite keeps its last value.
 */
package velterel.nikkorihazard.client.model.boss;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.boss.EntityNikkoriQueenWasp;

@OnlyIn(Dist.CLIENT)
public class ModelNikkoriQueenWasp extends EntityModel<EntityNikkoriQueenWasp> {
	/**
	 * Root part: every other part hangs off it directly or through a parent, so rotating it turns
	 * the whole wasp and rendering it draws everything.
	 */
	private final ModelRenderer all;
	private final ModelRenderer head;
	private final ModelRenderer lefthorn;
	private final ModelRenderer righthorn;
	private final ModelRenderer hat;
	private final ModelRenderer body;
	private final ModelRenderer body1;
	private final ModelRenderer body2;
	private final ModelRenderer spike;
	private final ModelRenderer spikebody;
	/**
	 * Shown for needle states 1 and 2; its three boxes share one texture spot and sit along the
	 * stinger body.
	 */
	private final ModelRenderer hiddenspike;
	/**
	 * Empty group parenting the four fanned poison spikes, so hiding it hides all four at once for
	 * needle states other than 2.
	 */
	private final ModelRenderer poisonspike;
	private final ModelRenderer poisonspike1;
	private final ModelRenderer poisonspike2;
	private final ModelRenderer poisonspike3;
	private final ModelRenderer poisonspike4;
	private final ModelRenderer spikeparts;
	private final ModelRenderer leftWing;
	private final ModelRenderer leftWing1;
	private final ModelRenderer leftWing2;
	private final ModelRenderer rightWing;
	private final ModelRenderer rightWing1;
	private final ModelRenderer rightWing2;
	private final ModelRenderer leftarm1;
	private final ModelRenderer leftHand1;
	private final ModelRenderer leftArm2;
	private final ModelRenderer leftHand2;
	private final ModelRenderer leftArm3;
	private final ModelRenderer LeftCannnon;
	private final ModelRenderer rightArm1;
	private final ModelRenderer rightHand1;
	private final ModelRenderer rightArm2;
	private final ModelRenderer rightHand2;
	private final ModelRenderer rightArm3;
	private final ModelRenderer RightCannon;

	public ModelNikkoriQueenWasp() {
		// Texture atlas is 128 by 128; every texture offset below, up to 112,68 for the poison
		// spikes, must leave its box's faces inside it.
		field_78090_t = 128;
		field_78089_u = 128;

		all = new ModelRenderer(this);
		// Root pivot sits one unit up; all other pivots are relative to it through the tree.
		all.func_78793_a(0.0F, -1.0F, 0.0F);


		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, -6.0F, 1.0F);
		all.func_78792_a(head);
		// Head box spans y -10 to 0 above its pivot, so the hat box at y -14 to -10 rests exactly
		// on top of it.
		head.func_78784_a(0, 0).func_228303_a_(-6.0F, -10.0F, -6.0F, 12.0F, 10.0F, 12.0F, 0.0F, true);

		lefthorn = new ModelRenderer(this);
		lefthorn.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78792_a(lefthorn);
		// Horns tilt 0.1745 rad in opposite directions about z so they splay apart; both reuse
		// texture offset 110,0.
		setRotationAngle(lefthorn, 0.0F, 0.0F, -0.1745F);
		lefthorn.func_78784_a(110, 0).func_228303_a_(-2.0F, -18.0F, 0.0F, 1.0F, 8.0F, 1.0F, 0.0F, true);

		righthorn = new ModelRenderer(this);
		righthorn.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78792_a(righthorn);
		setRotationAngle(righthorn, 0.0F, 0.0F, 0.1745F);
		righthorn.func_78784_a(110, 0).func_228303_a_(1.0F, -18.0F, 0.0F, 1.0F, 8.0F, 1.0F, 0.0F, true);

		hat = new ModelRenderer(this);
		hat.func_78793_a(0.0F, 0.0F, 0.0F);
		head.func_78792_a(hat);
		hat.func_78784_a(80, 34).func_228303_a_(-6.0F, -14.0F, -6.0F, 12.0F, 4.0F, 12.0F, 0.0F, false);

		body = new ModelRenderer(this);
		// Empty group at y 5 holding both body boxes and the stinger, so the stinger moves with
		// the body.
		body.func_78793_a(0.0F, 5.0F, 0.0F);
		all.func_78792_a(body);


		body1 = new ModelRenderer(this);
		body1.func_78793_a(0.0F, 0.0F, 0.0F);
		body.func_78792_a(body1);
		body1.func_78784_a(57, 0).func_228303_a_(-5.5F, -11.0F, -4.5F, 11.0F, 9.0F, 11.0F, 0.0F, true);

		body2 = new ModelRenderer(this);
		body2.func_78793_a(0.0F, -4.0F, 0.0F);
		body.func_78792_a(body2);
		// Lower body box leans forward 0.2182 rad about x from a pivot 4 units above the body
		// group.
		setRotationAngle(body2, 0.2182F, 0.0F, 0.0F);
		body2.func_78784_a(0, 61).func_228303_a_(-4.0F, 0.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.0F, true);

		spike = new ModelRenderer(this);
		// Stinger group pivot; the animations rotate this whole group while spikebody and
		// spikeparts keep their own tilts inside it.
		spike.func_78793_a(0.0F, 4.0F, 1.0F);
		body.func_78792_a(spike);


		spikebody = new ModelRenderer(this);
		spikebody.func_78793_a(0.0F, 0.0F, 0.0F);
		spike.func_78792_a(spikebody);
		// Starts at 0.7854 rad, but the per-frame hook overwrites it with 0.6981317 whenever the
		// wasp is not attacking and arm state is not 6, and nothing sets it back.
		setRotationAngle(spikebody, 0.7854F, 0.0F, 0.0F);
		spikebody.func_78784_a(42, 62).func_228303_a_(-6.0F, 0.0F, -6.0F, 12.0F, 17.0F, 12.0F, 0.0F, true);

		hiddenspike = new ModelRenderer(this);
		// The three boxes sit at y 3, 8 and 13, each 2 tall, reaching from z 7 to 13 out of the
		// stinger body's back.
		hiddenspike.func_78793_a(0.0F, 0.0F, -1.0F);
		spikebody.func_78792_a(hiddenspike);
		hiddenspike.func_78784_a(112, 13).func_228303_a_(-1.0F, 3.0F, 7.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
		hiddenspike.func_78784_a(112, 13).func_228303_a_(-1.0F, 8.0F, 7.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
		hiddenspike.func_78784_a(112, 13).func_228303_a_(-1.0F, 13.0F, 7.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

		poisonspike = new ModelRenderer(this);
		poisonspike.func_78793_a(0.0F, 0.0F, -1.0F);
		spikebody.func_78792_a(poisonspike);


		poisonspike1 = new ModelRenderer(this);
		poisonspike1.func_78793_a(0.0F, 0.0F, 0.0F);
		poisonspike.func_78792_a(poisonspike1);
		// The four spikes fan about y: the inner pair at plus and minus 0.6109 rad, the outer pair
		// at plus and minus 1.2654 with boxes starting one unit closer, at z 6.
		setRotationAngle(poisonspike1, 0.0F, 0.6109F, 0.0F);
		poisonspike1.func_78784_a(112, 52).func_228303_a_(-1.0F, 3.0F, 7.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
		poisonspike1.func_78784_a(112, 60).func_228303_a_(-1.0F, 8.0F, 7.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
		poisonspike1.func_78784_a(112, 68).func_228303_a_(-1.0F, 13.0F, 7.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

		poisonspike2 = new ModelRenderer(this);
		poisonspike2.func_78793_a(0.0F, 0.0F, 0.0F);
		poisonspike.func_78792_a(poisonspike2);
		setRotationAngle(poisonspike2, 0.0F, -0.6109F, 0.0F);
		poisonspike2.func_78784_a(112, 52).func_228303_a_(-1.0F, 3.0F, 7.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
		poisonspike2.func_78784_a(112, 60).func_228303_a_(-1.0F, 8.0F, 7.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
		poisonspike2.func_78784_a(112, 68).func_228303_a_(-1.0F, 13.0F, 7.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

		poisonspike3 = new ModelRenderer(this);
		poisonspike3.func_78793_a(0.0F, 0.0F, 0.0F);
		poisonspike.func_78792_a(poisonspike3);
		setRotationAngle(poisonspike3, 0.0F, -1.2654F, 0.0F);
		poisonspike3.func_78784_a(112, 52).func_228303_a_(-1.0F, 3.0F, 6.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
		poisonspike3.func_78784_a(112, 60).func_228303_a_(-1.0F, 8.0F, 6.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
		poisonspike3.func_78784_a(112, 68).func_228303_a_(-1.0F, 13.0F, 6.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

		poisonspike4 = new ModelRenderer(this);
		poisonspike4.func_78793_a(0.0F, 0.0F, 0.0F);
		poisonspike.func_78792_a(poisonspike4);
		setRotationAngle(poisonspike4, 0.0F, 1.2654F, 0.0F);
		poisonspike4.func_78784_a(112, 52).func_228303_a_(-1.0F, 3.0F, 6.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
		poisonspike4.func_78784_a(112, 60).func_228303_a_(-1.0F, 8.0F, 6.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);
		poisonspike4.func_78784_a(112, 68).func_228303_a_(-1.0F, 13.0F, 6.0F, 2.0F, 2.0F, 6.0F, 0.0F, false);

		spikeparts = new ModelRenderer(this);
		// Tip pieces hang from the stinger group at y 9, z 11 and narrow from 9 to 5 to 2 wide
		// going down.
		spikeparts.func_78793_a(0.0F, 9.0F, 11.0F);
		spike.func_78792_a(spikeparts);
		setRotationAngle(spikeparts, 0.6981F, 0.0F, 0.0F);
		spikeparts.func_78784_a(0, 80).func_228303_a_(-4.5F, 1.0F, -5.5F, 9.0F, 5.0F, 9.0F, 0.0F, true);
		spikeparts.func_78784_a(0, 96).func_228303_a_(-2.5F, 6.0F, -3.5F, 5.0F, 2.0F, 5.0F, 0.0F, true);
		spikeparts.func_78784_a(30, 96).func_228303_a_(-1.0F, 8.0F, -2.0F, 2.0F, 6.0F, 2.0F, 0.0F, true);

		leftWing = new ModelRenderer(this);
		// Both wing groups share this pivot; the right wing's leaves are offset 8 units to x 4,
		// mirroring the left leaves about the centre.
		leftWing.func_78793_a(-4.0F, -3.0F, 6.0F);
		all.func_78792_a(leftWing);


		leftWing1 = new ModelRenderer(this);
		leftWing1.func_78793_a(0.0F, 0.0F, 0.0F);
		leftWing.func_78792_a(leftWing1);
		setRotationAngle(leftWing1, -0.1745F, 0.0F, -1.0472F);
		// Wing leaves have zero depth, so each is a flat plane; the upper leaf tilts 1.0472 rad
		// about z and the lower one, 4 units down, tilts 1.3963.
		leftWing1.func_78784_a(0, 32).func_228303_a_(-4.0F, -23.0F, 0.0F, 8.0F, 23.0F, 0.0F, 0.0F, true);

		leftWing2 = new ModelRenderer(this);
		leftWing2.func_78793_a(0.0F, 4.0F, 0.0F);
		leftWing.func_78792_a(leftWing2);
		setRotationAngle(leftWing2, -0.1745F, 0.0F, -1.3963F);
		leftWing2.func_78784_a(22, 32).func_228303_a_(-3.0F, -18.0F, 0.0F, 6.0F, 18.0F, 0.0F, 0.0F, true);

		rightWing = new ModelRenderer(this);
		rightWing.func_78793_a(-4.0F, -3.0F, 6.0F);
		all.func_78792_a(rightWing);


		rightWing1 = new ModelRenderer(this);
		rightWing1.func_78793_a(8.0F, 0.0F, 0.0F);
		rightWing.func_78792_a(rightWing1);
		setRotationAngle(rightWing1, -0.1745F, 0.0F, 1.0472F);
		rightWing1.func_78784_a(42, 32).func_228303_a_(-4.0F, -23.0F, 0.0F, 8.0F, 23.0F, 0.0F, 0.0F, true);

		rightWing2 = new ModelRenderer(this);
		rightWing2.func_78793_a(8.0F, 4.0F, 0.0F);
		rightWing.func_78792_a(rightWing2);
		setRotationAngle(rightWing2, -0.1745F, 0.0F, 1.3963F);
		rightWing2.func_78784_a(66, 32).func_228303_a_(-3.0F, -18.0F, 0.0F, 6.0F, 18.0F, 0.0F, 0.0F, true);

		leftarm1 = new ModelRenderer(this);
		// Three arms per side pivot at y -5, -2 and 1, tilted +0.3491, 0 and -0.3491 rad about z
		// so they fan out; left boxes run x -8 to 2, right ones -2 to 8.
		leftarm1.func_78793_a(-6.0F, -5.0F, 0.0F);
		all.func_78792_a(leftarm1);
		setRotationAngle(leftarm1, 0.0F, 0.0F, 0.3491F);
		leftarm1.func_78784_a(0, 110).func_228303_a_(-8.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.0F, true);

		leftHand1 = new ModelRenderer(this);
		// Hand pivot at x -7 sits near the outer end of the 10-long arm box; its -1.309 rad pitch
		// is the value arm state 0 restores.
		leftHand1.func_78793_a(-7.0F, 0.0F, 0.0F);
		leftarm1.func_78792_a(leftHand1);
		setRotationAngle(leftHand1, -1.309F, -0.1745F, 0.0F);
		leftHand1.func_78784_a(70, 92).func_228303_a_(-5.0F, -3.5F, -8.5F, 6.0F, 6.0F, 11.0F, 0.0F, true);

		leftArm2 = new ModelRenderer(this);
		leftArm2.func_78793_a(-6.0F, -2.0F, 0.0F);
		all.func_78792_a(leftArm2);
		leftArm2.func_78784_a(0, 110).func_228303_a_(-8.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.0F, true);

		leftHand2 = new ModelRenderer(this);
		leftHand2.func_78793_a(-7.0F, 0.0F, 0.0F);
		leftArm2.func_78792_a(leftHand2);
		setRotationAngle(leftHand2, 0.0F, -0.1745F, 0.0F);
		leftHand2.func_78784_a(70, 110).func_228303_a_(-3.0F, -1.5F, -8.5F, 3.0F, 3.0F, 11.0F, 0.0F, true);

		leftArm3 = new ModelRenderer(this);
		leftArm3.func_78793_a(-6.0F, 1.0F, 0.0F);
		all.func_78792_a(leftArm3);
		setRotationAngle(leftArm3, 0.0F, 0.0F, -0.3491F);
		leftArm3.func_78784_a(0, 110).func_228303_a_(-8.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.0F, true);

		LeftCannnon = new ModelRenderer(this);
		LeftCannnon.func_78793_a(-7.0F, 0.0F, 0.0F);
		leftArm3.func_78792_a(LeftCannnon);
		// Cannon pitch of 1.309 rad is the rest value that arm state 0 restores after state 2
		// levels it.
		setRotationAngle(LeftCannnon, 1.309F, 0.0F, 0.0F);
		LeftCannnon.func_78784_a(30, 110).func_228303_a_(-5.0F, -2.5F, -9.5F, 6.0F, 6.0F, 11.0F, 0.0F, true);

		rightArm1 = new ModelRenderer(this);
		rightArm1.func_78793_a(6.0F, -5.0F, 0.0F);
		all.func_78792_a(rightArm1);
		setRotationAngle(rightArm1, 0.0F, 0.0F, -0.3491F);
		rightArm1.func_78784_a(0, 110).func_228303_a_(-2.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.0F, true);

		rightHand1 = new ModelRenderer(this);
		rightHand1.func_78793_a(7.0F, 0.0F, 0.0F);
		rightArm1.func_78792_a(rightHand1);
		setRotationAngle(rightHand1, -1.309F, 0.1745F, 0.0F);
		rightHand1.func_78784_a(70, 92).func_228303_a_(-1.0F, -2.5F, -8.5F, 6.0F, 6.0F, 11.0F, 0.0F, true);

		rightArm2 = new ModelRenderer(this);
		rightArm2.func_78793_a(6.0F, -2.0F, 0.0F);
		all.func_78792_a(rightArm2);
		rightArm2.func_78784_a(0, 110).func_228303_a_(-2.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.0F, true);

		rightHand2 = new ModelRenderer(this);
		rightHand2.func_78793_a(7.0F, 0.0F, 0.0F);
		rightArm2.func_78792_a(rightHand2);
		setRotationAngle(rightHand2, 0.0F, 0.1745F, 0.0F);
		rightHand2.func_78784_a(70, 110).func_228303_a_(0.0F, -1.5F, -8.5F, 3.0F, 3.0F, 11.0F, 0.0F, true);

		rightArm3 = new ModelRenderer(this);
		rightArm3.func_78793_a(6.0F, 1.0F, 0.0F);
		all.func_78792_a(rightArm3);
		setRotationAngle(rightArm3, 0.0F, 0.0F, 0.3491F);
		rightArm3.func_78784_a(0, 110).func_228303_a_(-2.0F, -1.0F, -1.0F, 10.0F, 2.0F, 2.0F, 0.0F, true);

		RightCannon = new ModelRenderer(this);
		RightCannon.func_78793_a(7.0F, 0.0F, 0.0F);
		rightArm3.func_78792_a(RightCannon);
		setRotationAngle(RightCannon, 1.309F, 0.0F, 0.0F);
		RightCannon.func_78784_a(30, 110).func_228303_a_(-1.0F, -2.5F, -9.5F, 6.0F, 6.0F, 11.0F, 0.0F, true);
	}

	// Needle state 1 shows the hidden spikes, state 2 also shows the poison spikes.
	public void setShowModel(EntityNikkoriQueenWasp entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		// Both groups are reset to hidden first so a shown group does not stay visible after the
		// needle state drops; any state other than 1 or 2 leaves both hidden.
		hiddenspike.field_78806_j = false;
		poisonspike.field_78806_j = false;

		if(entity.getNeedleState() == 1) {
			hiddenspike.field_78806_j = true;
		}else if(entity.getNeedleState() == 2) {
			hiddenspike.field_78806_j = true;
			poisonspike.field_78806_j = true;
		}
	}

	/**
	 * Partial-tick hook: poses the head, stinger, root and arms for arm states 8 to 12 using a
	 * progress value f; other states are left to the per-frame hook.
	 */
	@Override
	public void func_212843_a_(EntityNikkoriQueenWasp entity, float limbSwing, float limbSwingAmount, float partialTick) {
		// f adds the entity's arm amount to the tick change interpolated by partialTick; for
		// example an amount of 0.4, a tick change of 0.1 and partialTick 0.5 give 0.45.
		float f = entity.getArmAmount(partialTick) + (entity.armTick - entity.armTickPre) * partialTick;
		// State 8 scales the full pose by f: at f 0 the scaled angles are 0, at f 1 the head
		// reaches 1.3963 rad; the arms' z tilts stay at their rest values.
		if(entity.getArmState() == 8) {
			setRotationAngle(head, 1.3963F * f, 0.0F, 0.0F);
			setRotationAngle(spike, -2.7053F * f, 0.0F, 0.0F);
			setRotationAngle(leftarm1, -0.6109F * f, -1.0908F * f, 0.3491F);
			setRotationAngle(leftArm2, 0.0F, -0.48F * f, 0.0F);
			setRotationAngle(leftArm3, -1.4835F * f, -0.48F * f, -0.3491F);
			setRotationAngle(rightArm1, -0.6109F * f, 1.0908F * f, -0.3491F);
			setRotationAngle(rightArm2, 0.0F, 0.6109F * f, 0.0F);
			setRotationAngle(rightArm3, -1.4835F * f, 0.48F * f, 0.3491F);
		}else if(entity.getArmState() == 9 || entity.getArmState() == 12) {
			setRotationAngle(head, 1.3963F, 0.0F, 0.0F);
			setRotationAngle(spike, -2.7053F, 0.0F, 0.0F);
			setRotationAngle(leftarm1, -0.6109F, -1.0908F, 0.3491F);
			setRotationAngle(leftArm2, 0.0F, -0.48F,0.0F);
			setRotationAngle(leftArm3, -1.4835F, -0.48F,-0.3491F);
			setRotationAngle(rightArm1, -0.6109F, 1.0908F,-0.3491F);
			setRotationAngle(rightArm2, 0.0F, 0.6109F,0.0F);
			setRotationAngle(rightArm3, -1.4835F, 0.48F,0.3491F);
		}else if(entity.getArmState()==10) {
			// State 10 spins the whole model about x by 2π times f, so f 0.5 gives a half turn;
			// only the per-frame hook clears it, and only for arm states 7 and below.
			setRotationAngle(all, (float)(6.283185307179586 * f), 0.0F, 0.0F);
		}else if (entity.getArmState()==11) {
			// State 11 runs state 8 backwards as pose minus pose times f: at f 0.25 the head is
			// 1.3963 × 0.75 ≈ 1.0472 rad, and at f 1 every part is back at rest.
			setRotationAngle(head, 1.3963F - 1.3963F * f, 0.0F, 0.0F);
			setRotationAngle(spike, -2.7053F - -2.7053F * f, 0.0F, 0.0F);
			setRotationAngle(leftarm1, -0.6109F + 0.6109F * f, -1.0908F + 1.0908F * f, 0.3491F);
			setRotationAngle(leftArm2, 0.0F, -0.48F + 0.48F * f,0.0F);
			setRotationAngle(leftArm3, -1.4835F + 1.4835F * f, -0.48F + 0.48F * f,-0.3491F);
			setRotationAngle(rightArm1, -0.6109F + 0.6109F * f, 1.0908F - 1.0908F * f,-0.3491F);
			setRotationAngle(rightArm2, 0.0F, 0.6109F - 0.6109F * f,0.0F);
			setRotationAngle(rightArm3, -1.4835F + 1.4835F * f, 0.48F - 0.48F * f,0.3491F);
		}
	}

	/**
	 * Per-frame hook: runs visibility, wing flap and the fixed poses, reading the same arm state
	 * as the partial-tick hook.
	 */
	@Override
	public void func_225597_a_(EntityNikkoriQueenWasp wasp, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.setShowModel(wasp, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// The flap angle is -cos(4 × age) × 0.4245 - 0.4245, which swings between 0 and -0.849 rad
		// about x; both wings get the same value so they beat together.
		this.leftWing.field_78795_f = -MathHelper.func_76134_b(ageInTicks * 4.0F) * 0.4245329F - 0.4245329F;
		this.rightWing.field_78795_f = -MathHelper.func_76134_b(ageInTicks * 4.0F) * 0.4245329F - 0.4245329F;
		// Above arm state 7 only the middle arms are zeroed, so the head, stinger and other arms
		// keep whatever rotations they already hold.
		if(wasp.getArmState() > 7 ){
			setRotationAngle(leftArm2, 0.0F, 0.0F, 0.0F);
			setRotationAngle(rightArm2, 0.0F, 0.0F, 0.0F);
		}else {
			// Look angles arrive in degrees; for example a 30 degree pitch becomes about 0.5236
			// rad.
			this.head.field_78795_f = headPitch * ((float)Math.PI / 180F);
			this.head.field_78796_g = netHeadYaw * ((float)Math.PI / 180F);
			// Clears any spin left on the root by state 10 and restores the rest tilt of every
			// arm.
			setRotationAngle(all, 0.0F, 0.0F, 0.0F);
			setRotationAngle(leftarm1, 0.0F, 0.0F, 0.3491F);
			setRotationAngle(leftArm2, 0.0F, 0.0F,0.0F);
			setRotationAngle(leftArm3, 0.0F, 0.0F,-0.3491F);
			setRotationAngle(rightArm1, 0.0F, 0.0F, -0.3491F);
			setRotationAngle(rightArm2, 0.0F, 0.0F,0.0F);
			setRotationAngle(rightArm3, 0.0F, 0.0F,0.3491F);
		}
		// Stinger is held back at -2.0944 rad while attacking or in arm state 6; above state 7 the
		// stinger group is not reset, so its earlier angle stays.
		if (!wasp.getAttackState() && wasp.getArmState() != 6) {
			if(wasp.getArmState() <= 7){
				setRotationAngle(spike, 0.0F, 0.0F, 0.0F);
			}
			setRotationAngle(spikebody, 0.6981317F, 0.0F, 0.0F);
			setRotationAngle(spikeparts, 0.6981317F, 0.0F, 0.0F);
		}else {
			setRotationAngle(spike, -2.0944F, 0.0F, 0.0F);
		}
		// State 0 restores the hand and cannon pitches changed by states 1 and 2 and the arm
		// angles set by states 3 and 4.
		if(wasp.getArmState() == 0) {
			setRotationAngle(rightHand1, -1.309F, 0.1745F, 0.0F);
			setRotationAngle(RightCannon, 1.309F, 0.0F, 0.0F);
			setRotationAngle(leftHand1, -1.309F, -0.1745F, 0.0F);
			setRotationAngle(LeftCannnon, 1.309F, 0.0F, 0.0F);
			setRotationAngle(rightArm1, 0.0F, 0.0F, -0.3491F);
			setRotationAngle(rightArm3, 0.0F, 0.0F,0.3491F);
			setRotationAngle(leftarm1, 0.0F, 0.0F, 0.3491F);
			setRotationAngle(leftArm3, 0.0F, 0.0F,-0.3491F);
		}else if (wasp.getArmState() == 1)  {
			// Only the x rotation is levelled, so each hand keeps its 0.1745 rad yaw.
			this.leftHand1.field_78795_f = 0.0F;
			this.rightHand1.field_78795_f = 0.0F;
		}else if (wasp.getArmState() ==2)  {
			this.LeftCannnon.field_78795_f = 0.0F;
			this.RightCannon.field_78795_f = 0.0F;
		}else  if (wasp.getArmState() == 3 || wasp.getArmState() == 4) {
			// States 3 and 4 raise the upper and lower arms; the right upper arm uses 1.2217 rad
			// about x against the left's 1.309.
			setRotationAngle(leftarm1, 1.309F, -0.829F, 0.4363F);
			setRotationAngle(leftArm3, -1.2654F, -0.7418F, -0.3491F);
			setRotationAngle(rightArm1, 1.2217F, 0.829F, -0.4363F);
			setRotationAngle(rightArm3, -1.2654F, 0.6981F, 0.3491F);
		}else if (wasp.getArmState() == 5 || wasp.getArmState() == 7) {
			this.spike.field_78795_f = -2.0944F;
			// Yaw follows age at one radian per tick with no wrap, so after 20 ticks it is -20
			// rad, about 3.2 turns.
			this.spike.field_78796_g = -ageInTicks;
		}
	}

	/**
	 * Drawing goes through the root only, passing light, overlay and colour unchanged to the whole
	 * tree.
	 */
	@Override
	public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
		all.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
	}

	/**
	 * Overwrites all three axes together, so any axis meant to stay put must be passed its current
	 * value, as the arm calls do with their z tilts.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
