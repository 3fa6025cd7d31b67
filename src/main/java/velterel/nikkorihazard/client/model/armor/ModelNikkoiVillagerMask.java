package velterel.nikkorihazard.client.model.armor;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

/**
 * Biped model whose head wears a nikkori villager's head: a tall head shell with the big nose.
 * All other biped parts come from the base model.
 */
public class ModelNikkoiVillagerMask extends BipedModel<LivingEntity> {

	private final ModelRenderer all;

	/**
	 * size goes to the base model only; the shell is inflated by a fixed 0.5 to cover the head.
	 */
	public ModelNikkoiVillagerMask(float size) {
		super(size, 0.0F, 64, 64);
		field_78090_t = 64;
		field_78089_u = 64;

		all = new ModelRenderer(this);
		// Offsets are relative to the head pivot; the shell reaches 2 above the 8-high head.
		all.func_78793_a(0.0F, 0.0F, 0.0F);
		all.func_78784_a(0, 32).func_228303_a_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, 0.5F, false);
		all.func_78784_a(32, 32).func_228303_a_(-1.0F, -4.0F, -6.5F, 2.0F, 4.0F, 2.0F, 0.0F, false);

		// As a child of the head, the mask follows the head yaw and pitch.
		field_78116_c.func_78792_a(all);
	}
}
