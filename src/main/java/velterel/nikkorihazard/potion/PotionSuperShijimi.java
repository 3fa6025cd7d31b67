package velterel.nikkorihazard.potion;

import javax.annotation.Nonnull;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

/**
 * Beneficial marker effect with no action of its own. EventPlayer.onPlayerShijimiRun reads it to
 * let a player in water skim across the surface.
 */
public class PotionSuperShijimi extends Effect{

	public PotionSuperShijimi() {
		super(EffectType.BENEFICIAL,3381759);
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
