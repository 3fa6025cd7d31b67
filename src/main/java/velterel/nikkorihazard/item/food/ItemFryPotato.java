/*
 * Fried potato food with hunger 1, saturation 0.5 and a two-line yellow tooltip. It relies wholly
 * on the plain nikkori base, so eating it only restores hunger and consumes the stack, with no
 * effect of its own.
 */
package velterel.nikkorihazard.item.food;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

public class ItemFryPotato extends AbstractItemNikkoriFood {

	/**
	 * フライポテト
	 * 食べても特別な効果はなし
	 *
	 */

    public static final Food food = (new Food.Builder()).func_221456_a(1).func_221454_a(0.5F).func_221453_d();

    public ItemFryPotato() {
        // The registry path is this string, flypotato, not the class name, so changing it changes
        // the item's id.
        super("flypotato", new Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS).func_221540_a(food));
    }

    /**
     * アイテムの説明文を作成
     *
     * @param stack ツールチップの対象となるアイテムのItemStack
     * @param worldIn ツールチップの対象となるアイテムのWorld
     * @param tooltip ツールチップの親
     * @param flagIn ツールチップのフラグ
     */
    @Override
	@OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		// Both lines start with §e, so they show in yellow.
		tooltip.add(new StringTextComponent("§e某フライヤーでカラッと揚げたポテト。"));
		tooltip.add(new StringTextComponent("§e製法が製法だが食べても大丈夫。"));
    }

    /**
     * Required by the abstract base; with an empty body, eating gives only the food values.
     */
    @Override
    protected void setFoodBenefit(ItemStack stack, World worldIn, LivingEntity player) {}
}
