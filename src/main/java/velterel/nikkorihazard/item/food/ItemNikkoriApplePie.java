/*
 * Apple pie made with nikkori apples. With hunger 12 and saturation 0.7, it is the most filling of
 * these foods. It shows a two-line yellow tooltip and gives no effect on eating.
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

public class ItemNikkoriApplePie extends AbstractItemNikkoriFood{

	/**
	 * ニッコリンゴを贅沢に使ったアップルパイ
	 *
	 */

    public static final Food food = (new Food.Builder()).func_221456_a(12).func_221454_a(0.7F).func_221453_d();

    public ItemNikkoriApplePie() {
        // Registered under the path nikkoriapplepie in the nikkorihazard namespace by the base
        // constructor.
        super("nikkoriapplepie", new Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS).func_221540_a(food));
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
		// Both tooltip lines use §e for yellow text.
		tooltip.add(new StringTextComponent("§eニッコリンゴを贅沢に使ったアップルパイ。"));
		tooltip.add(new StringTextComponent("§e甘さ控えめ、食べ応えは抜群。"));
    }

    /**
     * An empty override of the abstract base method, so only hunger and saturation change when
     * eaten.
     */
    @Override
    protected void setFoodBenefit(ItemStack stack, World worldIn, LivingEntity player) {}
}
