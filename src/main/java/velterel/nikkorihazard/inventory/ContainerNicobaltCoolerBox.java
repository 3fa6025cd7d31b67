package velterel.nikkorihazard.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

import velterel.nikkorihazard.init.InitContainer;

/**
 * Cooler box menu: the 27 box slots in a 9x3 grid, then the 36 player slots.
 */
public class ContainerNicobaltCoolerBox extends Container
{
	public static final int BOX_SLOTS = 27;
	public static final int COLUMNS = 9;
	public static final int ROWS = 3;
	/**
	 * Top of the player inventory in the screen; the 9-wide box grid sits above it.
	 */
	public static final int PLAYER_INVENTORY_Y = 30 + ROWS * 18;
	private final IInventory inventory;

	/**
	 * Client side, where the contents arrive from the server.
	 */
	public ContainerNicobaltCoolerBox(int id, PlayerInventory playerInventory)
	{
		this(id, playerInventory, new Inventory(BOX_SLOTS));
	}

	public ContainerNicobaltCoolerBox(int id, PlayerInventory playerInventory, IInventory inventory)
	{
		super(InitContainer.NICOBALTCOOLERBOX, id);
		this.inventory = inventory;
		// The box's open sound and open count; func_75134_a closes it again.
		inventory.func_174889_b(playerInventory.field_70458_d);
		int left = 8 + (9 - COLUMNS) * 9;

		for (int i = 0; i < ROWS; ++i)
		{
			for (int j = 0; j < COLUMNS; ++j)
			{
				this.func_75146_a(new SlotNikkoriLunchBox(inventory, j + i * COLUMNS, left + j * 18, 18 + i * 18));
			}
		}

		for (int i = 0; i < 3; ++i)
		{
			for (int j = 0; j < 9; ++j)
			{
				this.func_75146_a(new Slot(playerInventory, j + i * 9 + 9, 8 + j * 18, PLAYER_INVENTORY_Y + i * 18));
			}
		}

		for (int k = 0; k < 9; ++k)
		{
			this.func_75146_a(new Slot(playerInventory, k, 8 + k * 18, PLAYER_INVENTORY_Y + 58));
		}
	}

	public boolean func_75145_c(PlayerEntity playerIn)
	{
		return this.inventory.func_70300_a(playerIn);
	}

	/**
	 * Shift-click: box slots go to the player slots, filled from the hotbar end, and player slots
	 * go into the box. SlotNikkoriLunchBox refuses the boxes themselves.
	 */
	public ItemStack func_82846_b(PlayerEntity playerIn, int index)
	{
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d())
		{
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();
			if (index < BOX_SLOTS)
			{
				if (!this.func_75135_a(itemstack1, BOX_SLOTS, this.field_75151_b.size(), true))
				{
					return ItemStack.field_190927_a;
				}
			}
			else if (!this.func_75135_a(itemstack1, 0, BOX_SLOTS, false))
			{
				return ItemStack.field_190927_a;
			}

			if (itemstack1.func_190926_b())
			{
				slot.func_75215_d(ItemStack.field_190927_a);
			}
			else
			{
				slot.func_75218_e();
			}
		}

		return itemstack;
	}

	public void func_75134_a(PlayerEntity playerIn)
	{
		super.func_75134_a(playerIn);
		this.inventory.func_174886_c(playerIn);
	}
}
