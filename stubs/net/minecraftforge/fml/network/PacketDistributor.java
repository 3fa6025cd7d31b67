// Plain stand-in for the host's class net.minecraftforge.fml.network.PacketDistributor, written from this mod's calls.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.world.chunk.Chunk;

/** Who receives a message sent from the server. */
public class PacketDistributor<T> {
    /** The clients tracking the given chunk. */
    public static final PacketDistributor<Chunk> TRACKING_CHUNK = new PacketDistributor<>("tracking_chunk");

    private final String name;

    private PacketDistributor(String name) {
        this.name = name;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(this, input.get());
    }

    public static class PacketTarget {
        private final PacketDistributor<?> distributor;
        private final Object target;

        PacketTarget(PacketDistributor<?> distributor, Object target) {
            this.distributor = distributor;
            this.target = target;
        }
    }
}
