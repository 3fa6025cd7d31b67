/*
 * Carries a block position in a packet and, on receipt, spawns the melee critical particle effect
 * there through NCustomParticleSpawner on the main thread.
 */
package velterel.nikkorihazard.network;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.network.NetworkEvent;

import velterel.nikkorihazard.util.NCustomParticleSpawner;

public class PacketMeleeCritical {
	private BlockPos pos;

	public PacketMeleeCritical(BlockPos pos) {
		this.pos = pos;
	}

	public static PacketMeleeCritical decode(PacketBuffer buf) {
		// Reads the position with the BlockPos reader that matches the writer used in encode.
		return new PacketMeleeCritical(buf.func_179259_c());
	}

	public static void encode(PacketMeleeCritical msg, PacketBuffer buf) {
		buf.func_179255_a(msg.pos);
	}

	public static void handle(PacketMeleeCritical msg, Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(
				new Runnable() {

					@Override
					public void run() {
						BlockPos pos = msg.pos;
						// A fresh Random for each packet supplies the particle spawner's
						// randomness.
						Random rand = new Random();
						NCustomParticleSpawner.spawnMeleeCriticalParticle(pos,rand);
					}
				});
		context.get().setPacketHandled(true);
	}
}
