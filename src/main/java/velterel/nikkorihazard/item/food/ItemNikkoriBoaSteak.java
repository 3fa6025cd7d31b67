/*
 * Cooked boar steak with hunger 6, saturation 0.7 and a yellow tooltip, which gives a minute of
 * absorption when eaten. It relies on the plain nikkori base, so the effect is applied only on the
 * server and the stack is consumed as usual.
 */
package velterel.nikkorihazard.item.food;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

public class ItemNikkoriBoaSteak extends AbstractItemNikkoriFood{

	/**
	 * ニッコリニウムを含むイノシシ肉を焼いたもの
	 * 食べると一定時間体力が増加する
	 *
	 */

    public static final Food food = (new Food.Builder()).func_221456_a(6).func_221454_a(0.7F).func_221453_d();

    public ItemNikkoriBoaSteak() {
        // Registered under the path nikkoriboa_steak by the base constructor.
        super("nikkoriboa_steak", new Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS).func_221540_a(food));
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
		// Yellow §e lines; the third line tells the player about the temporary health gain applied
		// below.
		tooltip.add(new StringTextComponent("§e焼いたことでニッコリニウムが薄まり"));
		tooltip.add(new StringTextComponent("§e特別美味い肉とへと生まれ変わった。"));
		tooltip.add(new StringTextComponent("§e食べると体力が一定時間増加する。"));
    }

    /**
     * The base calls this after eating finishes, so absorption starts only once the steak is fully
     * eaten.
     */
    @Override
    protected void setFoodBenefit(ItemStack stack, World worldIn, LivingEntity player) {

		//衝撃吸収
    	player.func_195064_c(new EffectInstance(Effects.field_76444_x, 1200, 0));//60秒　Ⅰ
    }
}
