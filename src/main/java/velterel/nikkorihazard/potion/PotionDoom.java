/*
 * Defines a harmful effect that kills when it runs out. func_76397_a returns true only at duration
 * 1, the last tick, and func_76394_a then plays a countdown sound and deals 9999 damage.
 */
package velterel.nikkorihazard.potion;

import javax.annotation.Nonnull;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.util.SoundCategory;

import velterel.nikkorihazard.sound.CustomSound;
import velterel.nikkorihazard.util.NCustomDamageSource;

public class PotionDoom extends Effect{

	public PotionDoom() {
		super(EffectType.HARMFUL,36144272);
	}

	@Override
	public void func_76394_a(@Nonnull LivingEntity entityLivingBaseIn, int amplifier) {
		// The null player leaves no one out of hearing the sound, which plays at the entity's
		// position with volume 0.7 and pitch 1.0.
		entityLivingBaseIn.field_70170_p.func_184148_a((PlayerEntity)null,entityLivingBaseIn.func_226277_ct_(),entityLivingBaseIn.func_226278_cu_(),
				entityLivingBaseIn.func_226281_cx_(),CustomSound.DEATHCOUNT_02,SoundCategory.HOSTILE,0.7F, 1.0F);
		entityLivingBaseIn.func_70097_a(NCustomDamageSource.CDS_DEATHCOUNTOVER, 9999F);
	}

	@Override
	public boolean func_76403_b() {
		return false;
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		if(duration == 1) {
			return true;
		}
		return false;
	}
}
