/*
 * Builds and animates the client-side box model for EntityNikoribbies as one tree under the root
 * part all, so that a single draw call on all renders everything. The constructor hangs the head,
 * four alternative antennae, the arms, the legs and the body on that root, with texture offsets on
 * an 80 by 80 sheet. func_225597_a_ shows one antenna based on getColor(), turns the head with the
 * view angles, and swings the limbs in a flattened wave while the entity moves. It also rocks the
 * whole tree, and shifts and bobs the upper parts while isSaying() is true.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityNikoribbies;

/**
 * ニコリビーズ
 */
@OnlyIn(Dist.CLIENT)
public class ModelNikoribbies extends EntityModel<EntityNikoribbies> {
	
	/**
	 * Every other part is reached through all, directly or through head, antena3 or antena4.
	 */
	private final ModelRenderer all;
	private final ModelRenderer body;
	private final ModelRenderer leftleg;
	private final ModelRenderer rightleg;
	private final ModelRenderer leftarm;
	private final ModelRenderer rightarm;
	private final ModelRenderer head;
	private final ModelRenderer antena1;
	private final ModelRenderer antena2;
	private final ModelRenderer antena3;
	private final ModelRenderer antena3a;
	private final ModelRenderer antena3b;
	private final ModelRenderer antena3c;
	private final ModelRenderer antena4;
	private final ModelRenderer anntena4a;
	private final ModelRenderer anntena4b;

	public ModelNikoribbies() {
		field_78090_t = 80;
		field_78089_u = 80;

		// Child pivots are relative to their parent. For example, head's y of -25 under all's 24
		// places the head pivot at -1.
		all = new ModelRenderer(this);
		all.func_78793_a(0.0F, 24.0F, 0.0F);
		
		//head
		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, -25.0F, 1.0F);
		all.func_78792_a(head);
		head.func_78784_a(0, 24).func_228303_a_(-5.0F, -10.0F, -4.0F, 10.0F, 10.0F, 7.0F, 0.0F, false);
		head.func_78784_a(0, 58).func_228303_a_(-5.0F, -10.0F, -5.0F, 1.0F, 10.0F, 1.0F, 0.0F, false);
		head.func_78784_a(16, 41).func_228303_a_(4.0F, -10.0F, -5.0F, 1.0F, 10.0F, 1.0F, 0.0F, false);
		head.func_78784_a(36, 0).func_228303_a_(-4.0F, -11.0F, -5.0F, 8.0F, 1.0F, 8.0F, 0.0F, false);
		head.func_78784_a(36, 18).func_228303_a_(-4.0F, -1.0F, -5.0F, 8.0F, 1.0F, 1.0F, 0.0F, false);
		head.func_78784_a(36, 9).func_228303_a_(-4.0F, -2.0F, -5.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
		head.func_78784_a(28, 5).func_228303_a_(-4.0F, -10.0F, -5.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
		head.func_78784_a(33, 6).func_228303_a_(2.0F, -2.0F, -5.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
		head.func_78784_a(27, 29).func_228303_a_(2.0F, -10.0F, -5.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
		
		//anntena
		antena1 = new ModelRenderer(this);
		// All four antenna parts share the pivot (0, -10, -1) on head, which is the top of the
		// head box, so whichever one is visible sits in the same spot.
		antena1.func_78793_a(0.0F, -10.0F, -1.0F);
		head.func_78792_a(antena1);
		antena1.func_78784_a(4, 58).func_228303_a_(-0.5F, -9.0F, -0.5F, 1.0F, 9.0F, 1.0F, 0.0F, false);
		
		antena2 = new ModelRenderer(this);
		antena2.func_78793_a(0.0F, -10.0F, -1.0F);
		head.func_78792_a(antena2);
		antena2.func_78784_a(27, 24).func_228303_a_(-0.5F, -4.0F, -0.5F, 1.0F, 4.0F, 1.0F, 0.0F, false);
		antena2.func_78784_a(28, 0).func_228303_a_(-2.5F, -8.0F, -0.5F, 5.0F, 4.0F, 1.0F, 0.0F, false);
		
		antena3 = new ModelRenderer(this);
		antena3.func_78793_a(0.0F, -10.0F, -1.0F);
		head.func_78792_a(antena3);
		// antena3 has no boxes of its own; it shows only what antena3a, antena3b and antena3c
		// carry.
		antena3a = new ModelRenderer(this);
		antena3a.func_78793_a(0.0F, 1.0F, 0.0F);
		antena3.func_78792_a(antena3a);
		setRotationAngle(antena3a, 0.0F, 0.0F, -0.48F);
		antena3a.func_78784_a(40, 0).func_228303_a_(-0.5F, -7.0F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);
		antena3b = new ModelRenderer(this);
		// The pivot at y -7 is the top end of antena3a's 7-unit box, so antena3b bends from that
		// tip.
		antena3b.func_78793_a(0.0F, -7.0F, 0.0F);
		antena3a.func_78792_a(antena3b);
		setRotationAngle(antena3b, -0.3927F, 0.0F, 2.5307F);
		antena3b.func_78784_a(4, 0).func_228303_a_(-0.5F, -7.0F, -0.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);
		antena3c = new ModelRenderer(this);
		antena3c.func_78793_a(2.0F, -2.0F, 3.0F);
		antena3.func_78792_a(antena3c);
		setRotationAngle(antena3c, 0.829F, 0.0F, 0.6981F);
		antena3c.func_78784_a(0, 0).func_228303_a_(-0.462F, -7.6099F, -0.4936F, 1.0F, 7.0F, 1.0F, 0.0F, false);
		
		antena4 = new ModelRenderer(this);
		antena4.func_78793_a(0.0F, -10.0F, -1.0F);
		head.func_78792_a(antena4);
		antena4.func_78784_a(0, 24).func_228303_a_(-0.5F, -6.0F, -0.5F, 1.0F, 6.0F, 1.0F, 0.0F, false);
		
		anntena4a = new ModelRenderer(this);
		anntena4a.func_78793_a(0.0F, -6.0F, 0.0F);
		antena4.func_78792_a(anntena4a);
		// Opposite roll angles of ±0.7854 (π/4) on two children pivoted at antena4's tip, y -6,
		// form a V.
		setRotationAngle(anntena4a, 0.0F, 0.0F, 0.7854F);
		anntena4a.func_78784_a(24, 41).func_228303_a_(-0.5F, -4.0F, -0.5F, 1.0F, 8.0F, 1.0F, 0.0F, false);
		anntena4b = new ModelRenderer(this);
		anntena4b.func_78793_a(0.0F, -6.0F, 0.0F);
		antena4.func_78792_a(anntena4b);
		setRotationAngle(anntena4b, 0.0F, 0.0F, -0.7854F);
		anntena4b.func_78784_a(20, 41).func_228303_a_(-0.5F, -4.0F, -0.5F, 1.0F, 8.0F, 1.0F, 0.0F, false);
		
		//arm
		rightarm = new ModelRenderer(this);
		// rightarm sits at x +5 with its box spanning 0..4, and leftarm sits at -5 spanning -4..0,
		// so both lie outside the 10-wide head and body.
		rightarm.func_78793_a(5.0F, -23.0F, 0.0F);
		all.func_78792_a(rightarm);
		rightarm.func_78784_a(30, 37).func_228303_a_(0.0F, -2.0F, -2.0F, 4.0F, 13.0F, 4.0F, 0.0F, false);

		leftarm = new ModelRenderer(this);
		leftarm.func_78793_a(-5.0F, -23.0F, 0.0F);
		all.func_78792_a(leftarm);
		leftarm.func_78784_a(0, 41).func_228303_a_(-4.0F, -2.0F, -2.0F, 4.0F, 13.0F, 4.0F, 0.0F, false);

		//leg
		rightleg = new ModelRenderer(this);
		rightleg.func_78793_a(2.0F, -11.0F, 0.0F);
		all.func_78792_a(rightleg);
		rightleg.func_78784_a(46, 46).func_228303_a_(-1.5F, -1.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
		rightleg.func_78784_a(36, 9).func_228303_a_(-1.5F, 9.0F, -5.0F, 4.0F, 2.0F, 7.0F, 0.0F, false);
		
		leftleg = new ModelRenderer(this);
		leftleg.func_78793_a(-2.0F, -11.0F, 0.0F);
		all.func_78792_a(leftleg);
		leftleg.func_78784_a(16, 50).func_228303_a_(-2.5F, -1.0F, -2.0F, 4.0F, 10.0F, 4.0F, 0.0F, false);
		leftleg.func_78784_a(46, 37).func_228303_a_(-2.5F, 9.0F, -5.0F, 4.0F, 2.0F, 7.0F, 0.0F, false);
		
		//body
		body = new ModelRenderer(this);
		body.func_78793_a(0.0F, -10.0F, 0.0F);
		all.func_78792_a(body);
		body.func_78784_a(0, 0).func_228303_a_(-5.0F, -15.0F, -4.0F, 10.0F, 16.0F, 8.0F, 0.0F, false);
		body.func_78784_a(34, 20).func_228303_a_(-4.0F, -15.0F, 5.0F, 8.0F, 13.0F, 4.0F, 0.0F, false);
		body.func_78784_a(32, 54).func_228303_a_(-3.0F, -14.0F, 4.0F, 6.0F, 11.0F, 1.0F, 0.0F, false);
		

	}

	@Override
	public void func_225597_a_(EntityNikoribbies entity, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch) {
		{
			EntityNikoribbies nikoribbies = entity;
			// 色に応じて表示するアンテナを切り替える
			switch(nikoribbies.getColor()) {
			case 0:	this.antena1.field_78806_j = true; this.antena2.field_78806_j = false; this.antena3.field_78806_j = false; this.antena4.field_78806_j = false; break;
			case 1:	this.antena1.field_78806_j = false; this.antena2.field_78806_j = true; this.antena3.field_78806_j = false; this.antena4.field_78806_j = false; break; 
			case 2:	this.antena1.field_78806_j = false; this.antena2.field_78806_j = false; this.antena3.field_78806_j = true; this.antena4.field_78806_j = false; break; 
			case 3:	this.antena1.field_78806_j = false; this.antena2.field_78806_j = false; this.antena3.field_78806_j = false; this.antena4.field_78806_j = true; break; 
			}
			
			// 定数Pi
			float Pi = 3.1415927F;
			
			// Pi / 180 turns degrees into radians; a netHeadYaw of 90 gives about 1.5708.
			this.head.field_78796_g = netHeadYaw * (Pi / 180F);
			this.head.field_78795_f = headPitch * (Pi / 180F);
			
			// 動作設定
			float cos = MathHelper.func_76134_b(ageInTicks * 0.3062F);
			// Adding π makes cosr the negative of cos, so the left limbs always move against the
			// right ones.
			float cosr = MathHelper.func_76134_b((ageInTicks * 0.3062F)+3.1415927F);
			// moveCheck is 1 only when |limbSwingAmount| > 0.1. It both picks the limb branch and
			// gates the root roll.
			float moveCheck = (limbSwingAmount <= 0.1f && limbSwingAmount >= -0.1f) ? 0.0f : 1.0f;
			// cosy has the same phase as cos but stays unclamped, so the speaking bob stays
			// smooth.
			float cosy = MathHelper.func_76134_b(ageInTicks * 0.3062F);

			// Snapping values beyond ±0.7 flattens the wave peaks so the limbs hold at full swing.
			// For example, cos 0.8 becomes 1, giving π/2, while cos 0.5 stays as it is and gives
			// 0.785.
			if(cos > 0.7f) {
				cos = 1.0f;
			}else if(cos < -0.7f) {
				cos = -1.0f;
			}
			
			if(cosr > 0.7f) {
				cosr = 1.0f;
			}else if(cosr < -0.7f) {
				cosr = -1.0f;
			}
			
			if(moveCheck > 0) {
				// 移動している場合
				this.rightleg.field_78795_f = cos * Pi / 2.0F;
				this.leftleg.field_78795_f = cosr * Pi / 2.0F;
				this.rightarm.field_78795_f = cos * Pi / 2.0F;
				this.leftarm.field_78795_f = cosr * Pi / 2.0F;
			}else {				
				// When standing still, each limb angle equals limbSwingAmount itself, which is at
				// most 0.1 rad.
				this.rightleg.field_78795_f = limbSwingAmount;
				this.leftleg.field_78795_f = limbSwingAmount;
				this.rightarm.field_78795_f = limbSwingAmount;
				this.leftarm.field_78795_f = limbSwingAmount;
			}

			// The whole tree rolls by up to ±π/24 (7.5 degrees) while moving and does not roll
			// when still.
			this.all.field_78808_h = (float) (cos * Math.PI / 24.0) * moveCheck;

			if(entity.isSaying()) {
				// 話しているときの処理
				this.head.field_78797_d = -23.7f + cosy;
				this.rightarm.field_78797_d = -21.7f + cosy;
				this.leftarm.field_78797_d = -21.7f + cosy;
				this.body.field_78797_d = -8.7f + cosy;
			}else {
				// 話していない時の処理
				this.head.field_78797_d = -25.0f;
				this.rightarm.field_78797_d = -23.0f;
				this.leftarm.field_78797_d = -23.0f;
				this.body.field_78797_d = -10.0f;
			}

		}

	}
	
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		// Drawing the root draws every child through the tree, using only the light and overlay
		// values.
		all.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		
	}
	
	/**
	 * Only the constructor calls this, to set starting angles on the antenna parts.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

}
