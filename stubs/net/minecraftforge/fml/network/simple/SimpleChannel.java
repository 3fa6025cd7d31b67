// Plain stand-in for the host's class net.minecraftforge.fml.network.simple.SimpleChannel, written from this mod's calls.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * A channel whose client and server are both in this process: a message is encoded into a byte
 * buffer with its index, decoded again and handed to its handler.
 */
public class SimpleChannel {
    private static final class Message<MSG> {
        final int index;
        final BiConsumer<MSG, PacketBuffer> encoder;
        final Function<PacketBuffer, MSG> decoder;
        final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

        Message(int index, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
                BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
            this.index = index;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }

    /** The player of the client side, the sender of messages sent to the server; set by the launcher. */
    private static ServerPlayerEntity clientPlayer;

    private final ResourceLocation name;
    private final Map<Class<?>, Message<?>> byType = new HashMap<>();
    private final Map<Integer, Message<?>> byIndex = new HashMap<>();

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    public static void setClientPlayer(ServerPlayerEntity player) {
        clientPlayer = player;
    }

    public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder,
            Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
        if (byIndex.containsKey(index)) {
            throw new IllegalArgumentException("index " + index + " used twice on channel " + name);
        }
        Message<MSG> message = new Message<>(index, encoder, decoder, messageConsumer);
        byType.put(messageType, message);
        byIndex.put(index, message);
    }

    public <MSG> void sendToServer(MSG message) {
        deliver(message, clientPlayer);
    }

    /** The target decides which clients get it; all clients are this process, so it is handled once. */
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        deliver(message, null);
    }

    @SuppressWarnings("unchecked")
    private <MSG> void deliver(MSG message, ServerPlayerEntity sender) {
        Message<MSG> out = (Message<MSG>) byType.get(message.getClass());
        if (out == null) {
            throw new IllegalArgumentException("unregistered message " + message.getClass().getName() + " on channel " + name);
        }
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        buffer.writeInt(out.index);
        out.encoder.accept(message, buffer);
        Message<Object> in = (Message<Object>) byIndex.get(buffer.readInt());
        Object received = in.decoder.apply(buffer);
        NetworkEvent.Context context = new NetworkEvent.Context(sender);
        in.handler.accept(received, () -> context);
    }
}
