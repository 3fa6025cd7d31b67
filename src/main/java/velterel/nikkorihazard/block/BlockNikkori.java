/*
 * Defines a horizontally facing, waterloggable block whose collision box narrows along the axis it
 * faces. The default state faces NORTH and is dry. Placement sets only FACING, so a freshly placed
 * block stays dry unless WATERLOGGED is changed elsewhere. While WATERLOGGED is true, neighbour
 * updates pass water to the world's fluid scheduler and the block reports a water fluid state.
 */
package velterel.nikkorihazard.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.enchantment.IArmorVanishable;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class BlockNikkori extends HorizontalBlock implements IArmorVanishable, IWaterLoggable {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	/**
	 * Trims z to 0.15 through 0.85 for blocks facing along the Z axis.
	 */
	protected static final AxisAlignedBB Z_AXIS_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.15D, 1.0D, 1.0D, 0.85D);
	/**
	 * Trims x to 0.125 through 0.875 for blocks facing along the X axis.
	 */
	protected static final AxisAlignedBB X_AXIS_AABB = new AxisAlignedBB(0.125D, 0.0D, 0.0D, 0.875D, 1.0D, 1.0D);

	public BlockNikkori() {
		super(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151647_F)
			.func_235861_h_()
			.func_200948_a(3.0F, 2000.0F)
			.func_200947_a(SoundType.field_185852_e)
			.func_226896_b_()
			.func_208770_d()
			.func_235838_a_(state -> 15)
		);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		Direction direction = state.func_177229_b(FACING);
		// Only the axis of FACING matters, so opposite facings share the same shape.
		if (direction.func_176740_k() == Direction.Axis.X) {
			return VoxelShapes.func_197881_a(X_AXIS_AABB);
		} else {
			return VoxelShapes.func_197881_a(Z_AXIS_AABB);
		}
	}

	@Override
	public BlockRenderType func_149645_b(BlockState state) {
		return BlockRenderType.MODEL;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		// Both properties must be registered here, or the constructor's default-state calls that
		// set them would not accept them.
		builder.func_206894_a(FACING, WATERLOGGED);
	}

	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		if (stateIn.func_177229_b(WATERLOGGED)) {
			// Passes currentPos, the water fluid and a value that water computes from worldIn, all
			// before deferring to the superclass update.
			worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
		}

		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}

	@Override
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
		// Returns true only for a dry state.
		return !state.func_177229_b(WATERLOGGED);
	}

	@Override
	public FluidState func_204507_t(BlockState state) {
		// A waterlogged state reports water built with func_207204_a(false); a dry one falls back
		// to the superclass.
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
	}

	@Override
	public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
		// Returns false for every path type.
		return false;
	}
}
