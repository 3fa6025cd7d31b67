/*
 * Anvil-style container that raises a melee weapon's stored critical level by spending critical
 * medals. Any change to the two input slots calls func_75130_a, which rebuilds the result through
 * updateRepairOutput. That method copies the weapon, adds medal rate times medal count to its
 * level, clamps the sum to the weapon's maximum and records the amount actually added. Taking the
 * result runs func_230301_a_, which clears the weapon slot and uses only enough medals to cover
 * that added amount. The synced criticalAdd value controls whether the result can be taken and is
 * what the client screen shows.
 */
package velterel.nikkorihazard.inventory;

import java.util.Map;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.CraftResultInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.IntReferenceHolder;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.InitContainer;
import velterel.nikkorihazard.item.base.ItemBaseCriticalMedal;
import velterel.nikkorihazard.item.weapon.AbstractItemMeleeWeapon;

public class ContainerWickedAnvil extends Container {

	protected final CraftResultInventory craftResultInv = new CraftResultInventory();
	/**
	 * Overriding the inventory's change hook sends every edit of the weapon or medal slot to
	 * func_75130_a, so the result slot is rebuilt as soon as an input changes.
	 */
	protected final IInventory weaponAndMaterialInv = new Inventory(2) {
		public void func_70296_d() {
			super.func_70296_d();
			ContainerWickedAnvil.this.func_75130_a(this);
		}
	};

	/**
	 * With IWorldPosCallable.field_221489_a, passed by the two-argument constructor, the lambdas
	 * in func_75134_a and func_75145_c never run, and func_75145_c falls back to its default of
	 * true.
	 */
	protected final IWorldPosCallable field_234644_e_;
	protected final PlayerEntity player;
	/**
	 * Holds the raw points the medal stack would add (rate × count, before clamping); it is
	 * registered with func_216958_a so its value reaches the client.
	 */
	private final IntReferenceHolder criticalAdd;
	/**
	 * Points actually added after clamping to the maximum level; func_230301_a_ uses it to work
	 * out how many medals to take.
	 */
	private int criticalDifference;
	/**
	 * A nonzero value tells func_230301_a_ to consume medals when the result is taken.
	 */
	private int criticalAmount;

	public ContainerWickedAnvil(int id, PlayerInventory playerInventory) {
		this(id, playerInventory, IWorldPosCallable.field_221489_a);
		
	}

	public ContainerWickedAnvil(int id, PlayerInventory playerInventory, IWorldPosCallable worldPosCallable) {
		super(InitContainer.WICKEDANVIL, id);
		this.criticalAdd = IntReferenceHolder.func_221492_a();
		this.field_234644_e_ = worldPosCallable;
		this.player = playerInventory.field_70458_d;
		this.func_216958_a(this.criticalAdd);
		// Slot layout: 0 is the weapon, 1 the medal, 2 the result, 3–29 the main player inventory
		// and 30–38 the hotbar; the 3 and 39 bounds in func_82846_b depend on this order.
		this.func_75146_a(new Slot(this.weaponAndMaterialInv, 0, 27, 47));
		this.func_75146_a(new Slot(this.weaponAndMaterialInv, 1, 76, 47));
		// The result slot accepts no placed items, can be taken only while criticalAdd is
		// positive, and hands its take event to func_230301_a_.
		this.func_75146_a(new Slot(craftResultInv, 2, 136, 47) {
			public boolean func_75214_a(ItemStack stack) {
				return false;
			}

			public boolean func_82869_a(PlayerEntity playerIn) {
				return ContainerWickedAnvil.this.func_230303_b_(playerIn, this.func_75216_d());
			}

			public ItemStack func_190901_a(PlayerEntity thePlayer, ItemStack stack) {
				return ContainerWickedAnvil.this.func_230301_a_(thePlayer, stack);
			}
		});
		
		
		
		for(int i = 0; i < 3; ++i) {
			for(int j = 0; j < 9; ++j) {
				// Example: i=1, j=2 maps to player inventory index 20, drawn at x=44, y=102.
				this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		for(int k = 0; k < 9; ++k) {
			this.func_75146_a(new Slot(playerInventory, k, 8 + k * 18, 142));
		}

	}
	
	
	public void func_75130_a(IInventory inventoryIn) {
		super.func_75130_a(inventoryIn);
		if (inventoryIn == this.weaponAndMaterialInv) {
			this.updateRepairOutput();
		}

	}
	
	
	
	public void func_75134_a(PlayerEntity playerIn) {
		super.func_75134_a(playerIn);
		// Items left in the input slots go back to the player, but only when a real world position
		// is present.
		this.field_234644_e_.func_221486_a((world, pos) -> {
			this.func_193327_a(playerIn, world, this.weaponAndMaterialInv);
		});
	}
	
	
	
	public boolean func_75145_c(PlayerEntity playerIn) {
		return this.field_234644_e_.func_221485_a((world, pos) -> {
			// The player must stay within 8 blocks of the block centre, since 64 is a squared
			// distance.
			return playerIn.func_70092_e(
					(double)pos.func_177958_n() + 0.5D, 
					(double)pos.func_177956_o() + 0.5D, 
					(double)pos.func_177952_p() + 0.5D) <= 64.0D;}, true);
		
	}
	
	
	
	/**
	 * Because this returns false, shift-clicked player items use the range 0..2, so they go into
	 * slot 0 first, then slot 1.
	 */
	protected boolean func_241210_a_(ItemStack stack) {
		return false;
	}
	
	
	
	/**
	 * Shift-click moves the result into slots 3..38 filling from the end, the input slots into the
	 * player inventory, and player slots into the inputs; an empty return tells the caller that
	 * nothing more can move.
	 */
	public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d()) {
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();
			if (index == 2) {
				if (!this.func_75135_a(itemstack1, 3, 39, true)) {
					return ItemStack.field_190927_a;
				}

				slot.func_75220_a(itemstack1, itemstack);
			} else if (index != 0 && index != 1) {
				if (index >= 2 && index < 39) {
					int i = this.func_241210_a_(itemstack) ? 1 : 0;
					if (!this.func_75135_a(itemstack1, i, 2, false)) {
						return ItemStack.field_190927_a;
					}
				}
			} else if (!this.func_75135_a(itemstack1, 3, 39, false)) {
				return ItemStack.field_190927_a;
			}

			if (itemstack1.func_190926_b()) {
				slot.func_75215_d(ItemStack.field_190927_a);
			} else {
				slot.func_75218_e();
			}

			// An unchanged count means nothing moved, so returning empty stops the repeated
			// transfer.
			if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
				return ItemStack.field_190927_a;
			}

			// Fires the slot's take handler; for slot 2 this uses up the weapon and medals.
			slot.func_190901_a(playerIn, itemstack1);
		}

		return itemstack;
	}
	
	
	
	
	
	/**
	 * Both arguments are ignored; the result can be taken only while the medals would add at least
	 * one point.
	 */
	protected boolean func_230303_b_(PlayerEntity playerIn, boolean craftable) {
		return this.criticalAdd.func_221495_b() > 0;
	}
	
	
	
	
	
	
	/**
	 * Medals are rounded up so a partly used medal is still spent. Example: rate 3 and difference
	 * 7 give 7/3 = 2 with remainder 1, so 3 medals are removed.
	 */
	protected ItemStack func_230301_a_(PlayerEntity player, ItemStack resultItem) {
		this.weaponAndMaterialInv.func_70299_a(0, ItemStack.field_190927_a);
		if (this.criticalAmount > 0) {
			ItemStack itemstack = this.weaponAndMaterialInv.func_70301_a(1);
			ItemBaseCriticalMedal medal = (ItemBaseCriticalMedal)itemstack.func_77973_b();
			int levelAmount = medal.getMedalType().getCRITICAL_RATE_AMOUNT();
			if (!itemstack.func_190926_b() && this.criticalDifference > 0) {
				int useMedalCount = this.criticalDifference / levelAmount;
				if ((this.criticalDifference % levelAmount) > 0) useMedalCount += 1;
				itemstack.func_190918_g(useMedalCount);
				this.weaponAndMaterialInv.func_70299_a(1, itemstack);
			} else {
				this.weaponAndMaterialInv.func_70299_a(1, ItemStack.field_190927_a);
			}
		}

		// Resetting here blocks another take until an input change runs updateRepairOutput again.
		this.criticalAdd.func_221494_a(0);
		this.criticalAmount = 0;
		return resultItem;
	}

	
	
	
	/**
	 * Outcomes: with no melee weapon or no medal the result is emptied and criticalAdd is zeroed;
	 * with a weapon already at maximum the same happens; otherwise slot 0 of craftResultInv gets
	 * an upgraded copy.
	 */
	public void updateRepairOutput() {
		ItemStack itemstack = this.weaponAndMaterialInv.func_70301_a(0);
		if (!itemstack.func_190926_b() && itemstack.func_77973_b() instanceof AbstractItemMeleeWeapon) {
			// Working on a copy leaves the input weapon untouched until the result is taken.
			ItemStack weapon = itemstack.func_77946_l();
			AbstractItemMeleeWeapon nikkoriWeapon = (AbstractItemMeleeWeapon)weapon.func_77973_b();
			ItemStack material1 = this.weaponAndMaterialInv.func_70301_a(1);
			int weaponLevel = nikkoriWeapon.getCriticalLevel(weapon);

			if (weaponLevel >= nikkoriWeapon.getMaxCriticalLevel()) {
				this.craftResultInv.func_70299_a(0, ItemStack.field_190927_a);
				this.criticalAdd.func_221494_a(0);
				this.criticalAmount = 0;
				return;
			}
			// Enchantments are read before the tag edit and written back afterwards at the end of
			// this branch.
			Map<Enchantment, Integer> enchantMap = EnchantmentHelper.func_82781_a(weapon);
			if (!material1.func_190926_b() && material1.func_77973_b() instanceof ItemBaseCriticalMedal) {
				ItemBaseCriticalMedal medal = (ItemBaseCriticalMedal)material1.func_77973_b();
				int levelAmount = medal.getMedalType().getCRITICAL_RATE_AMOUNT();
				int medalCount = material1.func_190916_E();
				// Example: a medal rate of 2 with 5 medals gives criticalAdd 10.
				this.criticalAdd.func_221494_a(levelAmount * medalCount);
				this.criticalAmount = this.criticalAdd.func_221495_b();
				// A custom name on the input weapon is carried over to the copy.
				if (itemstack.func_82837_s()) {
					weapon.func_200302_a(new StringTextComponent(itemstack.func_200301_q().getString()));
				}

				if (!weapon.func_190926_b()) {
					CompoundNBT compoundnbt = weapon.func_77978_p();
					// Example: level 4, criticalAdd 10, maximum 10 gives trueCriticalLevel 10 and
					// criticalDifference 6; at rate 2 that spends 3 of the 5 medals.
					int trueCriticalLevel = MathHelper.func_76125_a(nikkoriWeapon.getCriticalLevel(weapon) + this.criticalAdd.func_221495_b(), nikkoriWeapon.getCriticalLevel(weapon), nikkoriWeapon.getMaxCriticalLevel());
					this.criticalDifference = trueCriticalLevel - nikkoriWeapon.getCriticalLevel(weapon);
					compoundnbt.func_74768_a("criticalLevel", trueCriticalLevel);
					if (compoundnbt != null) {
						weapon.func_77982_d(compoundnbt);
					}
					EnchantmentHelper.func_82782_a(enchantMap, weapon);
				}

				this.craftResultInv.func_70299_a(0, weapon);
				// Sends the new result slot and criticalAdd value to listening clients.
				this.func_75142_b();
			} else {
				this.craftResultInv.func_70299_a(0, ItemStack.field_190927_a);
				this.criticalAdd.func_221494_a(0);
				this.criticalAmount = 0;
			}
		} else {
			this.craftResultInv.func_70299_a(0, ItemStack.field_190927_a);
			this.criticalAdd.func_221494_a(0);
		}
	}
	
	
	@OnlyIn(Dist.CLIENT)
	public int getCriticalAdd() {
		// The client screen reads the synced value from here.
		return this.criticalAdd.func_221495_b();
	}

	
	@OnlyIn(Dist.CLIENT)
	public ItemStack getReinforceWeapon() {
		// Gives the client screen the current weapon input.
		return this.weaponAndMaterialInv.func_70301_a(0);
	}

}
