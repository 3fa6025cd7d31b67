// Plain stand-in for the host's interface net.minecraft.util.IWorldPosCallable, written from this mod's calls.
package net.minecraft.util;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A world and position a container was opened at, or none. */
public interface IWorldPosCallable {
    IWorldPosCallable field_221489_a = new IWorldPosCallable() {
        @Override
        public <T> Optional<T> apply(BiFunction<World, BlockPos, T> function) { return Optional.empty(); }
    };

    static IWorldPosCallable func_221488_a(World world, BlockPos pos) {
        return new IWorldPosCallable() {
            @Override
            public <T> Optional<T> apply(BiFunction<World, BlockPos, T> function) {
                return Optional.ofNullable(function.apply(world, pos));
            }
        };
    }

    <T> Optional<T> apply(BiFunction<World, BlockPos, T> function);

    default <T> T func_221485_a(BiFunction<World, BlockPos, T> function, T orElse) {
        return apply(function).orElse(orElse);
    }

    default void func_221486_a(BiConsumer<World, BlockPos> consumer) {
        apply((world, pos) -> {
            consumer.accept(world, pos);
            return Optional.empty();
        });
    }
}
