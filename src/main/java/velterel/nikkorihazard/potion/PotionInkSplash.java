/*
 * Defines a harmful, instant effect that deals ink damage, hidden from the effect display by
 * shouldRender.
 */
package velterel.nikkorihazard.potion;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;

import velterel.nikkorihazard.util.NCustomDamageSource;

public class PotionInkSplash extends Effect {

	public PotionInkSplash() {
		super(EffectType.HARMFUL, 16744272);
	}

	public void func_76394_a(@Nonnull LivingEntity entityLivingBaseIn, int amplifier) {
		// Ticked damage doubles with each level: amplifier 0 gives 6, 1 gives 12 and 2 gives 24.
		// Java masks the shift count to five bits, so very large amplifiers wrap.
		entityLivingBaseIn.func_70097_a(NCustomDamageSource.CDS_INK_AIR, 6 << amplifier);
	}

	public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity entityLivingBaseIn,
			int amplifier, double health) {
		// Direct application deals amplifier plus one: amplifier 0 gives 1, and amplifier 2 gives
		// 3.
		int damage = amplifier * 1 + 1;
		entityLivingBaseIn.func_70097_a(NCustomDamageSource.CDS_INK_AIR, damage);
	}

	public boolean func_76403_b() {
		return true;
	}

	public boolean func_76397_a(int duration, int amplifier) {
		return true;
	}
    public boolean shouldRender(EffectInstance effect) {
		   return false;	 }
}
