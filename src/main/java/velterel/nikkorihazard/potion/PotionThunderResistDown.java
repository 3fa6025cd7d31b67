/*
 * Defines a harmful, non-instant effect that does nothing on its own each tick: func_76397_a is
 * always ready, but the func_76394_a hook is empty.
 */
package velterel.nikkorihazard.potion;

import javax.annotation.Nonnull;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class PotionThunderResistDown extends Effect{

	public PotionThunderResistDown() {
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
