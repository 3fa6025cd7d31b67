/*
 * Defines a pickaxe on the NIKKORI_COATING_TOOL tier. It adds no behavior to PickaxeItem beyond
 * fixed stats, its id and a four-line description for the tooltip list.
 */
package velterel.nikkorihazard.item.tool;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;

//Pickaxe(ツルハシ)
	//idの管理：nikkoricoating_~
	public class ItemNikkoriCoatingPickaxe extends PickaxeItem{

    	/**
    	 * Takes no arguments: the tier, damage, speed and CREATIVETAB_ITEMS properties are all
    	 * fixed here.
    	 */
    	public ItemNikkoriCoatingPickaxe(){
    		//1は攻撃力(ダメージ)、-2.8fは攻撃速度
    		super(NCToolTier.NIKKORI_COATING_TOOL, 1, -2.8f, new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
    		this.setRegistryName("nikkorihazard", "nikkoricoating_pickaxe");
    	}

    	@OnlyIn(Dist.CLIENT)
    	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    		//アイテム説明文
    		tooltip.add(new StringTextComponent("§eニッコリ合金された金のツルハシ。"));
    		tooltip.add(new StringTextComponent("§e疲れの感覚を麻痺させる効果があり、"));
    		tooltip.add(new StringTextComponent("§eその結果として驚異的速度で掘削出来る。"));
    		// Like the other tool descriptions, this text is literal and does not follow
    		// NCToolTier, so stat changes must be mirrored here by hand.
    		tooltip.add(new StringTextComponent("§e耐久は鉄、破壊力は石程度にはなったようだ。"));
    	}

    }
