// Plain stand-in for the host's class net.minecraft.nbt.NBTUtil, written from this mod's calls.
package net.minecraft.nbt;

import java.util.Map;
import java.util.Optional;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.state.Property;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

public class NBTUtil {
    public static CompoundNBT func_186859_a(BlockPos pos) {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("X", pos.func_177958_n());
        nbt.func_74768_a("Y", pos.func_177956_o());
        nbt.func_74768_a("Z", pos.func_177952_p());
        return nbt;
    }

    public static BlockPos func_186861_c(CompoundNBT nbt) {
        return new BlockPos(nbt.func_74762_e("X"), nbt.func_74762_e("Y"), nbt.func_74762_e("Z"));
    }

    /** The block's registry name under "Name" and each property's value as text under "Properties". */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static CompoundNBT func_190009_a(BlockState state) {
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74778_a("Name", String.valueOf(state.func_177230_c().getRegistryName()));
        if (!state.getValues().isEmpty()) {
            CompoundNBT props = new CompoundNBT();
            for (Map.Entry<Property<?>, Comparable<?>> e : state.getValues().entrySet()) {
                Property p = e.getKey();
                props.func_74778_a(p.getName(), p.getName((Comparable) e.getValue()));
            }
            nbt.func_218657_a("Properties", props);
        }
        return nbt;
    }

    /** The saved state; an unknown block gives air, an unknown property value is left at the default. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static BlockState func_190008_d(CompoundNBT nbt) {
        // An invalid name gives null here and so air, whereas the game's method builds the
        // ResourceLocation directly, which throws on an invalid name.
        ResourceLocation name = ResourceLocation.func_208304_a(nbt.func_74779_i("Name"));
        Block block = name == null ? null : ForgeRegistries.BLOCKS.getValue(name);
        if (block == null) return net.minecraft.block.Blocks.field_150350_a.func_176223_P();
        BlockState state = block.func_176223_P();
        CompoundNBT props = nbt.func_74775_l("Properties");
        for (Property p : state.getValues().keySet()) {
            if (props.func_150297_b(p.getName(), 8)) {
                Optional<Comparable> value = p.parseValue(props.func_74779_i(p.getName()));
                // An unparsable value is skipped silently here, where the game's method also logs
                // a warning.
                if (value.isPresent()) state = state.func_206870_a(p, value.get());
            }
        }
        return state;
    }
}
