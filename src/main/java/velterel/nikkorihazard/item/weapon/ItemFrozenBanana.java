/*
 * A melee weapon that can also be eaten. The constructor hands the melee base two attack numbers
 * and a Properties chain that links the shared FOOD value. A three-line yellow tooltip is added on
 * the client. When eating finishes, a player eater gets a status effect on the side where the
 * world flag is false, and the parent's finishing logic then runs. Three fixed overrides give the
 * base its critical rate, critical cap and anvil reinforcement tier.
 */
package velterel.nikkorihazard.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

public class ItemFrozenBanana extends AbstractItemMeleeWeapon {

	/**
	 * Built once and shared by every instance, so all frozen bananas have the same food values (3
	 * and 0.7F).
	 */
	private static final Food FOOD = new Food.Builder().func_221456_a(3).func_221454_a(0.7F).func_221455_b().func_221453_d();

	public ItemFrozenBanana() {
		// Linking FOOD in this Properties chain is what makes the weapon edible; without it the
		// eat-finish override below would never be reached through eating.
		super(4F, -2F, new Item.Properties().func_221540_a(FOOD).func_200917_a(1).func_200915_b(201).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "frozenbanana");
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent(TextFormatting.YELLOW + "釘が打てる程の破壊力を持った武器。"));
		tooltip.add(new StringTextComponent(TextFormatting.YELLOW + "いざとなったら右クリックで食べることも出来、"));
		tooltip.add(new StringTextComponent(TextFormatting.YELLOW + "腹の足しになる上少しの間だけ火に強くなる。"));
		return tooltip;
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
		// The effect lasts 300 ticks (15 seconds at 20 ticks per second) at amplifier 0. It is
		// applied only to players and only on one side, so it is not applied twice. The parent
		// call still runs for every eater, and its result is returned.
		if (!worldIn.field_72995_K && (entityLiving instanceof PlayerEntity)) {
			((PlayerEntity) entityLiving).func_195064_c(new EffectInstance(Effects.field_76426_n,  300,  0));
		}
		return super.func_77654_b(stack, worldIn, entityLiving);
	}

	@Override
	public int getCriticalRateBase() {
		// Critical rate 10 with a cap of 50, and the easiest anvil tier with a maximum level of 5.
		return 10;
	}

	@Override
	public int getMaxCriticalLevel() {
		return 50;
	}

	@Override
	public AnvilRequireItem getReinforcementDifficult() {
		return AnvilRequireItem.EASY_MAXLV_5;
	}

}
