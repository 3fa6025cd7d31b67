package velterel.nikkorihazard.potion;

import javax.annotation.Nonnull;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

import velterel.nikkorihazard.util.NCustomDamageSource;

/**
 * Nikkori flesh poisoning: one point of armor-piercing damage at a pace that quickens with the
 * level.
 */
public class PotionNikkoriZombieFlesh extends Effect{

	public PotionNikkoriZombieFlesh() {
		super(EffectType.HARMFUL,14329120);
	}

	@Override
	public void func_76394_a(@Nonnull LivingEntity entityLivingBaseIn, int amplifier) {
		entityLivingBaseIn.func_70097_a(NCustomDamageSource.CDS_NIKKORIZOMBIE_FLESH, 1.0F);
	}

	@Override
	public boolean func_76403_b() {

		return false;
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		// Every 25 ticks at level I, halved per level: level IV (amplifier 3) hits every 3 ticks
		// and level VI and above every tick.
		int interval = 25 >> amplifier;
		return interval <= 0 || duration % interval == 0;
	}
}
