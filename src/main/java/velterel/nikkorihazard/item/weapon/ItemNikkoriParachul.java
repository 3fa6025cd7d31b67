/*
 * Declares a parasol-type melee weapon that only sets item properties, adds three tooltip lines
 * and returns fixed values for AbstractItemMeleeWeapon's critical and reinforcement hooks. No
 * right-click or hit handling is overridden here.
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

//ニッコリパラシュール
public class ItemNikkoriParachul extends AbstractItemMeleeWeapon
{
	public ItemNikkoriParachul() {
		// Stack size 1, durability 151, listed in the creative tab; the two floats go straight to
		// the superclass.
		super(4f,-2.2f, new Item.Properties().func_200917_a(1).func_200915_b(151).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "nikkoriparasol");		//"namespace:resourcepath"
	}

    @Override
    @OnlyIn(Dist.CLIENT)
    public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	tooltip.add(new StringTextComponent("§e不思議な力を秘めた傘。利き手に持って"));
        tooltip.add(new StringTextComponent("§e落下すれば少しだけ空の旅が楽しめる。"));
        tooltip.add(new StringTextComponent("§eスニークすれば普通に落ちるのも可能。"));
        return tooltip;
    }

    /**
     * These three constants (25, 75, EASY_MAXLV_5) are all the behaviour tuning this class
     * supplies.
     */
    @Override
	public int getCriticalRateBase() {return 25;}

	@Override
	public int getMaxCriticalLevel() {return 75;}

	@Override
	public AnvilRequireItem getReinforcementDifficult() {return AnvilRequireItem.EASY_MAXLV_5;}

}
