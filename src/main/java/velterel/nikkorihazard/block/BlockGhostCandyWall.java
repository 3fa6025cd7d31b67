package velterel.nikkorihazard.block;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The ghost candy hung on a wall, as the Nikkori Ghost leaves it in place of a wall torch. The
 * facing points away from the wall, so the wall is on the opposite side. Light and sound come
 * from BlockGhostCandy.
 */
public class BlockGhostCandyWall extends BlockGhostCandy {
	public static final DirectionProperty HORIZONTAL_FACING = HorizontalBlock.field_185512_D;
	/**
	 * The 4 x 11 column of the standing candy, raised by 3 and pressed against the wall.
	 */
	protected static final VoxelShape SHAPE_NORTH = Block.func_208617_a(6.0D, 3.0D, 12.0D, 10.0D, 14.0D, 16.0D);
	protected static final VoxelShape SHAPE_SOUTH = Block.func_208617_a(6.0D, 3.0D, 0.0D, 10.0D, 14.0D, 4.0D);
	protected static final VoxelShape SHAPE_WEST = Block.func_208617_a(12.0D, 3.0D, 6.0D, 16.0D, 14.0D, 10.0D);
	protected static final VoxelShape SHAPE_EAST = Block.func_208617_a(0.0D, 3.0D, 6.0D, 4.0D, 14.0D, 10.0D);

	public BlockGhostCandyWall() {
		super();
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(HORIZONTAL_FACING, Direction.NORTH));
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		Direction direction = state.func_177229_b(HORIZONTAL_FACING);
		if (direction == Direction.SOUTH) return SHAPE_SOUTH;
		if (direction == Direction.WEST) return SHAPE_WEST;
		if (direction == Direction.EAST) return SHAPE_EAST;
		return SHAPE_NORTH;
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
		// The candy needs the face of the block behind it, the one it points away from.
		Direction direction = state.func_177229_b(HORIZONTAL_FACING);
		return func_220055_a(worldIn, pos.func_177972_a(direction.func_176734_d()), direction);
	}

	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		// Only a change of the wall behind is checked; the block below does not matter here.
		return facing.func_176734_d() == stateIn.func_177229_b(HORIZONTAL_FACING) && !this.func_196260_a(stateIn, worldIn, currentPos)
			? Blocks.field_150350_a.func_176223_P()
			: stateIn;
	}

	/**
	 * Hangs on the clicked side face. A click on a top or bottom face, or a wall that cannot hold
	 * it, gives null, so WallOrFloorItem falls back to the standing candy.
	 */
	@Nullable
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		Direction direction = context.func_196000_l();
		if (direction == Direction.UP || direction == Direction.DOWN) {
			return null;
		}
		BlockState blockstate = this.func_176223_P().func_206870_a(HORIZONTAL_FACING, direction);
		return this.func_196260_a(blockstate, context.func_195991_k(), context.func_195995_a()) ? blockstate : null;
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		return state.func_206870_a(HORIZONTAL_FACING, rot.func_185831_a(state.func_177229_b(HORIZONTAL_FACING)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(HORIZONTAL_FACING)));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(HORIZONTAL_FACING);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
		// One particle at the top of the candy, shifted 0.27 toward the wall.
		Direction direction = stateIn.func_177229_b(HORIZONTAL_FACING).func_176734_d();
		double x = pos.func_177958_n() + 0.5D + 0.27D * direction.func_82601_c();
		double y = pos.func_177956_o() + 0.92D;
		double z = pos.func_177952_p() + 0.5D + 0.27D * direction.func_82599_e();
		worldIn.func_195594_a(ParticleTypes.field_197599_J, x, y, z, 0.0D, 0.0D, 0.0D);
	}
}
