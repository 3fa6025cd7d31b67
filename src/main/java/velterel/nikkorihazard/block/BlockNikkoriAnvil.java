/*
 * Defines a falling, horizontally facing block that opens a ContainerNikkoriAnvil menu when used.
 * On use, the server side asks func_220052_b for a provider that builds the container bound to
 * this world and position, then opens it for the player. The client side only reports success. Its
 * collision shape is a three-part stack chosen by the axis of FACING, and the falling-block hooks
 * mark the falling entity and fire a world event on landing.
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

import velterel.nikkorihazard.inventory.ContainerNikkoriAnvil;

public class BlockNikkoriAnvil extends FallingBlock {

	public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
	/**
	 * Each shape part comes in an X and a Z variant that swap the horizontal extents: the base
	 * spans 0 to 2 in height, the lower part 2 to 6, and the upper part 6 to 12.
	 */
	private static final VoxelShape PART_BASE_X = Block.func_208617_a(3.0D, 0.0D, 2.0D, 13.0D, 2.0D, 14.0D);
	private static final VoxelShape PART_BASE_Z = Block.func_208617_a(2.0D, 0.0D, 3.0D, 14.0D, 2.0D, 13.0D);
	private static final VoxelShape PART_LOWER_X = Block.func_208617_a(4.0D, 2.0D, 3.0D, 12.0D, 6.0D, 13.0D);
	private static final VoxelShape PART_UPPER_X = Block.func_208617_a(0.0D, 6.0D, 3.0D, 16.0D, 12.0D, 13.0D);
	private static final VoxelShape PART_LOWER_Z = Block.func_208617_a(3.0D, 2.0D, 4.0D, 13.0D, 6.0D, 12.0D);
	private static final VoxelShape PART_UPPER_Z = Block.func_208617_a(3.0D, 6.0D, 0.0D, 13.0D, 12.0D, 16.0D);
	/**
	 * The three parts are joined once into one shape per axis and reused on every shape query.
	 */
	private static final VoxelShape X_AXIS_AABB = VoxelShapes.func_216384_a(PART_BASE_X, PART_LOWER_X, PART_UPPER_X);
	private static final VoxelShape Z_AXIS_AABB = VoxelShapes.func_216384_a(PART_BASE_Z, PART_LOWER_Z, PART_UPPER_Z);
	/**
	 * Built once and shared as the title of every menu this block opens.
	 */
	private static final ITextComponent containerName = new TranslationTextComponent("container.nikkorianvil");

	public BlockNikkoriAnvil() {
		super(AbstractBlock.Properties.func_200949_a(Material.field_151574_g, MaterialColor.field_193565_Q)
			.func_235861_h_()
			.func_200948_a(5.0F, 1200.0F)
			.func_200947_a(SoundType.field_185858_k)
		);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// Unlike the other facing blocks here, placement applies func_176746_e to the context's
		// direction.
		return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176746_e());
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void func_190948_a(ItemStack stack, @Nullable IBlockReader worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
		super.func_190948_a(stack, worldIn, tooltip, flagIn);
		// Three fixed-text lines, each beginning with a formatting code.
		tooltip.add(new StringTextComponent("§eニッコリの力を宿したかなとこ。"));
		tooltip.add(new StringTextComponent("§e特定のアイテムを使用することで"));
		tooltip.add(new StringTextComponent("§e近接武器の攻撃力を強化できる。"));
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Hand handIn, BlockRayTraceResult hit) {
		// On the client the call returns SUCCESS without opening anything; the container is opened
		// only from the server side.
		if (worldIn.field_72995_K) {
			return ActionResultType.SUCCESS;
		}
		INamedContainerProvider containerProvider = this.func_220052_b(state, worldIn, pos);
		if (containerProvider != null) {
			player.func_213829_a(containerProvider);
		}
		// CONSUME is returned on the server whether or not a provider was found.
		return ActionResultType.CONSUME;
	}

	@Nullable
	@Override
	public INamedContainerProvider func_220052_b(BlockState state, World worldIn, BlockPos pos) {
		// The factory runs when the menu opens, giving the container the window id, the player
		// inventory and a callable bound to worldIn and pos.
		return new SimpleNamedContainerProvider((id, inventory, player) -> new ContainerNikkoriAnvil(id, inventory, IWorldPosCallable.func_221488_a(worldIn, pos)), containerName);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
		Direction direction = state.func_177229_b(FACING);
		// Only the axis of FACING matters, so opposite facings share the same shape.
		return direction.func_176740_k() == Direction.Axis.X ? X_AXIS_AABB : Z_AXIS_AABB;
	}

	@Override
	protected void func_149829_a(FallingBlockEntity fallingEntity) {
		// Called with the falling entity for this block, and sets that entity's func_145806_a flag
		// to true.
		fallingEntity.func_145806_a(true);
	}

	@Override
	public void func_176502_a_(World worldIn, BlockPos pos, BlockState fallingState, BlockState hitState, FallingBlockEntity fallingBlock) {
		// When func_174814_R on the falling entity is false, world event 1031 fires at pos with
		// data 0; otherwise nothing happens.
		if (!fallingBlock.func_174814_R()) {
			worldIn.func_217379_c(1031, pos, 0);
		}
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot) {
		// Rotates the stored facing with the given Rotation and keeps every other property.
		return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(FACING);
	}

	@Override
	public boolean func_196266_a(BlockState state, IBlockReader worldIn, BlockPos pos, PathType type) {
		// Returns false for every path type.
		return false;
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public int func_189876_x(BlockState state, IBlockReader reader, BlockPos pos) {
		// Takes field_76291_p from the colour object that state.func_185909_g returns for this
		// reader and position.
		return state.func_185909_g(reader, pos).field_76291_p;
	}
}
