/*
 * Defines a neutral, non-instant effect whose per-tick hook does nothing and which no curative
 * item can remove.
 */
package velterel.nikkorihazard.potion;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class PotionHighNikkori extends Effect{

	public PotionHighNikkori() {
		super(EffectType.NEUTRAL,12144272);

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
	@Override
    public List<ItemStack> getCurativeItems() {
        // An empty list replaces Forge's default curative items, so drinking milk does not clear
        // this effect.
        ArrayList<ItemStack> ret = new ArrayList<>();
        return ret;
    }

}
