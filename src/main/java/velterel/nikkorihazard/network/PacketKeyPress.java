/*
 * Carries a single int key from client to server. The handler runs on the main thread and looks at
 * the sender's main-hand item.
 */
package velterel.nikkorihazard.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Hand;
import net.minecraftforge.fml.network.NetworkEvent;

import velterel.nikkorihazard.init.NCustomBlock;

public class PacketKeyPress {
	private int key;

	public PacketKeyPress(int key) {
		this.key = key;
	}

	public static PacketKeyPress decode(PacketBuffer buf) {
		// Reads the int in the same order that encode writes it.
		return new PacketKeyPress(buf.readInt());
	}

	public static void encode(PacketKeyPress msg, PacketBuffer buf) {
		buf.writeInt(msg.key);
	}

	public static void handle(PacketKeyPress msg, Supplier<NetworkEvent.Context> context) {
		context.get().enqueueWork(
				new Runnable() {

					@Override
					public void run() {
						// getSender is the player who sent the packet, and it is present when this
						// runs on the server.
						ServerPlayerEntity player = context.get().getSender();
						ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
						stack.serializeNBT();
						if(stack.func_77973_b() == Item.func_150898_a(NCustomBlock.NIKKORI_LUNCH_BOX)) {

						}
					}
				});
		// The packet is marked handled at once, while the queued work runs later on the main
		// thread.
		context.get().setPacketHandled(true);
	}
}
