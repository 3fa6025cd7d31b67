/*
 * Defines a light melee weapon that may put a short status effect on the target at each hit, then
 * defers to AbstractItemMeleeWeapon's own hit handling. It also supplies fixed tooltip lines,
 * enchantability and critical values.
 */
package velterel.nikkorihazard.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

public class ItemNikkoriHudepen extends AbstractItemMeleeWeapon
{

	public ItemNikkoriHudepen()
	{
		super(5.0F, -1.2F, (new Properties()).func_200917_a(1).func_200915_b(201).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "nikkorihudepen");
	}

	@OnlyIn(Dist.CLIENT)
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn,
			List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§eボロボロだった筆が笑顔の力で蘇った姿。"));
		tooltip.add(new StringTextComponent("§e殴った相手を高確率で移動速度低下状態にする。"));
		return tooltip;
	}

	/**
	 * Returns the enchantability of this item.
	 */
	public int func_77619_b()
	{
		return 5;
	}

	/**
	 * On hit, slows the target with an 8 in 10 chance unless it is already slowed.
	 */
	public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
	{
		// All three checks must pass, and a target already under Effects.field_76421_d is skipped,
		// so a hit never resets or raises an effect that is still running.
		if (target.func_70613_aW() && target.func_70089_S() && !target.func_70644_a(Effects.field_76421_d)) {
			// nextInt(10) yields 0 to 9, and the test below accepts 0 through 7.
			int roll = field_77697_d.nextInt(10);

					if (roll <= 7) {
					// Lasts 40 ticks, which is two seconds at the usual 20 ticks per second, at
					// amplifier 1.
					EffectInstance potioneffect1 = new EffectInstance(Effects.field_76421_d, 40, 1);
					target.func_195064_c(potioneffect1);

			}
		}

		// Runs whether or not the effect was applied, so the parent's hit behaviour is always
		// kept.
		return super.func_77644_a(stack, target, attacker);
	}

	@Override
	public int getCriticalRateBase() {
		return 10;
	}

	@Override
	public int getMaxCriticalLevel() {
		return 65;
	}

}
