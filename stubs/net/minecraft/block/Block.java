// Plain stand-in for the host's class net.minecraft.block.Block, written from this mod's calls.
// It keeps its properties, its state container and default state; the world calls the
// placement, replacement, harvest and drop methods below, which subclasses override.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;
import net.minecraft.loot.LootTable;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class Block extends AbstractBlock implements IItemProvider {
    protected static final Random RANDOM = new Random();
    protected final StateContainer<Block, BlockState> field_176227_L;
    private BlockState defaultState;

    public Block(AbstractBlock.Properties properties) {
        super(properties);
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>(this);
        this.func_206840_a(builder);
        this.field_176227_L = builder.func_235882_a_(Block::func_176223_P, BlockState::new);
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    // ---- states ----

    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
    }

    protected final void func_180632_j(BlockState state) {
        this.defaultState = state;
    }

    public final BlockState func_176223_P() {
        return defaultState;
    }

    public Block func_230328_p_() {
        return this;
    }

    public Block getBlock() {
        return this;
    }

    public BlockState func_185499_a(BlockState state, Rotation rotation) {
        return state;
    }

    public BlockState func_185471_a(BlockState state, Mirror mirror) {
        return state;
    }

    public FluidState func_204507_t(BlockState state) {
        return Fluids.EMPTY.func_207204_a(false);
    }

    // ---- properties the world reads ----

    public int lightLevel(BlockState state) {
        return properties.lightLevel.applyAsInt(state);
    }

    public float getExplosionResistance() {
        return properties.resistance;
    }

    public boolean isAir(BlockState state, IBlockReader world, BlockPos pos) {
        return state.func_185904_a() == Material.field_151579_a;
    }

    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    public PushReaction func_149656_h(BlockState state) {
        return PushReaction.NORMAL;
    }

    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
        return properties.blocksMovement ? VoxelShapes.func_197868_b() : VoxelShapes.func_197880_a();
    }

    public VoxelShape func_230335_e_(BlockState state, IBlockReader world, BlockPos pos) {
        return func_220053_a(state, world, pos, null);
    }

    /** A cube given in sixteenths of a block. */
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return VoxelShapes.func_197881_a(new AxisAlignedBB(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0));
    }

    /** Whether the block at pos offers a full solid face on the given side. */
    public static boolean func_220055_a(IWorldReader world, BlockPos pos, Direction side) {
        return world.func_180495_p(pos).func_224755_d(world, pos, side);
    }

    public boolean func_196266_a(BlockState state, IBlockReader world, BlockPos pos, PathType type) {
        return !state.blocksMovement();
    }

    public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
        return !state.func_185904_a().func_76230_c();
    }

    public boolean func_149740_M(BlockState state) {
        return false;
    }

    public int func_180641_l(BlockState state, World world, BlockPos pos) {
        return 0;
    }

    public int getExpDrop(BlockState state, IWorldReader world, BlockPos pos, int fortune, int silktouch) {
        return 0;
    }

    // ---- placement, updates, use ----

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        return func_176223_P();
    }

    public void func_180633_a(World world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
    }

    public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
        return true;
    }

    public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
        return state;
    }

    /** Called by the world when the block at pos is replaced; a changed block loses its tile entity. */
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.func_177230_c() != newState.func_177230_c()) {
            world.removeTileEntity(pos);
        }
    }

    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        return ActionResultType.PASS;
    }

    @Nullable
    public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos) {
        return null;
    }

    public void func_180655_c(BlockState state, World world, BlockPos pos, Random rand) {
    }

    public boolean ticksRandomly(BlockState state) {
        return properties.ticksRandomly;
    }

    /** A random tick, given now and then to blocks that take them. */
    public void func_225542_b_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
    }

    public void func_190948_a(ItemStack stack, @Nullable IBlockReader world, List<ITextComponent> tooltip, ITooltipFlag flag) {
    }

    // ---- harvest and drops ----

    /** Called before a player's breaking removes the block. */
    public void func_176208_a(World world, BlockPos pos, BlockState state, PlayerEntity player) {
    }

    public void func_180652_a(World world, BlockPos pos, Explosion explosion) {
    }

    /**
     * The block's drops: its loot table (blocks/<name>) where one ships on the class path. The
     * stand-in ships none of the game's own tables, so a block of the game drops its own item; any
     * other block without a table drops nothing, as in the game.
     */
    public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
        ResourceLocation name = getRegistryName();
        LootTable table = name == null ? null : LootTable.fromClassPath(new ResourceLocation(name.func_110624_b(), "blocks/" + name.func_110623_a()));
        if (table != null) {
            return table.generate(builder.withParameter(LootParameters.BLOCK_STATE, state).build());
        }
        if (name == null || !name.func_110624_b().equals("minecraft")) {
            return Collections.emptyList();
        }
        ItemStack stack = new ItemStack(this);
        return stack.func_190926_b() ? Collections.emptyList() : Collections.singletonList(stack);
    }

    public void func_220062_a(BlockState state, ServerWorld world, BlockPos pos, ItemStack stack) {
    }

    public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    /** Drops the block's items, broken with the tool, at pos (server worlds only), then its additional drops. */
    public static void spawnDrops(BlockState state, World world, BlockPos pos, @Nullable TileEntity te, @Nullable Entity entity, ItemStack tool) {
        if (!(world instanceof ServerWorld)) {
            return;
        }
        LootContext.Builder builder = new LootContext.Builder((ServerWorld) world).withParameter(LootParameters.field_216288_h, te)
                .withParameter(LootParameters.TOOL, tool);
        for (ItemStack stack : state.func_177230_c().func_220076_a(state, builder)) {
            ItemEntity drop = new ItemEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
            drop.func_174869_p();
            world.func_217376_c(drop);
        }
        state.func_177230_c().func_220062_a(state, (ServerWorld) world, pos, tool);
    }

    // ---- items ----

    /** The block item made for this block (the empty item when there is none). */
    public Item func_199767_j() {
        return Item.func_150898_a(this);
    }

    public static Block func_149634_a(Item item) {
        return item instanceof BlockItem ? ((BlockItem) item).getBlock() : Blocks.field_150350_a;
    }
}
