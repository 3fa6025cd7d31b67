/*
 * Defines a melee weapon item registered as nikkorihazard:syoryutou: fixed constructor values go
 * to AbstractItemMeleeWeapon, three yellow tooltip lines are appended on the client, and overrides
 * return constants for func_77619_b, the two critical values and the anvil reinforcement setting.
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

public class ItemSyoryutou extends AbstractItemMeleeWeapon {

	public ItemSyoryutou() {
		super(7.0f, -2.4f, new Properties().func_200917_a(1).func_200915_b(540).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "syoryutou");
	}

    @OnlyIn(Dist.CLIENT)
   @Override
    public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
	   tooltip.add(new StringTextComponent("§eえがおジウムによって変性したラピスが"));
	   tooltip.add(new StringTextComponent("§e相手を容易く両断する刀へ生まれ変わった姿。"));
	   tooltip.add(new StringTextComponent("§eラピスゆえにエンチャント適性が高い。"));
       return tooltip;
    }

    @Override
	public int func_77619_b() {
		// Returns 14, more than the 6 of ItemSkeletonRapier, in line with the tooltip line about
		// high enchanting aptitude.
		return 14;
	}

	@Override
	public int getCriticalRateBase() {
		return 30;
	}

	@Override
	public int getMaxCriticalLevel() {
		// 40 is the highest maximum critical level of the three melee items here.
		return 40;
	}

	@Override
	public AnvilRequireItem getReinforcementDifficult(){
		return AnvilRequireItem.NORMAL_MAXLV_5;
	}
}
