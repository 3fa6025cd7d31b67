/*
 * Defines a horizontally facing container block that hands its configured entity type and range to
 * a TileEntityNCSingleSpawner. Both values are stored on the block instance. They are read again
 * for the tooltip and each time func_196283_a_ builds a tile entity, so changing these public
 * fields affects tile entities created afterwards. Placement, rotation and mirroring all work
 * through FACING.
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
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityType;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import velterel.nikkorihazard.tileentity.TileEntityNCSingleSpawner;

public class BlockNCSingleSpawner extends ContainerBlock {
	public static final EnumProperty<Direction> FACING = HorizontalBlock.field_185512_D;
	public EntityType<?> entityType;
	/**
	 * Kept when the two-argument constructor is used; the three-argument one overwrites it after
	 * delegating.
	 */
	public short range = 10;

	public BlockNCSingleSpawner(AbstractBlock.Properties builder, EntityType<?> entityType) {
		super(builder);
		// The default state faces NORTH until placement sets FACING.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
		this.entityType = entityType;
	}

	public BlockNCSingleSpawner(AbstractBlock.Properties builder, EntityType<?> entityType, short range) {
		this(builder, entityType);
		this.range = range;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_190948_a(stack, worldIn, tooltip, flagIn);
		// Two fixed-text lines show the registry name of entityType and the current range value.
		tooltip.add(new StringTextComponent("召喚対象：" + entityType.getRegistryName()));
		tooltip.add(new StringTextComponent("召喚範囲：" + range));
	}

	@Override
	public TileEntity func_196283_a_(IBlockReader worldIn) {
		return new TileEntityNCSingleSpawner(this.entityType, this.range);
	}

	@Override
	public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
		// nextInt(15) gives 0 to 14, so the drop is between 15 and 29 regardless of fortune or
		// silk touch.
		return 15 + RANDOM.nextInt(15);
	}

	@Override
	public BlockRenderType func_149645_b(BlockState state) {
		return BlockRenderType.MODEL;
	}

	@Override
	public ItemStack func_185473_a(IBlockReader worldIn, BlockPos pos, BlockState state) {
		// Returns the ItemStack.field_190927_a constant for every position and state.
		return ItemStack.field_190927_a;
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		// Rotates the stored facing with the given Rotation and keeps every other property.
		return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
		// Mirroring is turned into a rotation derived from the current facing and applied to the
		// whole state.
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FACING);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Facing comes from func_176734_d applied to the context's direction, the same transform
		// BlockNikkori uses.
		return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
	}
}
