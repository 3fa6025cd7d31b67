/*
 * Two-level COMMON melee enchantment. In func_151368_a it pushes the target along the user's
 * facing and then slows the user. func_152376_a returns 1.0F for every attribute and level, and
 * func_77321_a gives 5 at level 1 and 25 at level 2.
 */
package velterel.nikkorihazard.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.MathHelper;

public class EnchantmentKickback extends Enchantment
{
	public EnchantmentKickback()
	{
		super(Enchantment.Rarity.COMMON, NCustomEnchantmentType.CET_KINSETSU, EquipmentSlotType.values());
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		return 5 + 20 * (enchantmentLevel - 1);
	}
	
	@Override
	public int func_223551_b(int enchantmentLevel) {
		return super.func_77321_a(enchantmentLevel) + 50;
	}

	@Override
	public int func_77325_b()
	{
		return 2;
	}
	
	@Override
	public float func_152376_a(int level, CreatureAttribute creatureType)
	{
	    return 1.0F;
	}
	
	public void func_151368_a(LivingEntity user, Entity target, int level)
	{
		// i equals the level, so a level of 0 or below skips every effect.
		int i = 0;
        
		i += level;

        if (i > 0)
        {
            // Living targets get a strength of i * 0.4, which is 0.8 at level 2. The factor
            // 0.017453292 is pi/180, the degree-to-radian ratio applied to field_70177_z.
            if (target instanceof LivingEntity)
            {
                ((LivingEntity)target).func_233627_a_(i * 0.4F, 
                		(double)MathHelper.func_76126_a(user.field_70177_z * 0.017453292F), 
                		(double)(-MathHelper.func_76134_b(user.field_70177_z * 0.017453292F)));
            }
            else
            {
            	// Other entities get x and z scaled by i * 0.5, which is 1.0 at level 2, with a
            	// fixed 0.1 on y. The signs are the reverse of those in the living branch.
            	target.func_70024_g((double)(-MathHelper.func_76126_a(user.field_70177_z * 0.017453292F) * (float)i * 0.5F), 
            			0.1D, 
            			(double)(MathHelper.func_76134_b(user.field_70177_z * 0.017453292F) * (float)i * 0.5F));
            }

            
            // After the target moves, the user keeps its y velocity while x and z are multiplied
            // by 0.6, and then func_70031_b(false) is called.
            user.func_213293_j(user.func_213322_ci().field_72450_a * 0.6D, user.func_213322_ci().field_72448_b, user.func_213322_ci().field_72449_c * 0.6D);
            user.func_70031_b(false);
        }
	}

	public boolean func_77326_a(Enchantment ench) {
		return super.func_77326_a(ench);
	}

	@Override
	public boolean func_92089_a(ItemStack stack) {
		return stack.func_77973_b() == Items.field_151122_aG ? false : stack.func_77973_b() == Items.field_151134_bR ? false : super.func_92089_a(stack);
	}
	
	public boolean isAllowedOnBooks() {
		return false;
	}
	
	public boolean func_185261_e() {
		return true;
	}
}
