/*
 * Defines a plain melee weapon with no use action. It has only its constructor arguments, three
 * fixed tooltip lines, critical values of 15 and 35, and the EASY_MAXLV_3 reinforcement tier.
 */
package velterel.nikkorihazard.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

public class ItemNikkoriLongsword extends AbstractItemMeleeWeapon
{

	public ItemNikkoriLongsword()
	{
		super(6.0F, -2.2F, (new Item.Properties()).func_200917_a(1).func_200915_b(540).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "nikkorilongsword");
	}

	/**
	 * Returns the same list it was given, with three §e-prefixed lines added to it.
	 */
	@OnlyIn(Dist.CLIENT)
	public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn,
			List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		tooltip.add(new StringTextComponent("§eオーソドックスな剣。"));
		tooltip.add(new StringTextComponent("§eニッコリウム比重を高めたことで攻撃力と"));
		tooltip.add(new StringTextComponent("§e振りやすさが向上、より扱いやすくなった。"));
		return tooltip;
	}

	@Override
	public int getCriticalRateBase() {
		return 15;
	}

	@Override
	public int getMaxCriticalLevel() {
		return 35;
	}

	/**
	 * Picks EASY_MAXLV_3, where ItemNikkoriHammer uses HARD_MAXLV_5, so the two weapons sit in
	 * different reinforcement tiers.
	 */
	@Override
	public AnvilRequireItem getReinforcementDifficult() {
		return AnvilRequireItem.EASY_MAXLV_3;
	}

}
