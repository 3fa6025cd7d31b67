/*
 * Declares an obsidian sword that only sets item properties, adds two tooltip lines, raises
 * enchantability to 5 and returns fixed critical-hook values. It does not override
 * getReinforcementDifficult, so the superclass choice applies.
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

//黒曜石の剣
public class ItemObsidianSword extends AbstractItemMeleeWeapon
{
	public ItemObsidianSword() {
		// Stack size 1, durability 2200, the same as ItemNikkoryTabarzin, listed in the creative
		// tab; 5 and -2.4 go to the superclass.
		super(5f,-2.4f, new Item.Properties().func_200917_a(1).func_200915_b(2200).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "obsidiansword");		//"namespace:resourcepath"
	}

	@Override
	@OnlyIn(Dist.CLIENT)
    public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	tooltip.add(new StringTextComponent("§e攻撃力は普通だが無茶苦茶丈夫な剣。"));
        tooltip.add(new StringTextComponent("§eとあるモンスターが苦手としている。"));
    	return tooltip;
    }

    /**
     * Returns 5 as the enchantability value, the same as the kings sword.
     */
    @Override
    public int func_77619_b() { return 5; }	//エンチャントのしやすさ

    @Override
    public int getCriticalRateBase() {return 20;}

    @Override
    public int getMaxCriticalLevel() {return 40;}
}
