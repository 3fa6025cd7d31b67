/*
 * Builds merchant offers that sell an item for a stack of a currency item, with optional random
 * enchanting. Two ITrade implementations each hold a template stack, price, output count, use
 * limit and price multiplier, all fixed at construction. getOffer builds a fresh output stack from
 * these on every call and wraps it in a MerchantOffer. ItemsForEmeraldsTrade charges in
 * Items.field_151166_bC and gives special books a random level. ItemsForEmeraldBlocksTrade charges
 * in Items.field_221739_dF and gives special books a fixed level of 60.
 */
package velterel.nikkorihazard.entity.passive.merchant;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MerchantOffer;

import velterel.nikkorihazard.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorihazard.item.enchantbook.ItemSpecialEnchantBook;

public class MaskMerchantTrades {
	
	/**
	 * Each shorthand constructor wraps a Block or Item in a new stack. Where they are omitted,
	 * sellingItemCount defaults to 1, maxUses to 1 and priceMultiplier to 0.05F.
	 */
	static class ItemsForEmeraldsTrade implements ITrade {
		/**
		 * Only the item of this template is read; its own count and any tag on it are not carried
		 * into offers.
		 */
		private ItemStack sellingItem;
		private final int emeraldCount;
		private final int sellingItemCount;
		private final int maxUses;
		private final float priceMultiplier;

		public ItemsForEmeraldsTrade(Block sellingItem, int emeraldCount, int sellingItemCount) {
			this(new ItemStack(sellingItem), emeraldCount, sellingItemCount, 1);
		}

		public ItemsForEmeraldsTrade(Block sellingItem, int emeraldCount) {
			this(new ItemStack(sellingItem), emeraldCount, 1, 1);
		}

		public ItemsForEmeraldsTrade(Item sellingItem, int emeraldCount, int sellingItemCount) {
			this(new ItemStack(sellingItem), emeraldCount, sellingItemCount, 1);
		}

		public ItemsForEmeraldsTrade(Item sellingItem, int emeraldCount) {
			this(new ItemStack(sellingItem), emeraldCount, 1, 1);
		}

		public ItemsForEmeraldsTrade(ItemStack sellingItem, int emeraldCount, int sellingItemCount, int maxUses) {
			this(sellingItem, emeraldCount, sellingItemCount, maxUses, 0.05F);
		}

		public ItemsForEmeraldsTrade(ItemStack sellingItem, int emeraldCount, int sellingItemCount, int maxUses, float priceMultiplier) {
			this.sellingItem = sellingItem;
			this.emeraldCount = emeraldCount;
			this.sellingItemCount = sellingItemCount;
			this.maxUses = maxUses;
			this.priceMultiplier = priceMultiplier;
		}

		public MerchantOffer getOffer(Entity trader, Random rand) {
			// A new stack is built on each call, so enchanting it never alters the template and
			// every offer gets its own roll.
			ItemStack itemstack = new ItemStack(this.sellingItem.func_77973_b(), this.sellingItemCount);
	      		if(this.sellingItem.func_77973_b() instanceof ItemSpecialEnchantBook) {
	      			// The level is rand.nextInt(30) + 11, which spans 11 to 40: a roll of 0 gives
	      			// 11 and a roll of 29 gives 40.
	      			itemstack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(rand, itemstack, rand.nextInt(30)+ 11);
	      		}else if(this.sellingItem.func_77973_b() == Items.field_151122_aG) {
	      			// Items equal to Items.field_151122_aG go through
	      			// EnchantmentHelper.func_77504_a with 20 and true; any other item is sold
	      			// unenchanted.
	      			itemstack = EnchantmentHelper.func_77504_a(rand, itemstack, 20, true);
	      		}
			// The price stack holds emeraldCount of Items.field_151166_bC, and the int passed
			// after maxUses is always 0.
			return new MerchantOffer(new ItemStack(Items.field_151166_bC, this.emeraldCount), itemstack, this.maxUses, 0, this.priceMultiplier);
		}
	}


	/**
	 * Has the same constructors and defaults as ItemsForEmeraldsTrade; only the price item and the
	 * level given to special books differ.
	 */
	static class ItemsForEmeraldBlocksTrade implements ITrade {
		private ItemStack sellingItem;
		private final int emeraldCount;
		private final int sellingItemCount;
		private final int maxUses;
		private final float priceMultiplier;

		public ItemsForEmeraldBlocksTrade(Block sellingItem, int emeraldCount, int sellingItemCount) {
			this(new ItemStack(sellingItem), emeraldCount, sellingItemCount, 1);
		}

		public ItemsForEmeraldBlocksTrade(Block sellingItem, int emeraldCount) {
			this(new ItemStack(sellingItem), emeraldCount, 1, 1);
		}

		public ItemsForEmeraldBlocksTrade(Item sellingItem, int emeraldCount, int sellingItemCount) {
			this(new ItemStack(sellingItem), emeraldCount, sellingItemCount, 1);
		}

		public ItemsForEmeraldBlocksTrade(Item sellingItem, int emeraldCount) {
			this(new ItemStack(sellingItem), emeraldCount, 1, 1);
		}

		public ItemsForEmeraldBlocksTrade(ItemStack sellingItem, int emeraldCount, int sellingItemCount, int maxUses) {
			this(sellingItem, emeraldCount, sellingItemCount, maxUses, 0.05F);
		}

		public ItemsForEmeraldBlocksTrade(ItemStack sellingItem, int emeraldCount, int sellingItemCount, int maxUses, float priceMultiplier) {
			this.sellingItem = sellingItem;
			this.emeraldCount = emeraldCount;
			this.sellingItemCount = sellingItemCount;
			this.maxUses = maxUses;
			this.priceMultiplier = priceMultiplier;
		}

		public MerchantOffer getOffer(Entity trader, Random rand) {
			ItemStack itemstack = new ItemStack(this.sellingItem.func_77973_b(), this.sellingItemCount);
      		if(this.sellingItem.func_77973_b() instanceof ItemSpecialEnchantBook) {
      			// Special books always get level 60 here, above the 11 to 40 range used by the
      			// emerald trade.
      			itemstack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(rand, itemstack, 60);
      		}else if(this.sellingItem.func_77973_b() == Items.field_151122_aG) {
      			itemstack = EnchantmentHelper.func_77504_a(rand, itemstack, 20, true);
      		}
		return new MerchantOffer(new ItemStack(Items.field_221739_dF, this.emeraldCount), itemstack, this.maxUses, 0, this.priceMultiplier);
		}
	}

	/**
	 * getOffer is marked nullable, though both implementations here always return an offer.
	 */
	public interface ITrade {
		@Nullable
		MerchantOffer getOffer(Entity trader, Random rand);
	}

}
