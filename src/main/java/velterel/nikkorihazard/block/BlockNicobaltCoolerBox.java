/*
 * Defines a placeable, waterloggable storage block whose inventory lives in a
 * TileEntityNicobaltCoolerBox and follows the block into item form. A right-click on the server
 * opens the tile entity's container. A creative break of a non-empty box drops an item carrying
 * the saved contents, while other breaks go through the loot table with a CONTENTS dynamic drop
 * that lists every slot. Pick-block writes the same BlockEntityTag and the tooltip reads it back;
 * placement copies only a custom name to the tile entity. FACING and WATERLOGGED are the only
 * state properties, and WATERLOGGED drives fluid ticks, skylight and the reported fluid.
 */
package velterel.nikkorihazard.block;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.ContainerBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.tileentity.TileEntityNicobaltCoolerBox;

/**
 * Portable 27-slot box of nicobalt that can be waterlogged. Its contents travel with the item
 * under the "BlockEntityTag" key, which is written on pick-block and read by the tooltip.
 */
public class BlockNicobaltCoolerBox extends ContainerBlock implements IWaterLoggable {
    /**
     * Shared vanilla waterlogged property; while true the box reports still water, schedules water
     * ticks and stops skylight from passing down.
     */
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
    public static final EnumProperty<Direction> FACING = HorizontalBlock.field_185512_D;
    /**
     * Key of the dynamic drop added in getDrops; a loot entry that names it receives the stack of
     * every slot.
     */
    public static final ResourceLocation CONTENTS = new ResourceLocation("contents");

    public BlockNicobaltCoolerBox() {
        super(AbstractBlock.Properties
                .func_200945_a(Material.field_151573_f)
                .func_200947_a(SoundType.field_185852_e)
                .func_208770_d().func_226896_b_().func_200946_b());
        // Default state faces north and is dry; placement replaces both values from the use
        // context.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
    }

    @Override
    public TileEntity func_196283_a_(IBlockReader worldIn) {
        // Each placed box gets a fresh tile entity; the block item fills it from a BlockEntityTag
        // when the stack has one, otherwise it starts empty.
        return new TileEntityNicobaltCoolerBox();
    }

    /**
     * ContainerBlock renders invisible by default, so returning MODEL makes the block draw its
     * baked model.
     */
    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        if (worldIn.field_72995_K) {
            // The client answers SUCCESS at once so the hand swings; the container itself is
            // opened only on the server below.
            return ActionResultType.SUCCESS;
        } else if (player.func_175149_v()) {
            // Spectators get CONSUME without anything being opened.
            return ActionResultType.CONSUME;
        } else {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            // The provider comes from the block at pos; CONSUME is returned even when it is null,
            // and PASS only when no box tile entity is present.
            if (tileentity != null && tileentity instanceof TileEntityNicobaltCoolerBox) {
                INamedContainerProvider inamedcontainerprovider = this.func_220052_b(state, worldIn, pos);
                if(inamedcontainerprovider != null) {
                    player.func_213829_a(inamedcontainerprovider);
                }
                return ActionResultType.CONSUME;
            }
            return ActionResultType.PASS;
        }
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        // Faces opposite to the placer's horizontal facing, so the front looks back at the player.
        // WATERLOGGED starts true only when the target position holds a water source, because
        // flowing water has a different fluid and leaves the box dry.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, fluidstate.func_206886_c() == Fluids.field_204546_a);
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(FACING, WATERLOGGED);
    }

    /**
     * Runs when a player breaks the box, before it is removed. Creative breaking yields no loot
     * drops, so a non-empty box is turned into an item entity here; any other break only rolls a
     * pending loot table, so generated loot becomes real contents before drops are computed.
     */
    public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
        TileEntity tileentity = worldIn.func_175625_s(pos);
        if (tileentity instanceof TileEntityNicobaltCoolerBox) {
            TileEntityNicobaltCoolerBox shulkerboxtileentity = (TileEntityNicobaltCoolerBox)tileentity;
            // Only the server spawns the item, and an empty box broken in creative drops nothing.
            if (!worldIn.field_72995_K && player.func_184812_l_() && !shulkerboxtileentity.func_191420_l()) {
                ItemStack itemstack = new ItemStack(Item.func_150898_a(this.func_230328_p_()));
                CompoundNBT compoundnbt = shulkerboxtileentity.saveToNbt(new CompoundNBT());
                // An empty compound adds no tag, so the stack stays a plain box item.
                if (!compoundnbt.isEmpty()) {
                    itemstack.func_77983_a("BlockEntityTag", compoundnbt);
                }
                // A renamed box keeps its custom name as the item's display name.
                if (shulkerboxtileentity.func_145818_k_()) {
                    itemstack.func_200302_a(shulkerboxtileentity.func_200201_e());
                }

                ItemEntity itementity = new ItemEntity(worldIn, (double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.5D, itemstack);
                // The standard pickup delay stops the item from being collected in the same tick
                // it appears.
                itementity.func_174869_p();
                worldIn.func_217376_c(itementity);
            } else {
                shulkerboxtileentity.func_184281_d(player);
            }
        }
        super.func_176208_a(worldIn, pos, state, player);
    }

    /**
     * Pistons destroy the box instead of pushing it, so its tile entity is never moved.
     */
    public PushReaction func_149656_h(BlockState state) {
        return PushReaction.DESTROY;
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        TileEntity tileentity = worldIn.func_175625_s(pos);
        // Shape comes from the tile entity's bounding box for the current state. It falls back to
        // a full cube when no box tile entity of this kind is present.
        return tileentity instanceof TileEntityNicobaltCoolerBox
                ? VoxelShapes.func_197881_a(((TileEntityNicobaltCoolerBox)tileentity).getBoundingBox(state))
                : VoxelShapes.func_197868_b();
    }

    @Override
    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Rotation and mirroring turn only FACING; WATERLOGGED is kept as it is.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    @Override
    public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
    }

    @Override
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        // The tile entity is taken from the loot context of the break; without a box tile entity
        // the plain loot table runs alone.
        TileEntity tileentity = builder.func_216019_b(LootParameters.field_216288_h);
        if (tileentity instanceof TileEntityNicobaltCoolerBox) {
            TileEntityNicobaltCoolerBox shulkerboxtileentity = (TileEntityNicobaltCoolerBox)tileentity;
            // The lambda reads the slots only when the loot table asks for CONTENTS, and passes
            // all of them in index order, empty ones included.
            builder = builder.func_216017_a(CONTENTS, (context, stackConsumer) -> {
                for(int i = 0; i < shulkerboxtileentity.func_70302_i_(); ++i) {
                    stackConsumer.accept(shulkerboxtileentity.func_70301_a(i));
                }
            });
        }
        return super.func_220076_a(state, builder);
    }

    @Override
    public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
        // Starts from the plain block item and adds the saved contents under BlockEntityTag, so a
        // picked box carries its items like the one dropped in creative.
        ItemStack itemstack = super.func_185473_a(worldIn, pos, state);
        TileEntityNicobaltCoolerBox shulkerboxtileentity = (TileEntityNicobaltCoolerBox)worldIn.func_175625_s(pos);
        CompoundNBT compoundnbt = shulkerboxtileentity.saveToNbt(new CompoundNBT());
        if (!compoundnbt.isEmpty()) {
            itemstack.func_77983_a("BlockEntityTag", compoundnbt);
        }
        return itemstack;
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // Only a renamed stack matters here; the contents under BlockEntityTag are loaded by the
        // block item's own placement code, not by this method.
        if (stack.func_82837_s()) {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof TileEntityNicobaltCoolerBox) {
                ((TileEntityNicobaltCoolerBox)tileentity).func_213903_a(stack.func_200301_q());
            }
        }
    }

    @Override
    public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the block itself changes; a state change of the same block, such as a new
        // facing or water, keeps the tile entity and its contents.
        if (!state.func_203425_a(newState.func_177230_c())) {
            TileEntity tileentity = worldIn.func_175625_s(pos);
            if (tileentity instanceof TileEntityNicobaltCoolerBox) {
                // Comparators next to the box are told to recompute before the tile entity goes
                // away.
                worldIn.func_175666_e(pos, state.func_177230_c());
            }
            // The super call removes the tile entity, so it sits inside the check to leave
            // same-block state changes alone.
            super.func_196243_a(state, worldIn, pos, newState, isMoving);
        }
    }

    @Override
    public boolean func_149740_M(BlockState state) {
        // Comparators read the box through calcRedstone below.
        return true;
    }

    @Override
    public int func_180641_l(BlockState blockState, World worldIn, BlockPos pos) {
        // Gives 0 to 15 from how full the slots are. A single stack at its full limit in 27 slots
        // is 1/27 full, floor(14/27) is 0, plus 1 for being non-empty gives 1; an empty box gives
        // 0.
        return Container.func_94526_b((IInventory) worldIn.func_175625_s(pos));
    }


    @OnlyIn(Dist.CLIENT)
    public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Four fixed description lines follow the inherited ones; the contents summary comes after
        // them, only when the stack has a BlockEntityTag.
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
        tooltip.add(new StringTextComponent("§e設置して右クリックでGUIが開き"));
        tooltip.add(new StringTextComponent("§eアイテムを入れて持ち運べる。"));
        tooltip.add(new StringTextComponent("§eニコバルト製の頑丈なクーラーボックスには"));
        tooltip.add(new StringTextComponent("§eチェスト同等の物をしまう事が可能。"));
        CompoundNBT compoundnbt = stack.func_179543_a("BlockEntityTag");
        if (compoundnbt != null) {
            // NBT type 8 is a string: an unrolled loot table adds a placeholder line in place of
            // item names.
            if (compoundnbt.func_150297_b("LootTable", 8)) {
                tooltip.add(new StringTextComponent("???????"));
            }
            // NBT type 9 is a list. Items are read into 27 empty slots by their Slot indices, then
            // listed by name followed by " x" and the count.
            if (compoundnbt.func_150297_b("Items", 9)) {
                NonNullList<ItemStack> nonnulllist = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
                ItemStackHelper.func_191283_b(compoundnbt, nonnulllist);
                int i = 0;
                int j = 0;

                for(ItemStack itemstack : nonnulllist) {
                    if (!itemstack.func_190926_b()) {
                        ++j;
                        // i <= 4 lets i reach 5, so at most five item lines are added, while j
                        // keeps counting every non-empty stack.
                        if (i <= 4) {
                            ++i;
                            IFormattableTextComponent iformattabletextcomponent = itemstack.func_200301_q().func_230532_e_();
                            iformattabletextcomponent.func_240702_b_(" x").func_240702_b_(String.valueOf(itemstack.func_190916_E()));
                            tooltip.add(iformattabletextcomponent);
                        }
                    }
                }

                // The remainder becomes one italic line: 8 filled slots give 5 item lines and a
                // count of 3.
                if (j - i > 0) {
                    tooltip.add((new TranslationTextComponent("container.shulkerBox.more", j - i)).func_240699_a_(TextFormatting.ITALIC));
                }
            }
        }

    }

    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (stateIn.func_177229_b(WATERLOGGED)) {
            // Schedules a water tick so water keeps flowing from a waterlogged box after
            // neighbour changes.
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    @Override
    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        // Skylight passes straight down only while the box is dry.
        return !state.func_177229_b(WATERLOGGED);
    }

    @Override
    public FluidState func_204507_t(BlockState state) {
        // A waterlogged box reports a still water source, and otherwise the inherited fluid state.
        return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
    }

    @Override
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        // Mobs never path through the box, for any path type.
        return false;
    }
}
