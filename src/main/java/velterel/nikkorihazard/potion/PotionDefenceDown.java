/*
 * Defines a harmful, non-instant effect with no per-tick action of its own: func_76397_a asks for
 * every tick, but the func_76394_a hook is empty.
 */
package velterel.nikkorihazard.potion;

import javax.annotation.Nonnull;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class PotionDefenceDown extends Effect{

	public PotionDefenceDown() {
		super(EffectType.HARMFUL,12144272);
	}

	@Override
	public void func_76394_a(@Nonnull LivingEntity entityLivingBaseIn, int amplifier) {

	}

	@Override
	public boolean func_76403_b() {

		return false;
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		return true;
	}

}
