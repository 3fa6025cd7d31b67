/*
 * Owns the mod's network channel. register creates the channel and its message types, and the send
 * helpers route packets to the server or to clients watching a chunk. register must run before any
 * send, because CHANNEL stays null until then.
 */
package velterel.nikkorihazard.network;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public final class NCPacketHandler {
	public static SimpleChannel CHANNEL;
	private static final String PROTICOL_VERSION = "1";

	public static void register() {
		// Message ids start at 1 and rise with each registration, so the order of calls fixes each
		// id and must match on both sides.
		int id = 1;

		CHANNEL = NetworkRegistry.newSimpleChannel(
				new ResourceLocation("nikkorihazard", "main"),
				() -> PROTICOL_VERSION,
				s -> PROTICOL_VERSION.equals(s),
				s -> PROTICOL_VERSION.equals(s)
				);

		CHANNEL.registerMessage(id++,
				PacketMeleeCritical.class,
				PacketMeleeCritical::encode ,
				PacketMeleeCritical::decode,
				PacketMeleeCritical::handle
				);
	}

	public static void sendToServer(final Object packet) {
		CHANNEL.sendToServer(packet);
	}

	public static void sendToAllLoaded(final World world, final BlockPos pos, final Object packet) {
		// Reaches every client tracking the chunk that holds pos.
		CHANNEL.send(
				PacketDistributor.TRACKING_CHUNK.with(
						() -> world.func_175726_f(pos)
						),packet
				);
	}
}
