/*
 * Defines a hoe on the SMILE_COATING_TOOL tier with fixed stats, its id and a three-line
 * description. With no use override, it keeps HoeItem's own use behavior rather than the nikkori
 * hoe's 3x3 area.
 */
package velterel.nikkorihazard.item.tool;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

//Hoe(クワ)
	//idの管理：smilecoating_~
    public class ItemSmileCoatingHoe extends HoeItem{

    	public ItemSmileCoatingHoe(){
    		// The -2 and 0.0f sit in the same places as the nikkori hoe's -4 and 1.0f.
    		super(NCToolTier.SMILE_COATING_TOOL, -2, 0.0f, new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
    		this.setRegistryName("nikkorihazard", "smilecoating_hoe");
    	}

    	@OnlyIn(Dist.CLIENT)
    	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    		//アイテム説明文
    		tooltip.add(new StringTextComponent("§eありふれた笑顔を使い、金属部分が"));
    		tooltip.add(new StringTextComponent("§eコーティングされた鉄のクワ。"));
    		// This is literal text and won't follow changes to the tier.
    		tooltip.add(new StringTextComponent("§e耐久力は鉄の1.6倍。"));
    	}

    }
