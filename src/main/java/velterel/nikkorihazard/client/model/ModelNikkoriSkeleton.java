/*
 * Biped model for mob entities that, unless keepDefaultLimbs is true, replaces the four limbs with
 * 2-wide, 12-long boxes, and adjusts the arms from what the mob holds. func_212843_a_ picks a bow
 * pose before its super call. func_225597_a_ lets super pose the body first and then overwrites
 * both arms' angles when the held item is not Items.field_151031_f. func_225599_a_ applies one
 * arm's transform with a temporary sideways shift.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelHelper;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModelNikkoriSkeleton<T extends MobEntity> extends BipedModel<T> {
	public ModelNikkoriSkeleton() {
		// The no-argument form uses size 0 and the thin replacement limbs.
		this(0.0F, false);
	}

	public ModelNikkoriSkeleton(float modelSize, boolean keepDefaultLimbs) {
		super(modelSize);
		// Replace the default limbs with thin skeleton limbs
		if (!keepDefaultLimbs) {
			// The modelSize passed to super is also the last argument of every replacement box.
			// Arms sit at x ±5, y 2 and legs at x ±2, y 12, and the positive-x limb of each pair
			// has field_78809_i set.
			this.field_178723_h = new ModelRenderer(this, 40, 16);
			this.field_178723_h.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, modelSize);
			this.field_178723_h.func_78793_a(-5.0F, 2.0F, 0.0F);
			this.field_178724_i = new ModelRenderer(this, 40, 16);
			this.field_178724_i.field_78809_i = true;
			this.field_178724_i.func_228301_a_(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, modelSize);
			this.field_178724_i.func_78793_a(5.0F, 2.0F, 0.0F);
			this.field_178721_j = new ModelRenderer(this, 0, 16);
			this.field_178721_j.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, modelSize);
			this.field_178721_j.func_78793_a(-2.0F, 12.0F, 0.0F);
			this.field_178722_k = new ModelRenderer(this, 0, 16);
			this.field_178722_k.field_78809_i = true;
			this.field_178722_k.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, modelSize);
			this.field_178722_k.func_78793_a(2.0F, 12.0F, 0.0F);
		}

	}

	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
		// Both poses are reset on every call, so a bow pose lasts only while its condition holds.
		// RIGHT from func_184591_cq() selects field_187076_m; anything else selects
		// field_187075_l. Both are set before super runs.
		this.field_187075_l = BipedModel.ArmPose.EMPTY;
		this.field_187076_m = BipedModel.ArmPose.EMPTY;
		ItemStack itemstack = entityIn.func_184586_b(Hand.MAIN_HAND);
		if (itemstack.func_77973_b() == Items.field_151031_f && entityIn.func_213398_dR()) {
			if (entityIn.func_184591_cq() == HandSide.RIGHT) {
				this.field_187076_m = BipedModel.ArmPose.BOW_AND_ARROW;
			} else {
				this.field_187075_l = BipedModel.ArmPose.BOW_AND_ARROW;
			}
		}

		super.func_212843_a_(entityIn, limbSwing, limbSwingAmount, partialTick);
	}

	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		ItemStack itemstack = entityIn.func_184614_ca();
		if (entityIn.func_213398_dR() && (itemstack.func_190926_b() || itemstack.func_77973_b() != Items.field_151031_f)) {
			// Worked example with field_217112_c at 0.5: f = sin(π/2) = 1, and f1 = sin(0.75π) ≈
			// 0.707. field_178723_h then gets y 0.5 and field_178724_i gets y -0.5, and both get x
			// = -π/2 - (1.2 - 0.283) ≈ -2.49. At 0, f and f1 are 0, giving y -0.1 and 0.1 and x
			// -π/2.
			float f = MathHelper.func_76126_a(this.field_217112_c * (float) Math.PI);
			float f1 = MathHelper.func_76126_a((1.0F - (1.0F - this.field_217112_c) * (1.0F - this.field_217112_c)) * (float) Math.PI);
			this.field_178723_h.field_78808_h = 0.0F;
			this.field_178724_i.field_78808_h = 0.0F;
			this.field_178723_h.field_78796_g = -(0.1F - f * 0.6F);
			this.field_178724_i.field_78796_g = 0.1F - f * 0.6F;
			this.field_178723_h.field_78795_f = -((float) Math.PI / 2F);
			this.field_178724_i.field_78795_f = -((float) Math.PI / 2F);
			this.field_178723_h.field_78795_f -= f * 1.2F - f1 * 0.4F;
			this.field_178724_i.field_78795_f -= f * 1.2F - f1 * 0.4F;
			ModelHelper.func_239101_a_(this.field_178723_h, this.field_178724_i, ageInTicks);
		}

	}

	public void func_225599_a_(HandSide sideIn, MatrixStack matrixStackIn) {
		// f is +1 for RIGHT and -1 otherwise. field_78800_c is shifted by f only around
		// func_228307_a_ and then shifted back, so the stored value is the same after the call.
		float f = sideIn == HandSide.RIGHT ? 1.0F : -1.0F;
		ModelRenderer modelrenderer = this.func_187074_a(sideIn);
		modelrenderer.field_78800_c += f;
		modelrenderer.func_228307_a_(matrixStackIn);
		modelrenderer.field_78800_c -= f;
	}
}
