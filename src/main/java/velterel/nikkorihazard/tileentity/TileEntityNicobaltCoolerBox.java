/*
 * Stores 27 item slots for a ContainerNicobaltCoolerBox, counts open viewers and picks a collision
 * box from the axis of FACING. Each open or close by a player for whom func_175149_v is false
 * passes the count to func_175641_c with 1. The first opener gets one sound, and another plays
 * once the count falls to zero or below. Items go through ItemStackHelper only when func_184282_c
 * or func_184283_b return false. All slots face every side: insertion refuses stacks whose item
 * maps to a ShulkerBoxBlock or one of three mod container blocks, and extraction is always
 * allowed.
 */
package velterel.nikkorihazard.tileentity;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.ShulkerBoxBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

import velterel.nikkorihazard.block.BlockNicobaltCoolerBox;
import velterel.nikkorihazard.block.BlockNikkoriLunchBox;
import velterel.nikkorihazard.block.BlockNikkoriSuitcase;
import velterel.nikkorihazard.init.InitTileEntity;
import velterel.nikkorihazard.inventory.ContainerNicobaltCoolerBox;

public class TileEntityNicobaltCoolerBox extends LockableLootTileEntity implements
ISidedInventory, ITickableTileEntity {

	/**
	 * Indices 0–26 are handed out for every side and match the 27 entries of items.
	 */
	private static final int[] SLOTS = IntStream.range(0,27).toArray();
	private NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
	private int openCount;
	/**
	 * For an X-axis FACING the box spans 0.125–0.875 on x and 0.0625–0.9375 on z and is 0.6875
	 * tall; Z_AXIS_AABB swaps the x and z ranges.
	 */
	protected static final AxisAlignedBB X_AXIS_AABB = new AxisAlignedBB(
			0.125D, 0.0D, 0.0625D, 0.875D, 0.6875D, 0.9375D);
	protected static final AxisAlignedBB Z_AXIS_AABB = new AxisAlignedBB(
			0.0625D, 0.0D, 0.125D, 0.9375D, 0.6875D, 0.875D);
	
	public TileEntityNicobaltCoolerBox() {
		super(InitTileEntity.NICOBALTCOOLERBOX);
	}

	protected Container func_213906_a(int id, PlayerInventory player) {
		return new ContainerNicobaltCoolerBox(id, player, this);
	}

	// 当たり判定のサイズ
	public AxisAlignedBB getBoundingBox(BlockState state) {
		Direction direction = state.func_177229_b(BlockNicobaltCoolerBox.FACING);
		if (direction.func_176740_k() == Direction.Axis.X) return X_AXIS_AABB;
		return Z_AXIS_AABB;
	}

	// ////////////////
	// インベントリ //
	// //////////////
	public int func_70302_i_() { // インベントリの枠(9*3)
		return this.items.size();
	};

	public int func_70297_j_() { // 1スロットあたりの保持量上限
		return 64;
	}

	// 開かれた閉じられた時の処理
	public void func_174889_b(PlayerEntity player) {
		if (!player.func_175149_v()) {
			// A negative count, such as −1 after an unmatched close, is reset to 0, so this open
			// brings it to 1 and still plays the opening sound.
			if (this.openCount < 0) {
				this.openCount = 0;
			}
			++this.openCount;
			this.field_145850_b.func_175641_c(this.field_174879_c, this.func_195044_w().func_177230_c(), 1, this.openCount);
			if (this.openCount == 1) {
				this.field_145850_b.func_184133_a((PlayerEntity)null, this.field_174879_c, SoundEvents.field_191262_fB, SoundCategory.BLOCKS, 0.5F, this.field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);
			}
		}
	}

	public void func_174886_c(PlayerEntity player) {
		if (!player.func_175149_v()) {
			--this.openCount;
			this.field_145850_b.func_175641_c(this.field_174879_c, this.func_195044_w().func_177230_c(), 1, this.openCount);
			// Testing <= 0 means a close that takes the count below zero still plays the closing
			// sound.
			if (this.openCount <= 0) {
				this.field_145850_b.func_184133_a((PlayerEntity)null, this.field_174879_c, SoundEvents.field_191261_fA, SoundCategory.BLOCKS, 0.5F, this.field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);
			}
		}
	}
	
	// LockableLootTileEntity
	protected ITextComponent func_213907_g() {
		return new TranslationTextComponent("container.nicobaltcoolerbox");
	}

	// /////
	// NBT
	// ///
	// 読み込み
	public void func_230337_a_(BlockState state, CompoundNBT nbt) {
		super.func_230337_a_(state, nbt);
		this.loadFromNbt(nbt);
	}

	// 書き込み
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);
		return this.saveToNbt(compound);
	}
	
	// func_230337_a_から呼び出される
		public void loadFromNbt(CompoundNBT compound) {
			// The new list takes its size from the current items, so slots absent from the tag end
			// up empty instead of keeping earlier stacks.
			this.items = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
			if (!this.func_184283_b(compound) && compound.func_150297_b("Items", 9)) {
				ItemStackHelper.func_191283_b(compound, this.items);
			}
		}

	// func_189515_bから呼び出される
	public CompoundNBT saveToNbt(CompoundNBT compound) {
		// Nothing is written when func_184282_c returns true, matching the func_184283_b check in
		// loadFromNbt.
		if (!this.func_184282_c(compound)) {
			ItemStackHelper.func_191281_a(compound, this.items, false);
		}
		return compound;
	}
	// その他設定など
	protected NonNullList<ItemStack> func_190576_q() {
		return this.items;
	};

	protected void func_199721_a(NonNullList<ItemStack> itemsIn) {
		this.items = itemsIn;
	};

	// //////////////////
	// InventoryISidedInventory //
	
	public int[] func_180463_a(Direction side) {
		return SLOTS;
	}

	public boolean func_180462_a(int index, ItemStack itemStackIn, @Nullable Direction direction) {
		// Each test maps the stack's item to a block via Block.func_149634_a, and neither the slot
		// index nor the side plays any part.
		return !(Block.func_149634_a(itemStackIn.func_77973_b()) instanceof ShulkerBoxBlock)
				&& !(Block.func_149634_a(itemStackIn.func_77973_b()) instanceof BlockNikkoriLunchBox)
				&& !(Block.func_149634_a(itemStackIn.func_77973_b()) instanceof BlockNicobaltCoolerBox)
				&& !(Block.func_149634_a(itemStackIn.func_77973_b()) instanceof BlockNikkoriSuitcase);
	}
	
	public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
		return true;
	}
	
	public void func_73660_a() {
		
	}
}
