/*
 * Defines a falling, horizontally facing block that opens a ContainerWickedAnvil menu on use.
 * func_220052_b builds the provider from the fixed containerName and an IWorldPosCallable bound to
 * the block's world and position, and func_225533_a_ hands it to the player. The shape is one of
 * two precomputed unions, chosen by the axis of FACING. The falling hooks flag each falling entity
 * and raise world event 1031 on landing unless the entity reports func_174814_R().
 */
package velterel.nikkorihazard.block;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FallingBlock;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.inventory.ContainerWickedAnvil;

public class BlockWickedAnvil extends FallingBlock {
    public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
    /**
     * Coordinates span 0 to 16 across the block; each _Z part swaps the x and z extents of the
     * matching _X part, for example base (3, 2, 13, 14) becomes (2, 3, 14, 13).
     */
    private static final VoxelShape PART_BASE_X = func_208617_a(3.0D, 0.0D, 2.0D, 13.0D, 2.0D, 14.0D);
    private static final VoxelShape PART_BASE_Z = func_208617_a(2.0D, 0.0D, 3.0D, 14.0D, 2.0D, 13.0D);
    private static final VoxelShape PART_LOWER_X = func_208617_a(4.0D, 2.0D, 3.0D, 12.0D, 6.0D, 13.0D);
    private static final VoxelShape PART_UPPER_X = func_208617_a(0.0D, 6.0D, 3.0D, 16.0D, 12.0D, 13.0D);
    private static final VoxelShape PART_LOWER_Z = func_208617_a(3.0D, 2.0D, 4.0D, 13.0D, 6.0D, 12.0D);
    private static final VoxelShape PART_UPPER_Z = func_208617_a(3.0D, 6.0D, 0.0D, 13.0D, 12.0D, 16.0D);
    /**
     * Each axis shape is the union of its base, lower and upper parts, built once and shared by
     * all states.
     */
    private static final VoxelShape X_AXIS_AABB = VoxelShapes.func_216384_a(PART_BASE_X, PART_LOWER_X, PART_UPPER_X);
    private static final VoxelShape Z_AXIS_AABB = VoxelShapes.func_216384_a(PART_BASE_Z, PART_LOWER_Z, PART_UPPER_Z);
    /**
     * This title is used for every menu opened through func_220052_b.
     */
    private static final ITextComponent containerName = new TranslationTextComponent("container.wickedanvil");

    public BlockWickedAnvil() {
        super(AbstractBlock.Properties
                .func_200949_a(Material.field_151574_g, MaterialColor.field_193565_Q)
                .func_235861_h_().func_200948_a(5.0F, 1200.0F)
                .func_200947_a(SoundType.field_185858_k));
        // The default state faces NORTH; func_206840_a must declare FACING for this call to be
        // valid.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
    }

    public BlockState func_196258_a(BlockItemUseContext context) {
        // Facing is context.func_195992_f() passed through func_176746_e, unlike the suitcase's
        // func_176734_d.
        return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176746_e());
    }

    @OnlyIn(Dist.CLIENT)
    public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        super.func_190948_a(stack, worldIn, tooltip, flagIn);
        // Three fixed description lines follow the superclass tooltip.
        tooltip.add(new StringTextComponent("§e禍々しい力を宿したかなとこ。"));
        tooltip.add(new StringTextComponent("§e悪い魂が込められたメダルを使用することで"));
        tooltip.add(new StringTextComponent("§e近接武器のクリティカル率を強化できる。"));
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
        // With worldIn.field_72995_K set, SUCCESS is returned and no menu is opened.
        if(worldIn.field_72995_K) {
            return ActionResultType.SUCCESS;
        } else {
            // This calls the override below, which never returns null, so the null check always
            // passes here.
            INamedContainerProvider inamedcontainerprovider = this.func_220052_b(state, worldIn, pos);
            if(inamedcontainerprovider != null) {
                player.func_213829_a(inamedcontainerprovider);
            }
            // CONSUME is returned on every path where field_72995_K is clear.
            return ActionResultType.CONSUME;
        }
    }

    @Nullable
    public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
        // A new provider is built on each call; the lambda runs when the menu is created and gives
        // ContainerWickedAnvil the id, the player inventory and a callable tied to worldIn and
        // pos.
        return new SimpleNamedContainerProvider((id, inventory, player) -> {
            return new ContainerWickedAnvil(id, inventory, IWorldPosCallable.func_221488_a(worldIn, pos));
        }, containerName);
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        Direction direction = state.func_177229_b(FACING);
        // Only the axis of FACING matters: NORTH and SOUTH share Z_AXIS_AABB, while EAST and WEST
        // share X_AXIS_AABB.
        return direction.func_176740_k() == Direction.Axis.X ? X_AXIS_AABB : Z_AXIS_AABB;
    }

    protected void func_149829_a(FallingBlockEntity fallingEntity) {
        // func_145806_a(true) is set on every falling entity created from this block.
        fallingEntity.func_145806_a(true);
    }

    public void func_176502_a_(World worldIn, BlockPos pos, BlockState fallingState, BlockState hitState, FallingBlockEntity fallingBlock) {
        // Event 1031 fires at the landing pos unless fallingBlock.func_174814_R() is true.
        if(!fallingBlock.func_174814_R()) {
            worldIn.func_217379_c(1031, pos, 0);
        }
    }

    public BlockState func_185499_a(BlockState state, Rotation rot) {
        // Only rotation is overridden here; mirroring keeps the inherited behaviour.
        return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
    }

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        // Only FACING is declared, so unlike the suitcase this block has no WATERLOGGED property.
        builder.func_206894_a(FACING);
    }

    @Override
    public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
        // Returns false for every PathType and position.
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    public int func_189876_x(BlockState state, IBlockReader reader, BlockPos pos) {
        // Returns field_76291_p of the value that state.func_185909_g gives for reader and pos.
        return state.func_185909_g(reader, pos).field_76291_p;
    }
}
