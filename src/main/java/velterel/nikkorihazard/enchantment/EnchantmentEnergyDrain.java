/*
 * Two-level RARE enchantment. When a player hits a living target, its func_151368_a has a 1 in 30
 * chance to call func_70691_i on the player, with the level as the amount. func_77321_a gives 25
 * at level 1 and 55 at level 2, and func_223551_b adds 40, giving 65 and 95.
 */
package velterel.nikkorihazard.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;

public class EnchantmentEnergyDrain extends Enchantment
{
	public EnchantmentEnergyDrain()
	{
		super(Enchantment.Rarity.RARE, NCustomEnchantmentType.CET_KINSETSU, EquipmentSlotType.values());
	}

	@Override
	public int func_77321_a(int enchantmentLevel) {
		return 25 + (enchantmentLevel - 1) * 30;
	}
	
	@Override
	public int func_223551_b(int enchantmentLevel) {
		return this.func_77321_a(enchantmentLevel) + 40;
	}

	@Override
	public int func_77325_b()
	{
		return 2;
	}
	
	@Override
	public boolean isAllowedOnBooks() {
		return false;
	}

	@Override
	public boolean func_92089_a(ItemStack stack) {
		return stack.func_77973_b() == Items.field_151122_aG ? false : stack.func_77973_b() == Items.field_151134_bR ? false : super.func_92089_a(stack);
	}
	
	public boolean func_185261_e() {
		return true;
	}
	
	public void func_151368_a(LivingEntity user, Entity target, int level)
	{
		// Both type checks are needed before the casts. Any other pairing of user and target does
		// nothing.
		if(target instanceof LivingEntity && user instanceof PlayerEntity)
		{
			LivingEntity entitylivingbase = (LivingEntity) target;
			PlayerEntity player = (PlayerEntity)user;
			// nextInt(30) yields 0 to 29, so 0 comes up on average once in 30 calls.
			if(user.func_70681_au().nextInt(30) == 0)
			{
				// Scales with level: level 2 passes 2.0F.
				player.func_70691_i(1.0F * level);
			}
		}
	}
}
