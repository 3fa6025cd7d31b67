/*
 * Defines a shovel on the SMILE_COATING_TOOL tier with fixed stats, its id and a three-line
 * description. Having no use override, it keeps ShovelItem's own use behavior rather than the
 * nikkori shovel's 3x3 handling and campfire check.
 */
package velterel.nikkorihazard.item.tool;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

//Shovel(シャベル)
		//idの管理：smilecoating_~
    public class ItemSmileCoatingShovel extends ShovelItem{

    	public ItemSmileCoatingShovel(){
    		//1.5fは攻撃力(ダメージ)、-3.0fは攻撃速度
    		super(NCToolTier.SMILE_COATING_TOOL, 1.5F, -3.0F, new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
    		this.setRegistryName("nikkorihazard", "smilecoating_shovel");
    	}

    	@OnlyIn(Dist.CLIENT)
    	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    		//アイテム説明文
    		tooltip.add(new StringTextComponent("§eありふれた笑顔を使い、金属部分が"));
    		tooltip.add(new StringTextComponent("§eコーティングされた鉄のシャベル。"));
    		// This is literal text that does not track the tier's values, so stat changes must be
    		// copied here by hand.
    		tooltip.add(new StringTextComponent("§e耐久力は鉄の1.6倍。"));
    	}

    }
