/*
 * Models a chest from three boxes: a base, a small key piece and a lid. The lid is posed open or
 * shut from the entity's chest state on every frame. The pose method casts the entity to
 * AbstractMiniChest, so although T is any Entity, the model only works with entities of that type.
 */
package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.passive.AbstractMiniChest;

@OnlyIn(Dist.CLIENT)
public class ModelWaterChest<T extends Entity> extends EntityModel<T> {
	ModelRenderer chestdown;
	ModelRenderer chestkey;
	ModelRenderer chesthuta;

	public ModelWaterChest() {
		field_78090_t = 64;
		field_78089_u = 64;
		
		chestdown = new ModelRenderer(this, 0, 40);
		chestdown.func_228300_a_(-7.0F, -5.0F, -7.0F, 14.0F, 10.0F, 14.0F);
		// The base box runs from -5 to 5 around y 19, which puts it at 14 to 24 with its top at
		// 14.
		chestdown.func_78793_a(0.0F, 19.0F, 0.0F);
		chestdown.func_78787_b(64, 64);
		chestdown.field_78809_i = true;
		setRotation(chestdown, 0.0F, 0.0F, 0.0F);

		chestkey = new ModelRenderer(this, 0, 0);
		chestkey.func_228300_a_(-1.0F, -1.0F, -1.0F, 2.0F, 4.0F, 1.0F);
		// Around this point the key box covers y 12 to 16 and z -8 to -7, which sits it just in
		// front of the base's -7 face.
		chestkey.func_78793_a(0.0F, 13.0F, -7.0F);
		chestkey.func_78787_b(64, 64);
		chestkey.field_78809_i = true;
		setRotation(chestkey, 0.0F, 0.0F, 0.0F);

		chesthuta = new ModelRenderer(this, 0, 0);
		chesthuta.func_228300_a_(-7.0F, -5.0F, -14.0F, 14.0F, 5.0F, 14.0F);
		// The lid box runs z -14 to 0 from a point at z 7, so it covers -7 to 7 like the base. Its
		// y range of 9 to 14 rests on the base top at 14, and rotations turn it about the back
		// edge, the side away from the key.
		chesthuta.func_78793_a(0.0F, 14.0F, 7.0F);
		chesthuta.func_78787_b(64, 64);
		chesthuta.field_78809_i = true;
		setRotation(chesthuta, 0.0F, 0.0F, 0.0F);
	}
	
	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// The red, green, blue and alpha arguments are not passed to the parts.
		chestdown.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		chestkey.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		chesthuta.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// This cast throws ClassCastException for any entity that is not an AbstractMiniChest.
		AbstractMiniChest chest = (AbstractMiniChest)entity;
		if (chest.getChestState()) {
			// -1.2764012 radians, about 73 degrees, swings the lid about its back edge. The else
			// branch puts the angle back to 0, because the one model instance is shared and would
			// otherwise keep the last chest's pose.
			chesthuta.field_78795_f = -1.2764012F;
		}
		else {
			chesthuta.field_78795_f = 0.0F;
		}
	}
}
