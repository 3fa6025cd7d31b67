package velterel.nikkorihazard.client.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.item.EntityCollectionCrystal;

/**
 * Crystal shell around the item of a collection crystal. The renderer flips y, so the shell spans
 * y -8 to 0 here, above the entity's feet, and draws it translucent.
 */
@OnlyIn(Dist.CLIENT)
public class ModelCollectionCrystal extends EntityModel<EntityCollectionCrystal> {
	private final ModelRenderer shell;

	public ModelCollectionCrystal() {
		this.field_78090_t = 64;
		this.field_78089_u = 32;
		this.shell = new ModelRenderer(this);
		this.shell.func_78793_a(0.0F, -4.0F, 0.0F);
		this.shell.func_78784_a(0, 0).func_228303_a_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
		this.shell.func_78784_a(32, 0).func_228303_a_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
	}

	@Override
	public void func_225597_a_(EntityCollectionCrystal entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Stood on a corner (45 degrees about x and z). limbSwing is the renderer's animation
		// time; the shell turns one radian every 20 ticks.
		this.shell.field_78795_f = 0.7854F;
		this.shell.field_78796_g = limbSwing * 0.05F;
		this.shell.field_78808_h = 0.7854F;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		this.shell.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
