/*
 * Defines an axe on the SMILE_COATING_TOOL tier. It adds only fixed stats, its id and a three-line
 * description for the tooltip list to AxeItem.
 */
package velterel.nikkorihazard.item.tool;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

//Axe(斧)
	//idの管理：smilecoating_~
    public class ItemSmileCoatingAxe extends AxeItem{
    	/**
    	 * Every value is fixed here. The 6.0f damage is higher than the nikkori axe's 1.0f, and
    	 * the -3.1f speed value is lower than its -2.4f.
    	 */
    	public ItemSmileCoatingAxe(){
    		//6.0fは攻撃力(ダメージ)、-3.1fは攻撃速度
    		super(NCToolTier.SMILE_COATING_TOOL, 6.0f, -3.1f, new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
    		this.setRegistryName("nikkorihazard", "smilecoating_axe");
    	}

    	@OnlyIn(Dist.CLIENT)
    	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    		//アイテム説明文
    		tooltip.add(new StringTextComponent("§eありふれた笑顔を使い、金属部分が"));
    		tooltip.add(new StringTextComponent("§eコーティングされた鉄のオノ。"));
    		// The 1.6x durability claim is literal text and does not read SMILE_COATING_TOOL, so
    		// it must be kept in step by hand.
    		tooltip.add(new StringTextComponent("§e耐久力は鉄の1.6倍。"));
    	}
    }
