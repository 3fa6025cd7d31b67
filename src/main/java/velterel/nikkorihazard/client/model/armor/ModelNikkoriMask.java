/*
 * Defines a mask for a BipedModel. A single ModelRenderer, all, gathers ten boxes and is attached
 * under field_78116_c, so it follows whatever pose the base class gives that part. This class
 * leaves all posing to the superclass.
 */
package velterel.nikkorihazard.client.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class ModelNikkoriMask extends BipedModel<LivingEntity> {

	private final ModelRenderer all;

	public ModelNikkoriMask(float size) {
		super(size, 0.0F, 64, 64);
		field_78090_t = 64;
		field_78089_u = 64;

		all = new ModelRenderer(this);
		all.func_78793_a(0.0F, -5.5F, 0.5F);
		// The face plate is 12 wide, 11 tall and 2 deep at z −5.5. The boxes after it come in
		// left/right or top/bottom pairs that reuse one texture offset and lie symmetric about the
		// centre; for example, one side strip spans x −7 to −6 and its partner spans 6 to 7.
		all.func_78784_a(0, 50).func_228303_a_(-6.0F, -5.5F, -5.5F, 12.0F, 11.0F, 2.0F, 0.0F, false);
		all.func_78784_a(0, 32).func_228303_a_(-7.0F, -4.5F, -5.5F, 1.0F, 9.0F, 2.0F, 0.0F, false);
		all.func_78784_a(0, 32).func_228303_a_(6.0F, -4.5F, -5.5F, 1.0F, 9.0F, 2.0F, 0.0F, false);
		all.func_78784_a(27, 32).func_228303_a_(-5.0F, 5.5F, -5.5F, 10.0F, 1.0F, 2.0F, 0.0F, false);
		all.func_78784_a(27, 32).func_228303_a_(-5.0F, -6.5F, -5.5F, 10.0F, 1.0F, 2.0F, 0.0F, false);
		all.func_78784_a(6, 32).func_228303_a_(-8.0F, -2.5F, -5.5F, 1.0F, 5.0F, 2.0F, 0.0F, false);
		all.func_78784_a(6, 32).func_228303_a_(7.0F, -2.5F, -5.5F, 1.0F, 5.0F, 2.0F, 0.0F, false);
		all.func_78784_a(27, 38).func_228303_a_(-3.0F, 6.5F, -5.5F, 6.0F, 1.0F, 2.0F, 0.0F, false);
		all.func_78784_a(27, 38).func_228303_a_(-3.0F, -7.5F, -5.5F, 6.0F, 1.0F, 2.0F, 0.0F, false);
		// Unlike the others, this 9 by 9 box lies flat at local y 0 and reaches back from z −3.5
		// to 5.5.
		all.func_78784_a(0, 39).func_228303_a_(-4.5F, 0.0F, -3.5F, 9.0F, 2.0F, 9.0F, 0.0F, false);

		field_78116_c.func_78792_a(all);
	}

	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_225597_a_(LivingEntity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks,
			float netHeadYaw, float headPitch) {
		// Forwarding keeps the base biped posing; all needs nothing extra here because it hangs
		// under field_78116_c.
		super.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
	}
}
