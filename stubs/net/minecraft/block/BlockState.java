// Plain stand-in for the host's class net.minecraft.block.BlockState, written from this mod's calls.
// A state is its block plus one value for each of the block's properties. States are shared:
// asking for the same values again gives the same object, so states compare with ==.
package net.minecraft.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;
import javax.annotation.Nullable;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.tags.ITag;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;
    /** Every state of the block made so far, by its values; shared by the block's states. */
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> family;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this(block, Collections.unmodifiableMap(new LinkedHashMap<>(values)), new HashMap<>());
        family.put(this.values, this);
    }

    private BlockState(Block block, Map<Property<?>, Comparable<?>> values, Map<Map<Property<?>, Comparable<?>>, BlockState> family) {
        this.block = block;
        this.values = values;
        this.family = family;
    }

    public Block func_177230_c() {
        return block;
    }

    public Map<Property<?>, Comparable<?>> getValues() {
        return values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        if (value.equals(values.get(property))) {
            return this;
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        changed = Collections.unmodifiableMap(changed);
        // The game builds every state of a block up front and throws when a value is not one the
        // property allows, while this stub makes each new combination on first request and accepts
        // any value.
        BlockState state = family.get(changed);
        if (state == null) {
            state = new BlockState(block, changed, family);
            family.put(changed, state);
        }
        return state;
    }

    public boolean func_203425_a(Block other) {
        return block == other;
    }

    public boolean func_235714_a_(ITag<Block> tag) {
        return tag.func_230235_a_(block);
    }

    public Material func_185904_a() {
        return block.properties.material;
    }

    public MaterialColor func_185909_g(IBlockReader world, BlockPos pos) {
        return block.properties.color;
    }

    public float func_185887_b(IBlockReader world, BlockPos pos) {
        return block.properties.hardness;
    }

    public boolean func_196958_f() {
        return block.isAir(this, null, null);
    }

    public boolean isAir(IBlockReader world, BlockPos pos) {
        return block.isAir(this, world, pos);
    }

    public BlockState func_185907_a(Rotation rotation) {
        return block.func_185499_a(this, rotation);
    }

    public FluidState func_204520_s() {
        return block.func_204507_t(this);
    }

    /** Whether entities are stopped by this state. */
    public boolean blocksMovement() {
        return block.properties.blocksMovement && func_185904_a().func_76230_c();
    }

    /** A full, solid cube. */
    public boolean func_200015_d(IBlockReader world, BlockPos pos) {
        return blocksMovement() && !block.properties.notSolid;
    }

    public boolean func_235785_r_(IBlockReader world, BlockPos pos) {
        return func_200015_d(world, pos);
    }

    public boolean func_224755_d(IBlockReader world, BlockPos pos, Direction side) {
        // The side is ignored here, while the game checks the shape of the face on that side
        // rather than the whole cube.
        return func_200015_d(world, pos);
    }

    /** Whether a mob may stand on this state. */
    public boolean func_235719_a_(IBlockReader world, BlockPos pos, Entity entity) {
        return blocksMovement();
    }

    public boolean func_196955_c(IWorldReader world, BlockPos pos) {
        return block.func_196260_a(this, world, pos);
    }

    public VoxelShape func_196952_d(IBlockReader world, BlockPos pos) {
        return block.func_220053_a(this, world, pos, null);
    }

    public VoxelShape func_196951_e(IBlockReader world, BlockPos pos) {
        return block.func_220053_a(this, world, pos, null);
    }

    /** Blocks that cannot be broken (negative hardness) cannot be destroyed by entities either. */
    public boolean canEntityDestroy(IBlockReader world, BlockPos pos, Entity entity) {
        // Forge's default applies its own rules to the ender dragon and the wither and lets every
        // other entity break any block, while this stub refuses blocks of negative hardness to all
        // entities.
        return block.properties.hardness >= 0.0F;
    }

    /** The state a tool turns this one into, or null: a hoe tills grass and dirt, a shovel makes a path of grass. */
    @Nullable
    public BlockState getToolModifiedState(World world, BlockPos pos, PlayerEntity player, ItemStack stack, ToolType tool) {
        if (tool == ToolType.HOE && (block == Blocks.field_196658_i || block == Blocks.field_150346_d)) return Blocks.FARMLAND.func_176223_P();
        if (tool == ToolType.SHOVEL && block == Blocks.field_196658_i) return Blocks.GRASS_PATH.func_176223_P();
        return null;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(String.valueOf(block.getRegistryName()));
        if (!values.isEmpty()) {
            StringJoiner joiner = new StringJoiner(",", "[", "]");
            values.forEach((property, value) -> joiner.add(property.getName() + "=" + value));
            text.append(joiner);
        }
        return text.toString();
    }
}
