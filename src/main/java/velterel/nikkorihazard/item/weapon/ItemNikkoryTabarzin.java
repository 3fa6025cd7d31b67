/*
 * Declares a heavy axe-type melee weapon that sets item properties, adds four tooltip lines and
 * returns fixed values for AbstractItemMeleeWeapon's critical and reinforcement hooks. It
 * overrides no hit or use handling, so poison is not applied here, unlike ItemNikkoryPoison.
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

//ニッコリタバーサイン
public class ItemNikkoryTabarzin extends AbstractItemMeleeWeapon
{
	public ItemNikkoryTabarzin() {
		// Stack size 1, durability 2200, listed in the creative tab; 11 and -2 go to the
		// superclass.
		super(11f,-2f, new Item.Properties().func_200917_a(1).func_200915_b(2200).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "nikkorytabarzin");		//"namespace:resourcepath"
	}

	@Override
	@OnlyIn(Dist.CLIENT)
    public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	tooltip.add(new StringTextComponent("§eニッコリィポイズンの進化系。"));
        tooltip.add(new StringTextComponent("§eダイヤモンドをふんだんに使った為に"));
        tooltip.add(new StringTextComponent("§eニッコリが薄まり、毒能力は失われた。"));
        tooltip.add(new StringTextComponent("§eしかしその分、恐るべき破壊力を持つ。"));
    	return tooltip;
    }

    /**
     * The critical hooks return 20 and 50, and reinforcement uses HARD_MAXLV_5, the same tier as
     * the sickle.
     */
    @Override
    public int getCriticalRateBase() {return 20;}

    @Override
    public int getMaxCriticalLevel() {return 50;}

    @Override
    public AnvilRequireItem getReinforcementDifficult() {return AnvilRequireItem.HARD_MAXLV_5;}
}//class ここまで
