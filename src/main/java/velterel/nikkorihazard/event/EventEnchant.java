/*
 * Adjusts anvil use for the mod's accessories and melee weapons through two Forge event handlers
 * that share no state. placeItemOnAnvil stops an enchanted book from producing any output on an
 * NCAccessoryBase. After a repair, repairItemOnAnvil hands back a non-cream ingredient that was
 * used on an accessory. For two identical melee weapons, it copies the higher value of each level
 * pair onto the result.
 */
package velterel.nikkorihazard.event;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.event.entity.player.AnvilRepairEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import velterel.nikkorihazard.item.ItemRepairCream;
import velterel.nikkorihazard.item.accessory.NCAccessoryBase;
import velterel.nikkorihazard.item.weapon.AbstractItemMeleeWeapon;

@Mod.EventBusSubscriber
public class EventEnchant{

	//Not Enchantable
	@SubscribeEvent
	public static void placeItemOnAnvil(AnvilUpdateEvent event) {
		// Only a left NCAccessoryBase with a right EnchantedBookItem is blocked; any other pairing
		// leaves the event untouched.
		if(event.getLeft().func_77973_b() instanceof NCAccessoryBase) {
			if(event.getRight().func_77973_b() instanceof EnchantedBookItem) {
				event.setOutput(ItemStack.field_190927_a);
				event.setCanceled(true);
		    	}
		}
	}
	@SubscribeEvent
	public static void repairItemOnAnvil(AnvilRepairEvent event) {
		if(event.getItemInput().func_77973_b() instanceof NCAccessoryBase){
	    		// Any ingredient other than ItemRepairCream is given back as a dropped item entity
	    		// instead of staying consumed.
	    		if(!(event.getIngredientInput().func_77973_b() instanceof ItemRepairCream)) {
			        final ItemStack stack = event.getIngredientInput();
			        final PlayerEntity player = event.getPlayer();
		
			        // Spawns only when player.field_70170_p.field_72995_K is false, so the stack
			        // is not spawned a second time where that flag is true.
			        if (!player.field_70170_p.field_72995_K)
			        {
			            // The entity uses the player's three position getters, with 1.0 added to
			            // the middle one.
			            ItemEntity entityitem = new ItemEntity(player.field_70170_p, player.func_226277_ct_(), (player.func_226278_cu_() + 1.0D), player.func_226281_cx_(), stack);
			            entityitem.func_174869_p();
			            event.getPlayer().func_130014_f_().func_217376_c(entityitem);
			        }
	    		}
    		}else if(event.getItemInput().func_77973_b() instanceof AbstractItemMeleeWeapon
    				&& event.getIngredientInput().func_77973_b() instanceof AbstractItemMeleeWeapon) {
    			// Levels merge only between stacks of the same weapon item; two different weapon
    			// items keep the default result.
    			if(event.getItemInput().func_77973_b() == event.getIngredientInput().func_77973_b()) {
				ItemStack stack = event.getItemResult();
				
				AbstractItemMeleeWeapon leftweapon = (AbstractItemMeleeWeapon) event.getItemInput().func_77973_b();
				AbstractItemMeleeWeapon rightweapon = (AbstractItemMeleeWeapon) event.getIngredientInput().func_77973_b();
			
				// Each level is the larger of the two inputs, with ties taking the left. For
				// example, left weapon 3 and critical 1 with right weapon 2 and critical 4 give
				// weapon 3 and critical 4.
				int weaponLv = leftweapon.getWeaponLevel(event.getItemInput()) >= rightweapon.getWeaponLevel(event.getIngredientInput())
						? leftweapon.getWeaponLevel(event.getItemInput())
						: rightweapon.getWeaponLevel(event.getIngredientInput());
				int cv = leftweapon.getCriticalLevel(event.getItemInput()) >= rightweapon.getCriticalLevel(event.getIngredientInput())
						? leftweapon.getCriticalLevel(event.getItemInput())
						: rightweapon.getCriticalLevel(event.getIngredientInput());
			
				if(!stack.func_190926_b()) {
					CompoundNBT compoundnbt = stack.func_77978_p();
	
					// Both values are written into the result stack's compound under the keys
					// "criticalLevel" and "weaponLevel".
					compoundnbt.func_74768_a("criticalLevel", cv);
					compoundnbt.func_74768_a("weaponLevel", weaponLv);
				
					if(compoundnbt != null) {
						stack.func_77982_d(compoundnbt);
					}
				}
    			}
    		}
	}

	
}
