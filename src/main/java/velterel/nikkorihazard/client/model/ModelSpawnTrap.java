/*
 * Models a 16-unit block topped by a small assembly: a base slab, a glass cube, a core column and
 * four flat beconlight planes, on a 64x128 texture. The constructor fixes the geometry and the
 * starting angles. The per-frame angle method reads the trap's alert state to show or hide the
 * four planes and to spin the core and planes about the vertical axis. Render then draws whatever
 * visibility and yaw the angle method last left on the parts, using light and overlay only, so the
 * color arguments go unused.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntitySpawnTrap;

@OnlyIn(Dist.CLIENT)
public class ModelSpawnTrap extends EntityModel<EntitySpawnTrap> {
	private final ModelRenderer yobidesu;
	private final ModelRenderer block;
	private final ModelRenderer beconbase;
	private final ModelRenderer beconglass;
	private final ModelRenderer beconlight1;
	private final ModelRenderer beconlight2;
	private final ModelRenderer beconlight3;
	private final ModelRenderer beconlight4;
	private final ModelRenderer beconcore;

	public ModelSpawnTrap() {
		field_78090_t = 64;
		field_78089_u = 128;

		// A single one-unit cube at the -8 corner, textured from offset (0, 105), with its pivot
		// at the origin rather than at y=16 like the block.
		yobidesu = new ModelRenderer(this, 0, 105);
		yobidesu.func_228300_a_(-8.0F, -8.0F, -8.0F, 1, 1, 1);
		yobidesu.func_78793_a(0.0F, 0.0F, 0.0F);
		yobidesu.func_78787_b(64, 128);
		setRotation(yobidesu, 0.0F, 0.0F, 0.0F);

		block = new ModelRenderer(this, 0, 0);
		block.func_228300_a_(-8, -8, -8, 16, 16, 16);
		// Pivot y=16 puts this 16-unit cube at y 8..24. The assembly parts share the same pivot,
		// so the base slab at -9..-8 lands at y 7..8, directly on the block's top face.
		block.func_78793_a(0, 16, 0);
		block.func_78787_b(64, 128);
		block.field_78809_i = true;
		setRotation(block, 0F, 0F, 0F);

		beconbase = new ModelRenderer(this, 0, 33);
		beconbase.func_228300_a_(-3.5F, -9F, -3.5F, 7, 1, 7);
		beconbase.func_78793_a(0F, 16F, 0F);
		beconbase.func_78787_b(64, 128);
		beconbase.field_78809_i = true;
		setRotation(beconbase, 0.0F, 0.0F, 0.0F);
		beconglass = new ModelRenderer(this, 34, 33);
		beconglass.func_228300_a_(-3.5F, -16F, -3.5F, 7, 7, 7);
		beconglass.func_78793_a(0F, 16F, 0F);
		beconglass.func_78787_b(64, 128);
		beconglass.field_78809_i = true;
		setRotation(beconglass, 0.0F, 0.0F, 0.0F);
		// Each plane has zero width, so it is a flat sheet 13 high reaching 18 units along +z from
		// its pivot at y=4. The four copies differ only in starting yaw (0, +90, 180 and -90
		// degrees), which points them in four directions.
		beconlight1 = new ModelRenderer(this, 0, 50);
		beconlight1.func_228300_a_(0F, -7F, 0F, 0, 13, 18);
		beconlight1.func_78793_a(0F, 4F, 0F);
		beconlight1.func_78787_b(64, 128);
		beconlight1.field_78809_i = true;
		setRotation(beconlight1, 0F, 0.0F, 0.0F);
		beconlight2 = new ModelRenderer(this, 0, 50);
		beconlight2.func_228300_a_(0F, -7F, 0F, 0, 13, 18);
		beconlight2.func_78793_a(0F, 4F, 0F);
		beconlight2.func_78787_b(64, 128);
		beconlight2.field_78809_i = true;
		setRotation(beconlight2, 0F, 1.570796F, 0.0F);
		beconlight3 = new ModelRenderer(this, 0, 50);
		beconlight3.func_228300_a_(0F, -7F, 0F, 0, 13, 18);
		beconlight3.func_78793_a(0F, 4F, 0F);
		beconlight3.func_78787_b(64, 128);
		beconlight3.field_78809_i = true;
		setRotation(beconlight3, 0F, 3.141593F, 0.0F);
		beconlight4 = new ModelRenderer(this, 0, 50);
		beconlight4.func_228300_a_(0F, -7F, 0F, 0, 13, 18);
		beconlight4.func_78793_a(0F, 4F, 0F);
		beconlight4.func_78787_b(64, 128);
		beconlight4.field_78809_i = true;
		setRotation(beconlight4, 0F, -1.570796F, 0.0F);
		beconcore = new ModelRenderer(this, 0, 42);
		beconcore.func_228300_a_(-1F, -15F, -1F, 2, 6, 2);
		beconcore.func_78793_a(0F, 16F, 0F);
		beconcore.func_78787_b(64, 128);
		beconcore.field_78809_i = true;
		setRotation(beconcore, 0.0F, 0.0F, 0.0F);
	}

	@Override
	public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The core is drawn before the planes, and the planes' visibility flags decide whether
		// they appear at all.
		yobidesu.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		block.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		beconbase.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		beconglass.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		beconcore.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		beconlight1.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		beconlight2.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		beconlight3.func_228308_a_(ms, buffer, packedLight, packedOverlay);
		beconlight4.func_228308_a_(ms, buffer, packedLight, packedOverlay);
	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_225597_a_(EntitySpawnTrap trap, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// ct grows by 0.5 per tick. The spin below turns by ct*1.35*pi, that is 0.675*pi per tick,
		// so a full turn takes about 2.96 ticks.
		float ct = ageInTicks * 0.5F;
		// light beams are only visible while the trap is alerted
		if ((trap.getAlertState() != 0)) {
			beconlight1.field_78806_j = true;
			beconlight2.field_78806_j = true;
			beconlight3.field_78806_j = true;
			beconlight4.field_78806_j = true;
		} else {
			beconlight1.field_78806_j = false;
			beconlight2.field_78806_j = false;
			beconlight3.field_78806_j = false;
			beconlight4.field_78806_j = false;
		}
		if ((trap.getAlertState() == 1)) {
			// States 1 and 2 spin the same way. The core's yaw starts at pi and each plane adds
			// its fixed quarter-turn offset, so the four stay 90 degrees apart while turning; at
			// ct=0, for example, plane 2 sits at 1.5*pi.
			beconcore.field_78796_g = 3.1415927F - (ct * 1.35F * 3.1415927F);
			beconlight1.field_78796_g = 3.1415927F - (ct * 1.35F * 3.1415927F);
			beconlight2.field_78796_g = 3.1415927F - (ct * 1.35F * 3.1415927F) + 1.570796F;
			beconlight3.field_78796_g = 3.1415927F - (ct * 1.35F * 3.1415927F) + 3.141593F;
			beconlight4.field_78796_g = 3.1415927F - (ct * 1.35F * 3.1415927F) + -1.570796F;
		} else if ((trap.getAlertState() == 2)) {
			beconcore.field_78796_g = 3.1415927F - (ct * 1.35F * 3.1415927F);
			beconlight1.field_78796_g = 3.1415927F - (ct * 1.35F * 3.1415927F);
			beconlight2.field_78796_g = 3.1415927F - (ct * 1.35F * 3.1415927F) + 1.570796F;
			beconlight3.field_78796_g = 3.1415927F - (ct * 1.35F * 3.1415927F) + 3.141593F;
			beconlight4.field_78796_g = 3.1415927F - (ct * 1.35F * 3.1415927F) + -1.570796F;
		} else {
			// Only the core is reset here. The planes keep their last yaw, which does not show in
			// state 0 because they are hidden; for a non-zero state other than 1 or 2 they are
			// visible but stay at whatever yaw was last set.
			beconcore.field_78796_g = 0.0F;
		}
	}
}
