/*
 * Apple from the nikkori tree that is fine to eat raw. It has hunger 3, saturation 0.3 and a
 * two-line yellow tooltip, and gives nothing beyond its food values because setFoodBenefit does
 * nothing.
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

public class ItemNikkoriApple extends AbstractItemNikkoriFood{

	/**
	 * ニッコリンの木が生み出すリンゴ
	 * 汚染度は低く、生で食べても大丈夫。
	 */

    public static final Food food = (new Food.Builder()).func_221456_a(3).func_221454_a(0.3F).func_221453_d();

    public ItemNikkoriApple() {
        // The food values come from the static food above, which is built once and shared by every
        // stack of this item.
        super("nikkoriapple", new Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS).func_221540_a(food));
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
		// Yellow §e lines mark this as a harmless food, unlike the red text used for the raw boar
		// flesh.
		tooltip.add(new StringTextComponent("§eニッコリに汚染された木が実らせる果実。"));
		tooltip.add(new StringTextComponent("§e汚染度は低く、生で食べても大丈夫。"));
    }

    /**
     * Gives no effect; the base still calls this on the server after eating, and the stack is then
     * consumed as usual.
     */
    @Override
	protected void setFoodBenefit(ItemStack stack, World worldIn, LivingEntity player) {}
}
