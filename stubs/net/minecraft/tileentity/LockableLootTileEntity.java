// Plain stand-in for the host's class net.minecraft.tileentity.LockableLootTileEntity, written from this mod's calls.
// A tile entity with slots (kept by the subclass), a custom name and an optional loot table
// that fills it when first opened.
package net.minecraft.tileentity;

import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootTable;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.server.ServerWorld;

public abstract class LockableLootTileEntity extends TileEntity implements IInventory, INamedContainerProvider {
    @Nullable
    protected ResourceLocation lootTable;
    @Nullable
    private ITextComponent customName;

    protected LockableLootTileEntity(TileEntityType<?> type) {
        super(type);
    }

    protected abstract NonNullList<ItemStack> func_190576_q();

    protected abstract void func_199721_a(NonNullList<ItemStack> items);

    protected abstract ITextComponent func_213907_g();

    protected abstract Container func_213906_a(int id, PlayerInventory player);

    // ---- loot table ----

    /** Reads the loot table from the tag; true when there is one (the slots are then not read). */
    protected boolean func_184283_b(CompoundNBT nbt) {
        if (nbt.func_150297_b("LootTable", 8)) {
            this.lootTable = new ResourceLocation(nbt.func_74779_i("LootTable"));
            return true;
        }
        return false;
    }

    /** Writes the loot table to the tag; true when there is one (the slots are then not written). */
    protected boolean func_184282_c(CompoundNBT nbt) {
        if (lootTable == null) {
            return false;
        }
        nbt.func_74778_a("LootTable", lootTable.toString());
        return true;
    }

    /** Gives the lootable tile entity at pos the loot table. */
    public static void func_195479_a(IBlockReader world, Random rand, BlockPos pos, ResourceLocation lootTable) {
        TileEntity te = world.func_175625_s(pos);
        if (te instanceof LockableLootTileEntity) {
            ((LockableLootTileEntity) te).lootTable = lootTable;
        }
    }

    /** Uses up the loot table: on a server world, the table shipped on the class path fills the slots. */
    public void func_184281_d(@Nullable PlayerEntity player) {
        if (lootTable != null && field_145850_b instanceof ServerWorld) {
            LootTable table = LootTable.fromClassPath(lootTable);
            this.lootTable = null;
            if (table != null) {
                table.fillInventory(this, new LootContext.Builder((ServerWorld) field_145850_b).build());
            }
        }
    }

    // ---- name ----

    public boolean func_145818_k_() {
        return customName != null;
    }

    @Nullable
    public ITextComponent func_200201_e() {
        return customName;
    }

    public void func_213903_a(@Nullable ITextComponent name) {
        this.customName = name;
    }

    @Override
    public ITextComponent getDisplayName() {
        return customName != null ? customName : func_213907_g();
    }

    @Override
    public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity player) {
        func_184281_d(player);
        return func_213906_a(windowId, playerInventory);
    }

    // ---- slots ----

    @Override
    public boolean func_191420_l() {
        for (ItemStack stack : func_190576_q()) {
            if (!stack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return func_190576_q().get(index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        func_190576_q().set(index, stack);
    }

    @Override
    public void func_70296_d() {
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }
}
