/*
 * Block entity for a 54-slot suitcase that builds a ContainerNikkoriSuitcase for a player, counts
 * open viewers to play the open and close sounds, and saves its stacks to NBT. The items list is
 * the one store behind the size, sided-access and inherited loot methods. func_199721_a can
 * replace that list, and loadFromNbt rebuilds it at the current size before reading. Every slot is
 * open to every face, but insertion is filtered by block type.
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
import velterel.nikkorihazard.inventory.ContainerNikkoriSuitcase;

public class TileEntityNikkoriSuitcase extends LockableLootTileEntity implements ISidedInventory, ITickableTileEntity {

    /**
     * Slot indices 0 to 53 are shared by every side, and they must stay within the items list.
     */
    private static final int[] SLOTS = IntStream.range(0, 54).toArray();
    private NonNullList<ItemStack> items = NonNullList.func_191197_a(54, ItemStack.field_190927_a);
    /**
     * Counts players who have the box open. Closing decrements it with no floor, so the open
     * method clamps a negative count back to 0 before adding.
     */
    private int openCount;

    /**
     * The two boxes only swap their x and z ranges: 0.1655 to 0.83875 on the narrow side and
     * 0.03125 to 0.96875 on the long side, with a height of 1.03125.
     */
    protected static final AxisAlignedBB X_AXIS_AABB = new AxisAlignedBB(0.1655, 0.0, 0.03125, 0.83875, 1.03125, 0.96875);
    protected static final AxisAlignedBB Z_AXIS_AABB = new AxisAlignedBB(0.03125, 0.0, 0.1655, 0.96875, 1.03125, 0.83875);

    public TileEntityNikkoriSuitcase() {
        super(InitTileEntity.NIKKORISUITCASE);
    }
    protected Container func_213906_a(int id, PlayerInventory player) {
        return new ContainerNikkoriSuitcase(id, player, this);
    }
    /**
     * A state facing east or west has axis X and gets X_AXIS_AABB, and north or south gets
     * Z_AXIS_AABB.
     */
    public AxisAlignedBB getBoundingBox(BlockState state) {
        Direction direction = state.func_177229_b(BlockNikkoriSuitcase.FACING);
        return direction.func_176740_k() == Direction.Axis.X ? X_AXIS_AABB : Z_AXIS_AABB;
    }
    public int func_70302_i_() {
        return items.size();
    }
    public int func_70297_j_() {
        return 64;
    }
    //開ける動作
    public void func_174889_b(PlayerEntity player) {
        if (!player.func_175149_v()) {
            if (openCount < 0) {
                openCount = 0;
            }
            openCount++;
            // Sends event id 1 for this block at this position, carrying the count after the
            // increment.
            field_145850_b.func_175641_c(field_174879_c, func_195044_w().func_177230_c(), 1, openCount);
            // Only the first viewer plays the sound. The pitch is 0.9 plus up to 0.1 of random, so
            // a nextFloat of 0.5 gives 0.95.
            if (openCount == 1) {
                field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_191262_fB, SoundCategory.BLOCKS, 0.5F, field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);//シュルカーボックスの開封音
            }
        }
    }
    //閉める動作
    public void func_174886_c(PlayerEntity player) {
        if (!player.func_175149_v()) {
            openCount--;
            field_145850_b.func_175641_c(field_174879_c, func_195044_w().func_177230_c(), 1, openCount);
            // Using <= means that a count pushed below zero by extra closes still plays the
            // closing sound.
            if (openCount <= 0) {
                field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_191261_fA, SoundCategory.BLOCKS, 0.5F, field_145850_b.field_73012_v.nextFloat() * 0.1F + 0.9F);//シュルカーボックスの閉封音
            }
        }
    }
    protected ITextComponent func_213907_g() {
        return new TranslationTextComponent("container.nikkorisuitcase");
    }
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        this.loadFromNbt(nbt);
    }
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        return this.saveToNbt(compound);
    }

    public void loadFromNbt(CompoundNBT compound) {
        // Starting from an all-empty list means slots missing from the tag end up empty instead of
        // keeping old stacks.
        this.items = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        // Stacks are read only when func_184283_b returns false and "Items" is an NBT list tag
        // (type 9).
        if (!this.func_184283_b(compound) && compound.func_150297_b("Items", 9)) {
            ItemStackHelper.func_191283_b(compound, this.items);
        }

    }

    public CompoundNBT saveToNbt(CompoundNBT compound) {
        // Stacks are written only when func_184282_c returns false, and the tag is returned either
        // way so func_189515_b can pass it on.
        if (!this.func_184282_c(compound)) {
            ItemStackHelper.func_191281_a(compound, this.items, false);
        }

        return compound;
    }
    protected NonNullList<ItemStack> func_190576_q() {
        return this.items;
    }
    protected void func_199721_a(NonNullList<ItemStack> itemsIn) {
        this.items = itemsIn;
    }
    @Override
    public int[] func_180463_a(Direction side) {
        return SLOTS;
    }
    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, @Nullable Direction direction) {
        // Rejects any stack whose item maps to a shulker box, the lunch box, the cooler box or
        // this suitcase, while any other item may enter any slot from any side.
        return !(Block.func_149634_a(itemStackIn.func_77973_b()) instanceof ShulkerBoxBlock) && !(Block.func_149634_a(itemStackIn.func_77973_b()) instanceof BlockNikkoriLunchBox)
                && !(Block.func_149634_a(itemStackIn.func_77973_b()) instanceof BlockNicobaltCoolerBox) && !(Block.func_149634_a(itemStackIn.func_77973_b()) instanceof BlockNikkoriSuitcase);
    }
    @Override
    public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
        return true;
    }
    @Override
    public void func_73660_a() {

    }
}
