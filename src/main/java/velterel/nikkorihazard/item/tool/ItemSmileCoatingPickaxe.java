/*
 * Defines a pickaxe on the SMILE_COATING_TOOL tier. It adds fixed stats, its id and a three-line
 * description to PickaxeItem and nothing else.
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
	//idの管理：smilecoating_~
	public class ItemSmileCoatingPickaxe extends PickaxeItem{
    	/**
    	 * It has the same damage 1 and speed -2.8f as the nikkori pickaxe, so within this class
    	 * the two differ only by tier, id and description text.
    	 */
    	public ItemSmileCoatingPickaxe(){
    		//1は攻撃力(ダメージ)、-2.8fは攻撃速度
    		super(NCToolTier.SMILE_COATING_TOOL, 1, -2.8f, new Item.Properties().func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
    		this.setRegistryName("nikkorihazard", "smilecoating_pickaxe");
    	}

    	@OnlyIn(Dist.CLIENT)
    	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    		//アイテム説明文
    		tooltip.add(new StringTextComponent("§eありふれた笑顔を使い、金属部分が"));
    		tooltip.add(new StringTextComponent("§eコーティングされた鉄のツルハシ。"));
    		// The durability figure is literal text, not read from SMILE_COATING_TOOL, so it must
    		// be updated by hand when the tier changes.
    		tooltip.add(new StringTextComponent("§e耐久力は鉄の1.6倍。"));
    	}

    }
