// Stand-in for NeoForge 21.8, not the real class: see README.
package net.neoforged.neoforge.client.network;

import host.Game;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ClientPacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		// Handled in-process at once, not sent over a network.
		PayloadRegistrar.deliver(payload, Game.current().player, PacketFlow.SERVERBOUND);
	}
}
