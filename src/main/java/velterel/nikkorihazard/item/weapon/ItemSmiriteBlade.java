/*
 * Defines a melee weapon item registered as nikkorihazard:smiriteblade, with fixed constructor
 * values for AbstractItemMeleeWeapon, three yellow tooltip lines on the client, and constant
 * overrides for the two critical values and the anvil reinforcement setting; unlike
 * ItemSkeletonRapier and ItemSyoryutou it keeps the inherited func_77619_b.
 */
package velterel.nikkorihazard.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

public class ItemSmiriteBlade extends AbstractItemMeleeWeapon {

	public ItemSmiriteBlade() {
		super(6.0f, -2.4f, new Properties().func_200917_a(1).func_200915_b(155).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "smiriteblade");
	}

    @OnlyIn(Dist.CLIENT)
   @Override
    public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
	   tooltip.add(new StringTextComponent("§eスマイライトで無理やり作った剣。"));
	   tooltip.add(new StringTextComponent("§eクリティカルは出にくいが、スマイルメッキにより"));
	   tooltip.add(new StringTextComponent("§e武器として最低限の性能を引き出している。"));
       return tooltip;
    }

	@Override
	public int getCriticalRateBase() {
		// Returns 5, the lowest base among the three melee items here, in line with the tooltip's
		// note that critical hits are hard to land.
		return 5;
	}

	@Override
	public int getMaxCriticalLevel() {
		return 5;
	}

	@Override
	public AnvilRequireItem getReinforcementDifficult(){
		// The same OTEGARU_MAXLV_3 value is returned for every stack, whatever its state.
		return AnvilRequireItem.OTEGARU_MAXLV_3;
	}
}
