/*
 * Declares a sword that may poison what it hits. Its hit handler runs a random roll when the
 * target is a live server-side entity not already poisoned. On success it applies poison, then
 * always defers to the superclass. The other overrides set item properties, add tooltip text and
 * return constants for AbstractItemMeleeWeapon's critical and reinforcement hooks.
 */
package velterel.nikkorihazard.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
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

//ニッコリポイズン
public class ItemNikkoryPoison extends AbstractItemMeleeWeapon
{
	public ItemNikkoryPoison() {
		// Stack size 1, durability 152, listed in the creative tab; the -1 passed to the
		// superclass differs from the other weapons' values.
		super(4f,-1f, new Item.Properties().func_200917_a(1).func_200915_b(152).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "nikkorypoison");		//"namespace:resourcepath"
	}

	@Override
	@OnlyIn(Dist.CLIENT)
    public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn)
    {
    	tooltip.add(new StringTextComponent("§e濃縮したニッコリが刃に塗られた剣。"));
    	tooltip.add(new StringTextComponent("§eニッコリが強すぎるため、切られた者は"));
    	tooltip.add(new StringTextComponent("§e精神をやられて毒状態になることがある。"));
    	return tooltip;
    }

    //攻撃がヒットした相手に状態異常付与
    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker)
    {
    	// The check on existing poison means a hit never refreshes or stacks a poison that is
    	// already running.
    	if(target.func_70613_aW() && target.func_70089_S() && !target.func_70644_a(Effects.field_76436_u))
    	{
    		// nextInt(10) yields 0 to 9.
    		int r = Item.field_77697_d.nextInt(10);
    		// 0, 1 and 2 pass, so about 3 hits in 10 (30%) poison the target.
    		if(r <= 2)
    		{
    			// The poison lasts 60 ticks (3 seconds) at amplifier 10.
    			target.func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 10));
    		}
    	}
    	// The superclass result is returned whether or not poison was applied.
    	return super.func_77644_a(stack, target, attacker);
    }

    @Override
    public int getCriticalRateBase() {return 35;}

    @Override
    public int getMaxCriticalLevel() {return 5;}

    @Override
    public AnvilRequireItem getReinforcementDifficult() {return AnvilRequireItem.NORMAL_MAXLV_3;}
}
