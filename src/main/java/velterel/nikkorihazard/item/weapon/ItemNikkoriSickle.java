/*
 * Declares a sickle melee weapon that sets item properties, adds tooltip text and returns fixed
 * values for AbstractItemMeleeWeapon's critical and reinforcement hooks. Its hit handling is not
 * overridden here, so any critical-damage effect the tooltip describes comes from the superclass.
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

//ニッコリシックル
public class ItemNikkoriSickle extends AbstractItemMeleeWeapon
{
	public ItemNikkoriSickle() {
		// Stack size 1, durability 300, listed in the creative tab; the first float, 3, is lower
		// than the 4 used by the mace and parasol.
		super(3f,-2.5f, new Item.Properties().func_200917_a(1).func_200915_b(300).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "nikkorisickle");		//"namespace:resourcepath"
	}

	@Override
	@OnlyIn(Dist.CLIENT)
    public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	tooltip.add(new StringTextComponent("§eニッコリニウム合金を施したカマ。"));
        tooltip.add(new StringTextComponent("§e普通に使うと弱いが、特殊能力として"));
        tooltip.add(new StringTextComponent("§e武器クリティカル時の攻撃力が3倍になる。"));
    	return tooltip;
    }

    /**
     * The critical hooks return 10 and 35, and reinforcement uses HARD_MAXLV_5.
     */
    @Override
    public int getCriticalRateBase() {return 10;}

    @Override
    public int getMaxCriticalLevel() {return 35;}

    @Override
    public AnvilRequireItem getReinforcementDifficult() {return AnvilRequireItem.HARD_MAXLV_5;}
}
