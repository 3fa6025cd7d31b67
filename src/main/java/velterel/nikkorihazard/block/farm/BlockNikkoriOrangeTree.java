package velterel.nikkorihazard.block.farm;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.DoubleBlockHalf;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.init.NCustomItem;
import velterel.nikkorihazard.util.NCustomParticleSpawner;

/**
 * Two-block nikkori orange tree. It stands only on a NikkoriPlanter, both halves carry the same AGE,
 * and it bears fruit at AGE 7. Fertilizer speeds it up; bone meal does nothing, as it is no growable
 * block. Breaking either half takes the other with its drops: seeds from the lower half, fruit from a
 * grown upper half (loot tables).
 */
public class BlockNikkoriOrangeTree extends DoublePlantBlock implements INikkoriCrop {
	public static final IntegerProperty AGE = IntegerProperty.func_177719_a("age", 0, 7);
	private static final int MAX_AGE = 7;

	public BlockNikkoriOrangeTree() {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151585_k)
				.func_200942_a()
				.func_200944_c()
				.func_200946_b()
				.func_200947_a(SoundType.field_185850_c));
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_176492_b, DoubleBlockHalf.LOWER).func_206870_a(AGE, 0));
	}

	@Override
	public boolean isMaxAge(BlockState state) {
		return state.func_177229_b(AGE) >= MAX_AGE;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_176492_b, AGE);
	}

	/**
	 * The lower half needs the planter below it and the upper half needs its own lower half.
	 */
	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
		BlockState below = worldIn.func_180495_p(pos.func_177977_b());
		if (state.func_177229_b(field_176492_b) == DoubleBlockHalf.UPPER) {
			return below.func_203425_a(this) && below.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER;
		}
		return below.func_177230_c() instanceof BlockNikkoriPlanter;
	}

	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
		// Losing the support below turns this half to air; func_196243_a then takes the other half.
		return facing == Direction.DOWN && !this.func_196260_a(stateIn, worldIn, currentPos)
				? Blocks.field_150350_a.func_176223_P()
				: super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}

	/**
	 * Placed by the seed (a tall-block item) only where the space above is free for the top half.
	 */
	@Nullable
	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		BlockPos blockpos = context.func_195995_a();
		World world = context.func_195991_k();
		BlockState blockstate = this.func_176223_P();
		return world.func_180495_p(blockpos.func_177984_a()).func_196958_f() && this.func_196260_a(blockstate, world, blockpos) ? blockstate : null;
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
		worldIn.func_180501_a(pos.func_177984_a(), state.func_206870_a(field_176492_b, DoubleBlockHalf.UPPER), 3);
	}

	/**
	 * A creative player takes the other half away first, without drops.
	 */
	@Override
	public void func_176208_a(World worldIn, BlockPos pos, BlockState state, PlayerEntity player) {
		if (!worldIn.field_72995_K && player.func_184812_l_()) {
			BlockPos other = state.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER ? pos.func_177984_a() : pos.func_177977_b();
			if (worldIn.func_180495_p(other).func_203425_a(this)) {
				// 16: no shape updates, 32: no neighbour drops, 64: func_196243_a does not break this half.
				worldIn.func_180501_a(other, Blocks.field_150350_a.func_176223_P(), 3 | 16 | 32 | 64);
			}
		}
		super.func_176208_a(worldIn, pos, state, player);
	}

	/**
	 * When one half is removed, the other half is broken with its drops, so a harvest from either
	 * half yields both the seeds and the fruit.
	 */
	@Override
	public void func_196243_a(BlockState state, World worldIn, BlockPos pos, BlockState newState, boolean isMoving) {
		if (!isMoving && !state.func_203425_a(newState.func_177230_c())) {
			BlockPos other = state.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER ? pos.func_177984_a() : pos.func_177977_b();
			if (worldIn.func_180495_p(other).func_203425_a(this)) {
				worldIn.func_175655_b(other, true);
			}
		}
		super.func_196243_a(state, worldIn, pos, newState, isMoving);
	}

	/**
	 * Grows one stage now and then, driven by the lower half.
	 */
	@Override
	public void func_225542_b_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random) {
		if (state.func_177229_b(field_176492_b) == DoubleBlockHalf.LOWER && !this.isMaxAge(state) && random.nextInt(5) == 0) {
			this.setAge(worldIn, pos, state, state.func_177229_b(AGE) + 1);
		}
	}

	/**
	 * Fertilizer grows a young tree by one to three stages.
	 */
	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		BlockPos lowerPos = state.func_177229_b(field_176492_b) == DoubleBlockHalf.UPPER ? pos.func_177977_b() : pos;
		BlockState lower = worldIn.func_180495_p(lowerPos);
		if (!lower.func_203425_a(this)) {
			return ActionResultType.PASS;
		}
		ItemStack itemstack = player.func_184586_b(handIn);
		if (!this.isMaxAge(lower) && itemstack.func_77973_b() == NCustomItem.NIKKORIFERTILIZER) {
			if (!worldIn.field_72995_K) {
				this.setAge(worldIn, lowerPos, lower, Math.min(MAX_AGE, lower.func_177229_b(AGE) + 1 + worldIn.field_73012_v.nextInt(3)));
				if (!player.func_184812_l_()) {
					itemstack.func_190918_g(1);
				}
			}
			return ActionResultType.func_233537_a_(worldIn.field_72995_K);
		}
		return ActionResultType.PASS;
	}

	/**
	 * Sets the age on the lower half at lowerPos and on the upper half above it.
	 */
	private void setAge(World worldIn, BlockPos lowerPos, BlockState lower, int age) {
		worldIn.func_180501_a(lowerPos, lower.func_206870_a(AGE, age), 2);
		BlockState upper = worldIn.func_180495_p(lowerPos.func_177984_a());
		if (upper.func_203425_a(this)) {
			worldIn.func_180501_a(lowerPos.func_177984_a(), upper.func_206870_a(AGE, age), 2);
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_180655_c(BlockState stateIn, World worldIn, BlockPos pos, Random rand) {
		// A grown tree sparkles around its top half.
		if (stateIn.func_177229_b(field_176492_b) == DoubleBlockHalf.UPPER && this.isMaxAge(stateIn) && rand.nextInt(5) == 0) {
			NCustomParticleSpawner.spawnCropMaxAgeParticles(worldIn, pos);
		}
	}
}
