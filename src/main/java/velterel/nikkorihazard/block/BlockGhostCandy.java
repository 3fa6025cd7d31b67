/*
 * Defines a small block that keeps itself in place only while the block below offers support on
 * its top face, and adds a particle on each client display tick. The placement check func_196260_a
 * feeds the update override. When the block underneath changes and that check fails, the override
 * swaps this block for another block's default state.
 */
package velterel.nikkorihazard.block;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class BlockGhostCandy extends Block {
	/**
	 * Spans 6 to 10 on both horizontal axes and 0 to 11 vertically, so the column is centred over
	 * the footprint.
	 */
	protected static final VoxelShape SHAPE = Block.func_208617_a(6.0D, 0.0D, 6.0D, 10.0D, 11.0D, 10.0D);

	public BlockGhostCandy() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151594_q)
			.func_200942_a()
			.func_200946_b()
			.func_235838_a_(state -> 1)
			.func_200947_a(SoundType.field_185848_a)
		);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		return SHAPE;
	}

	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		// Only updates coming from below run the support check; changes on any other side go to
		// the default handling.
		return facing == Direction.DOWN && !this.func_196260_a(stateIn, worldIn, currentPos)
			? Blocks.field_150350_a.func_176223_P()
			: super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
		// Support is judged on the UP face of the block directly below pos.
		return func_220055_a(worldIn, pos.func_177977_b(), Direction.UP);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
		double x = pos.func_177958_n() + 0.5D;
		// The particle starts at the horizontal centre of the block at 0.7 height, with zero
		// velocity on all three axes.
		double y = pos.func_177956_o() + 0.7D;
		double z = pos.func_177952_p() + 0.5D;
		worldIn.func_195594_a(ParticleTypes.field_197599_J, x, y, z, 0.0D, 0.0D, 0.0D);
	}
}
