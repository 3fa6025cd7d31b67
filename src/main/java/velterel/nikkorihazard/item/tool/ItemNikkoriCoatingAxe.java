/*
 * Defines an axe on the NIKKORI_COATING_TOOL tier. It adds nothing to AxeItem except fixed stats,
 * its id and a four-line description added to the tooltip list.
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
	//idの管理：nikkoricoating_~
    public class ItemNikkoriCoatingAxe extends AxeItem{
    	/**
    	 * Takes no arguments. The tier, damage, speed and the CREATIVETAB_ITEMS properties are all
    	 * fixed here and passed to AxeItem.
    	 */
    	public ItemNikkoriCoatingAxe(){
    		//1.0fは攻撃力(ダメージ)、-2.4fは攻撃速度
    		super(NCToolTier.NIKKORI_COATING_TOOL, 1.0f, -2.4f, new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
    		this.setRegistryName("nikkorihazard", "nikkoricoating_axe");
    	}

    	@OnlyIn(Dist.CLIENT)
    	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    		//アイテム説明文
    		tooltip.add(new StringTextComponent("§eニッコリ合金された金のオノ。"));
    		tooltip.add(new StringTextComponent("§e疲れの感覚を麻痺させる効果があり、"));
    		tooltip.add(new StringTextComponent("§eその結果として驚異的速度で伐採出来る。"));

    		// These lines are literal text and never read NCToolTier, so if the tier's values
    		// change they must be edited by hand.
    		tooltip.add(new StringTextComponent("§e耐久は鉄、破壊力は石程度にはなったようだ。"));
    	}
    }
