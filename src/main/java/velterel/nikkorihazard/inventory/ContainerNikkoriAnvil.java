/*
 * Backs an anvil screen that raises the level of this mod's melee weapons: slot 0 holds the
 * weapon, slot 1 Nikkorinium, slot 2 Egaozium, slot 3 the result, and slots 4–39 the player's
 * inventory and hotbar. Changes to the input inventory rerun updateRepairOutput, which checks the
 * materials, puts the upgraded weapon stack into the result and stores both costs in public
 * fields. Taking the result runs func_230301_a_, which empties the weapon slot, takes those costs
 * from the material slots and resets them to zero.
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
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.InitContainer;
import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.item.weapon.AbstractItemMeleeWeapon;

public class ContainerNikkoriAnvil extends Container
{
	protected final CraftResultInventory craftResultInv = new CraftResultInventory();
	/**
	 * The override calls back into the container, which is what ties input edits to
	 * updateRepairOutput; without it, changes reported through func_70296_d would not refresh the
	 * result.
	 */
	protected final IInventory weaponAndMaterialInv = new Inventory(3)
	{
		public void func_70296_d()
		{
			super.func_70296_d();
			ContainerNikkoriAnvil.this.func_75130_a(this);
		}
	};
	protected final IWorldPosCallable field_234644_e_;
	protected final PlayerEntity player;
	/**
	 * Set by updateRepairOutput and read, then reset to 0, by func_230301_a_ when the result is
	 * taken.
	 */
	public int nikkoriniumCost, egaoziumCost;
	private String repairedItemName;

	public ContainerNikkoriAnvil(int id, PlayerInventory playerInventory)
	{
		this(id, playerInventory, IWorldPosCallable.field_221489_a);
	}

	public ContainerNikkoriAnvil(int id, PlayerInventory playerInventory, IWorldPosCallable worldPosCallable)
	{
		super(InitContainer.NIKKORIANVIL, id);
		this.field_234644_e_ = worldPosCallable;
		this.player = playerInventory.field_70458_d;
		// The order in which slots are added fixes the container indices that func_82846_b relies
		// on: 0–2 inputs, 3 result, 4–30 main inventory (player indices 9–35), 31–39 hotbar
		// (player indices 0–8).
		this.func_75146_a(new Slot(this.weaponAndMaterialInv, 0, 22, 47));
		this.func_75146_a(new Slot(this.weaponAndMaterialInv, 1, 57, 47));
		this.func_75146_a(new Slot(this.weaponAndMaterialInv, 2, 83, 47));
		this.func_75146_a(new Slot(this.craftResultInv, 3, 141, 48)
		{
			/**
			 * Check if the stack is allowed to be placed in this slot.
			 */
			public boolean func_75214_a(ItemStack stack)
			{
				// Nothing can be placed into the result slot; in this class only
				// updateRepairOutput fills it.
				return false;
			}

			public boolean func_82869_a(PlayerEntity playerIn)
			{
				return ContainerNikkoriAnvil.this.func_230303_b_(playerIn, this.func_75216_d());
			}

			public ItemStack func_190901_a(PlayerEntity thePlayer, ItemStack stack)
			{
				// func_82846_b also calls this for slot 3, so shift-clicking the result consumes
				// the materials too.
				return ContainerNikkoriAnvil.this.func_230301_a_(thePlayer, stack);
			}
		});

		for (int i = 0; i < 3; ++i)
		{
			for (int j = 0; j < 9; ++j)
			{
				this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		for (int k = 0; k < 9; ++k)
		{
			this.func_75146_a(new Slot(playerInventory, k, 8 + k * 18, 142));
		}
	}

	public void func_75130_a(IInventory inventoryIn)
	{
		super.func_75130_a(inventoryIn);
		// Changes to the result inventory are ignored, so writing the result in updateRepairOutput
		// does not start another recalculation.
		if (inventoryIn == this.weaponAndMaterialInv)
		{
			this.updateRepairOutput();
		}
	}

	public void func_75134_a(PlayerEntity playerIn)
	{
		super.func_75134_a(playerIn);
		this.field_234644_e_.func_221486_a((world, pos) ->
		{
			// On close, the three input stacks are passed to func_193327_a together with the
			// world; the result inventory is not passed.
			this.func_193327_a(playerIn, world, this.weaponAndMaterialInv);
		});
	}

	/**
	 * Determines whether supplied player can use this container
	 */
	public boolean func_75145_c(PlayerEntity playerIn)
	{
		return this.field_234644_e_.func_221485_a((world, pos) ->
		{
			return playerIn.func_70092_e((double) pos.func_177958_n() + 0.5D, (double) pos.func_177956_o() + 0.5D, (double) pos.func_177952_p() + 0.5D) <= 64.0D;
		}, true);
	}

	/**
	 * Whether a shift-clicked stack skips the weapon slot and goes only into the material slots.
	 */
	protected boolean func_241210_a_(ItemStack stack)
	{
		return false;
	}

	/**
	 * Take a stack from the specified inventory slot.
	 */
	public ItemStack func_82846_b(PlayerEntity playerIn, int index)
	{
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d())
		{
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();
			if (index == 3)
			{
				if (!this.func_75135_a(itemstack1, 4, 40, true))
				{
					return ItemStack.field_190927_a;
				}

				slot.func_75220_a(itemstack1, itemstack);
			}
			else if (index == 0 || index == 1 || index == 2)
			{
				if (!this.func_75135_a(itemstack1, 4, 40, false))
				{
					return ItemStack.field_190927_a;
				}
			}
			else if (index >= 4 && index < 40)
			{
				// Because func_241210_a_ returns false, i is 0 and a stack from the player
				// inventory is offered to the range 0 to 3, the three input slots.
				int i = this.func_241210_a_(itemstack) ? 1 : 0;
				if (!this.func_75135_a(itemstack1, i, 3, false))
				{
					return ItemStack.field_190927_a;
				}
			}

			if (itemstack1.func_190926_b())
			{
				slot.func_75215_d(ItemStack.field_190927_a);
			}
			else
			{
				slot.func_75218_e();
			}

			if (itemstack1.func_190916_E() == itemstack.func_190916_E())
			{
				return ItemStack.field_190927_a;
			}

			// For slot 3 this reaches func_230301_a_ and consumes the materials.
			slot.func_190901_a(playerIn, itemstack1);
		}

		return itemstack;
	}

	protected boolean func_230303_b_(PlayerEntity playerIn, boolean flag)
	{
		// Always true, so slot 3's func_82869_a never refuses the player.
		return true;
	}

	protected ItemStack func_230301_a_(PlayerEntity player, ItemStack resultItem)
	{
		this.weaponAndMaterialInv.func_70299_a(0, ItemStack.field_190927_a);
		if (this.nikkoriniumCost > 0)
		{
			ItemStack itemstack = this.weaponAndMaterialInv.func_70301_a(1);
			// If the count is above the cost, the cost is taken and the rest put back; if it is
			// equal or lower, the slot is emptied. With 5 Nikkorinium and a cost of 3, 2 remain;
			// with exactly 3 the slot becomes empty.
			if (!itemstack.func_190926_b() && itemstack.func_190916_E() > this.nikkoriniumCost)
			{
				itemstack.func_190918_g(this.nikkoriniumCost);
				this.weaponAndMaterialInv.func_70299_a(1, itemstack);
			}
			else
			{
				this.weaponAndMaterialInv.func_70299_a(1, ItemStack.field_190927_a);
			}
		}
		if (this.egaoziumCost > 0)
		{
			ItemStack itemstack = this.weaponAndMaterialInv.func_70301_a(2);
			if (!itemstack.func_190926_b() && itemstack.func_190916_E() > this.egaoziumCost)
			{
				itemstack.func_190918_g(this.egaoziumCost);
				this.weaponAndMaterialInv.func_70299_a(2, itemstack);
			}
			else
			{
				this.weaponAndMaterialInv.func_70299_a(2, ItemStack.field_190927_a);
			}
		}
		// The costs are cleared so a later take without a new updateRepairOutput consumes nothing.
		this.nikkoriniumCost = 0;
		this.egaoziumCost = 0;
		return resultItem;
	}

	/**
	 * 強化できるかどうかの確認
	 */
	public void updateRepairOutput()
	{
		ItemStack itemstack = this.weaponAndMaterialInv.func_70301_a(0);
		// Only AbstractItemMeleeWeapon stacks are upgraded; anything else in slot 0, or nothing,
		// clears the result and leaves the costs unchanged.
		if (!itemstack.func_190926_b() && itemstack.func_77973_b() instanceof AbstractItemMeleeWeapon)
		{
			ItemStack weapon = itemstack.func_77946_l();
			AbstractItemMeleeWeapon nikkoriWeapon = (AbstractItemMeleeWeapon) weapon.func_77973_b();
			ItemStack material1 = this.weaponAndMaterialInv.func_70301_a(1);
			ItemStack material2 = this.weaponAndMaterialInv.func_70301_a(2);

			int weaponLevel = nikkoriWeapon.getWeaponLevel(weapon);
			// At or above the difficulty's max level, no result is offered.
			if (weaponLevel >= nikkoriWeapon.getReinforcementDifficult().getMaxLevel())
			{
				this.craftResultInv.func_70299_a(0, ItemStack.field_190927_a);
				this.nikkoriniumCost = 0;
				this.egaoziumCost = 0;
				return;
			}
			// Enchantments are read here, before the tag is edited, and written back after the
			// level is raised.
			Map<Enchantment, Integer> enchantMap = EnchantmentHelper.func_82781_a(weapon);
			this.nikkoriniumCost = 0;
			this.egaoziumCost = 0;
			boolean levelupFlag1 = false;
			boolean levelupFlag2 = false;

			/* 必要ニッコリニウム */
			if (!material1.func_190926_b() && material1.func_77973_b() == NCustomItem.NIKKORINIUM)
			{
				this.nikkoriniumCost = nikkoriWeapon.getReinforcementDifficult().getRequireNikkorinium(weaponLevel);
				// A zero cost passes with any Nikkorinium stack, but slot 1 must still hold
				// Nikkorinium: an empty slot 1 leaves levelupFlag1 false even when nothing is
				// required. With a cost of 4, a stack of 4 passes and a stack of 3 does not.
				if (this.nikkoriniumCost == 0 || material1.func_190916_E() >= this.nikkoriniumCost)
					levelupFlag1 = true;
			}

			/* 必要えがおジウム */
			this.egaoziumCost = nikkoriWeapon.getReinforcementDifficult().getRequireEgaozium(weaponLevel);
			// Egaozium works differently: a zero cost passes even with slot 2 empty; otherwise
			// slot 2 must hold at least the cost in Egaozium.
			if (this.egaoziumCost == 0)
				levelupFlag2 = true;
			else if (!material2.func_190926_b() && material2.func_77973_b() == NCustomItem.EGAOZIUM && material2.func_190916_E() >= this.egaoziumCost)
				levelupFlag2 = true;

			// Both checks must pass; on failure the result is cleared and the costs are reset to
			// 0.
			if (!(levelupFlag1 && levelupFlag2))
			{
				this.craftResultInv.func_70299_a(0, ItemStack.field_190927_a);
				this.nikkoriniumCost = 0;
				this.egaoziumCost = 0;
				return;
			}

			if (itemstack.func_82837_s())
			{
				// A custom name on the input is carried to the result as a plain string component.
				weapon.func_200302_a(new StringTextComponent(itemstack.func_200301_q().getString()));
			}

			if (!weapon.func_190926_b())
			{
				CompoundNBT compoundnbt = weapon.func_196082_o();

				// The result's weaponLevel tag is the current level plus one, so level 2 becomes
				// 3.
				compoundnbt.func_74768_a("weaponLevel", nikkoriWeapon.getWeaponLevel(weapon) + 1);

				if (compoundnbt != null)
					weapon.func_77982_d(compoundnbt);

				EnchantmentHelper.func_82782_a(enchantMap, weapon);
			}

			this.craftResultInv.func_70299_a(0, weapon);
			this.func_75142_b();
		}
		else
		{
			this.craftResultInv.func_70299_a(0, ItemStack.field_190927_a);
		}

	}

	/**
	 * Doubles the value and adds one: 0 gives 1, 1 gives 3, 3 gives 7.
	 */
	public static int getNewRepairCost(int oldRepairCost)
	{
		return oldRepairCost * 2 + 1;
	}

	@OnlyIn(Dist.CLIENT)
	public ItemStack getReinforceWeapon()
	{
		return this.weaponAndMaterialInv.func_70301_a(0);
	}

	public ItemStack getRequireNikkorinium(ItemStack stack)
	{
		if (stack.func_77973_b() instanceof AbstractItemMeleeWeapon)
		{
			AbstractItemMeleeWeapon weapon = (AbstractItemMeleeWeapon) stack.func_77973_b();
			int level = weapon.getWeaponLevel(stack);
			int count = weapon.getReinforcementDifficult().getRequireNikkorinium(level);
			// Returns the Nikkorinium required at the stack's current level, or an empty stack
			// when none is required; a stack that is not a melee weapon yields 25
			// ICON_NIKKORI_QUESTION instead.
			return count != 0 ? new ItemStack(NCustomItem.NIKKORINIUM, count) : ItemStack.field_190927_a;
		}
		return new ItemStack(NCustomItem.ICON_NIKKORI_QUESTION, 25);
	}

	public ItemStack getRequireEgaozium(ItemStack stack)
	{
		if (stack.func_77973_b() instanceof AbstractItemMeleeWeapon)
		{
			AbstractItemMeleeWeapon weapon = (AbstractItemMeleeWeapon) stack.func_77973_b();
			int level = weapon.getWeaponLevel(stack);
			int count = weapon.getReinforcementDifficult().getRequireEgaozium(level);
			// Mirrors getRequireNikkorinium, but for Egaozium and the difficulty's Egaozium
			// requirement.
			return count != 0 ? new ItemStack(NCustomItem.EGAOZIUM, count) : ItemStack.field_190927_a;
		}
		return new ItemStack(NCustomItem.ICON_NIKKORI_QUESTION, 25);
	}
}
