/*
 * A biped model that replaces the six standard parts with its own boxes and adds four inner bone
 * boxes, each 0.2 smaller. The bones copy the angles of the head, body and legs on every frame.
 * The pose method first lets the parent pose every part, then the bones copy those angles, and
 * then the arms are rewritten to reach forward. The arms rise higher when the entity is an
 * EntityWickedZombie whose func_213398_dR returns true, with swing and idle sway layered on top.
 * The render method draws all ten parts.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityWickedZombie;

@OnlyIn(Dist.CLIENT)
public class ModelWickedZombie<T extends MonsterEntity> extends BipedModel<T> {
	ModelRenderer headbone;
	ModelRenderer bodybone;
	ModelRenderer leftlegbone;
	ModelRenderer rightlegbone;

	public ModelWickedZombie() {
		this(0.0F);
	}

	public ModelWickedZombie(float scale) {
		// The parent builds its own parts here, and the assignments below replace them.
		super(scale, 0.0F, 64, 64);
		
		this.field_78116_c = new ModelRenderer(this, 0, 0);
		this.field_78116_c.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, scale);
		this.field_78116_c.func_78793_a(0.0F, 0.0F, 0.0F);
		this.field_78116_c.func_78787_b(64, 64);
		this.field_78116_c.field_78809_i = true;
		setRotation(this.field_78116_c, 0.0F, 0.0F, 0.0F);

		this.field_78115_e = new ModelRenderer(this, 16, 16);
		this.field_78115_e.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, scale);
		this.field_78115_e.func_78793_a(0.0F, 0.0F, 0.0F);
		this.field_78115_e.func_78787_b(64, 64);
		this.field_78115_e.field_78809_i = true;
		setRotation(this.field_78115_e, 0.0F, 0.0F, 0.0F);

		this.field_178723_h = new ModelRenderer(this, 40, 16);
		this.field_178723_h.func_228301_a_(-3.0F, -2.0F, -1.0F, 4.0F, 12.0F, 4.0F, scale);
		this.field_178723_h.func_78793_a(-4.0F, 2.0F, -1.0F);
		this.field_178723_h.func_78787_b(64, 64);
		this.field_178723_h.field_78809_i = true;
		setRotation(this.field_178723_h, 0.0F, 0.0F, 0.0F);

		this.field_178724_i = new ModelRenderer(this, 40, 16);
		this.field_178724_i.func_228301_a_(-1.0F, -2.0F, -1.0F, 4.0F, 12.0F, 4.0F, scale);
		this.field_178724_i.func_78793_a(5.0F, 2.0F, -1.0F);
		this.field_178724_i.func_78787_b(64, 64);
		this.field_178724_i.field_78809_i = true;
		setRotation(this.field_178724_i, 0.0F, 0.0F, 0.0F);

		this.field_178721_j = new ModelRenderer(this, 0, 16);
		this.field_178721_j.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, scale);
		this.field_178721_j.func_78793_a(-2.0F, 12.0F, 0.0F);
		this.field_178721_j.func_78787_b(64, 64);
		this.field_178721_j.field_78809_i = true;
		setRotation(this.field_178721_j, 0.0F, 0.0F, 0.0F);

		this.field_178722_k = new ModelRenderer(this, 0, 16);
		this.field_178722_k.func_228301_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, scale);
		this.field_178722_k.func_78793_a(2.0F, 12.0F, 0.0F);
		this.field_178722_k.func_78787_b(64, 64);
		this.field_178722_k.field_78809_i = true;
		setRotation(this.field_178722_k, 0.0F, 0.0F, 0.0F);

		this.headbone = new ModelRenderer(this, 0, 32);
		// scale - 0.2F pulls each face 0.2 inward. With the default scale of 0, this 8-unit head
		// becomes 7.6 and sits inside the outer head.
		this.headbone.func_228301_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, scale - 0.2F);
		this.headbone.func_78793_a(0.0F, 0.0F, 0.0F);
		this.headbone.func_78787_b(64, 64);
		this.headbone.field_78809_i = true;
		setRotation(this.headbone, 0.0F, 0.0F, 0.0F);
		
		this.bodybone = new ModelRenderer(this, 32, 32);
		this.bodybone.func_228301_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, scale - 0.2F);
		this.bodybone.func_78793_a(0.0F, 0.0F, 0.0F);
		this.bodybone.func_78787_b(64, 64);
		this.bodybone.field_78809_i = true;
		setRotation(this.bodybone, 0.0F, 0.0F, 0.0F);

		this.leftlegbone = new ModelRenderer(this, 0, 48);
		this.leftlegbone.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 11.0F, 2.0F, scale - 0.2F);
		this.leftlegbone.func_78793_a(2.0F, 12.0F, 0.0F);
		this.leftlegbone.func_78787_b(64, 64);
		this.leftlegbone.field_78809_i = true;
		setRotation(this.leftlegbone, 0.0F, 0.0F, 0.0F);

		this.rightlegbone = new ModelRenderer(this, 16, 48);
		this.rightlegbone.func_228301_a_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, scale - 0.2F);
		this.rightlegbone.func_78793_a(-2.0F, 12.0F, 0.0F);
		this.rightlegbone.func_78787_b(64, 64);
		this.rightlegbone.field_78809_i = true;
		setRotation(this.rightlegbone, 0.0F, 0.0F, 0.0F);

	}
	
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The colour arguments are not forwarded. The standard parts draw first, then the bones.
		this.field_78116_c.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		this.field_78115_e.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		this.field_178723_h.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		this.field_178724_i.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		this.field_178721_j.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		this.field_178722_k.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);

		this.headbone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		this.bodybone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		this.leftlegbone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		this.rightlegbone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// This must run first. It poses every part from the movement arguments, the bones below
		// copy those angles, and the arm lines then overwrite them.
		super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// Bone overlays follow the head, body and leg poses
		this.headbone.func_217177_a(this.field_78116_c);
		this.bodybone.func_217177_a(this.field_78115_e);
		// The left bone follows field_178722_k and the right bone follows field_178721_j, matching
		// the x offsets of 2 and -2 that the constructor gives each pair.
		this.leftlegbone.func_217177_a(this.field_178722_k);
		this.rightlegbone.func_217177_a(this.field_178721_j);

		// The instanceof test short-circuits before the cast, so any other MonsterEntity gives
		// false instead of failing.
		boolean flagarmraise = entityIn instanceof EntityWickedZombie && ((EntityWickedZombie)entityIn).func_213398_dR();
		// With p as the swing progress, ff = sin(pπ) is 0 at the start and end of a swing and 1 at
		// p = 0.5.
		float ff = MathHelper.func_76126_a(this.field_217112_c * (float)Math.PI);
		// f1 bends p through 1-(1-p)² before taking the sine, so it peaks earlier, at p ≈ 0.293.
		// At p = 0.5 it is sin(0.75π) ≈ 0.707.
		float f1 = MathHelper.func_76126_a((1.0F - (1.0F - this.field_217112_c) * (1.0F - this.field_217112_c)) * (float)Math.PI);
		// The z angles are cleared because later lines use += and -=, which would otherwise build
		// on the parent's values.
		this.field_178723_h.field_78808_h = 0.0F;
		this.field_178724_i.field_78808_h = 0.0F;
		// At rest (ff = 0) the right arm gets -0.1 and the left gets 0.1. At ff = 1 these become
		// 0.5 and -0.5, turning the arms inward.
		this.field_178723_h.field_78796_g = -(0.1F - ff * 0.6F);
		this.field_178724_i.field_78796_g = (0.1F - ff * 0.6F);
		// This is -π/1.5 ≈ -2.094 when raised and -π/2.25 ≈ -1.396 otherwise. It replaces the
		// parent's arm x angle entirely.
		float f2 = -(float)Math.PI / (flagarmraise ? 1.5F : 2.25F);
		this.field_178723_h.field_78795_f = f2;
		this.field_178724_i.field_78795_f = f2;
		// At p = 0.5 this adds 1.2 - 0.707·0.4 ≈ 0.917, which swings the arm back down through the
		// attack.
		this.field_178723_h.field_78795_f += ff * 1.2F - f1 * 0.4F;
		this.field_178724_i.field_78795_f += ff * 1.2F - f1 * 0.4F;
		// 0.05·cos + 0.05 ranges from 0 to 0.1 over about 70 ticks (2π/0.09). The right arm adds
		// it and the left subtracts it, so the two sway as mirror images.
		this.field_178723_h.field_78808_h += MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		this.field_178724_i.field_78808_h -= MathHelper.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.05F;
		// This adds a ±0.05 bob with a period of about 94 ticks (2π/0.067), opposite in sign on
		// the two arms.
		this.field_178723_h.field_78795_f += MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		this.field_178724_i.field_78795_f -= MathHelper.func_76126_a(ageInTicks * 0.067F) * 0.05F;
	}
}
