package velterel.nikkorihazard.client.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * Biped model whose head carries a squid mask: a mantle on top, a fin on each side and tentacles
 * down the sides of the face. All other biped parts come from the base model.
 */
public class ModelCalamaroMask extends BipedModel<LivingEntity> {

	private final ModelRenderer all;

	/**
	 * size goes to the base model only; the mask boxes have no inflation.
	 */
	public ModelCalamaroMask(float size) {
		super(size, 0.0F, 64, 64);
		field_78090_t = 64;
		field_78089_u = 64;

		all = new ModelRenderer(this);
		// Offsets are relative to the head pivot; the head spans y -8 to 0.
		all.func_78793_a(0.0F, 0.0F, 0.0F);
		all.func_78784_a(0, 32).func_228303_a_(-4.5F, -9.5F, -4.5F, 9.0F, 3.0F, 9.0F, 0.0F, false);
		all.func_78784_a(0, 44).func_228303_a_(-3.5F, -11.5F, -3.5F, 7.0F, 2.0F, 7.0F, 0.0F, false);
		all.func_78784_a(36, 32).func_228303_a_(-7.5F, -10.5F, -1.0F, 3.0F, 2.0F, 2.0F, 0.0F, false);
		all.func_78784_a(36, 32).func_228303_a_(4.5F, -10.5F, -1.0F, 3.0F, 2.0F, 2.0F, 0.0F, true);
		// Tentacles, two on each side, hanging from above the temple to below the chin.
		all.func_78784_a(36, 36).func_228303_a_(-5.0F, -7.0F, -3.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);
		all.func_78784_a(36, 36).func_228303_a_(-5.0F, -7.0F, 1.0F, 1.0F, 8.0F, 1.0F, 0.0F, false);
		all.func_78784_a(36, 36).func_228303_a_(4.0F, -7.0F, -3.0F, 1.0F, 8.0F, 1.0F, 0.0F, true);
		all.func_78784_a(36, 36).func_228303_a_(4.0F, -7.0F, 1.0F, 1.0F, 8.0F, 1.0F, 0.0F, true);

		// As a child of the head, the mask follows the head yaw and pitch.
		field_78116_c.func_78792_a(all);
	}
}
