/*
 * Declares an epic-rarity sword with enchantability 5. Its hit handler special-cases
 * EntityCrazyNikkori and EntityMetalSmile targets, launching them away from the attacker and
 * dealing 100 damage. Every hit, special or not, then falls through to the superclass handler, and
 * the remaining overrides add tooltip text or return critical-hook constants.
 */
package velterel.nikkorihazard.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.entity.EntityCrazyNikkori;
import velterel.nikkorihazard.entity.passive.EntityMetalSmile;
import velterel.nikkorihazard.init.NCustomItem;

//ニッコリキングスソード
public class ItemNikkorikingsSword extends AbstractItemMeleeWeapon
{
	public ItemNikkorikingsSword() {
		// Epic rarity, stack size 1, durability 1800, listed in the creative tab; 14 and -2.4 go
		// to the superclass.
		super(14f,-2.4f, new Item.Properties().func_208103_a(Rarity.EPIC).func_200917_a(1).func_200915_b(1800).func_200916_a(NCustomItem.CREATIVETAB_ITEMS));
		this.setRegistryName("nikkorihazard", "nikkorikingssword");		//"namespace:resourcepath"
	}

	@Override
    @OnlyIn(Dist.CLIENT)
    public List<ITextComponent> addSpecialInformation(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    	tooltip.add(new StringTextComponent("§e真の笑顔を持つ者が使える伝説の王剣。"));
    	tooltip.add(new StringTextComponent("§e邪悪な力にはとてもかなわない、が、"));
    	tooltip.add(new StringTextComponent("§e作り笑いを一撃で葬る力を持つ。"));
    	return tooltip;
    }

    //エンチャントのしやすさ
    @Override
    public int func_77619_b() { return 5; }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    	// Only these two entity types get the extra effect; every other target goes straight to
    	// the superclass call.
    	if(target instanceof EntityCrazyNikkori || target instanceof EntityMetalSmile) {
    		// The push is built from the attacker's yaw scaled by 3 * 0.7 = 2.1 horizontally, plus
    		// 0.7 upward; facing yaw 0, for example, gives (0, 0.7, 2.1).
    		target.func_70024_g(-MathHelper.func_76126_a(attacker.field_70177_z * (float)Math.PI / 180.0F) * 3 * 0.7F, 0.7D ,MathHelper.func_76134_b(attacker.field_70177_z * (float)Math.PI / 180.0F) * 3 * 0.7F);
    		// 100 damage from the out-of-world source, which ignores armor, so these targets die
    		// in one hit unless their health exceeds 100.
    		target.func_70097_a(DamageSource.field_76380_i, 100);	//一撃で倒す
    	}
    	// The superclass runs for every target, after any special effect, and its result is
    	// returned.
    	return super.func_77644_a(stack, target, attacker);
    }

	@Override
	public int getCriticalRateBase() {return 10;}

	@Override
	public int getMaxCriticalLevel() {return 50;}
}
