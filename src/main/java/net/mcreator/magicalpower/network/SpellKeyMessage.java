/*
 * Carries a key number from client to server as one int. On the server, the handler queues
 * pressAction on the main thread. pressAction dispatches 0 (the cast key) to
 * BasicSpellSwitcherProcedure, along with the player's world and position, and 1 to 4 (the
 * selection keys) to their own procedures. The tests show a selection key setting
 * Whatbasicsepllusing to its number. The payload is registered during common setup through
 * addNetworkMessage.
 */
package net.mcreator.magicalpower.network;

import net.mcreator.magicalpower.MagicalpowerMod;
import net.mcreator.magicalpower.procedures.BasicSpellSwitcherProcedure;
import net.mcreator.magicalpower.procedures.BouledefeuusingProcedure;
import net.mcreator.magicalpower.procedures.DashusingProcedure;
import net.mcreator.magicalpower.procedures.FreezeenemyusingProcedure;
import net.mcreator.magicalpower.procedures.HealusingProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record SpellKeyMessage(int eventType) implements CustomPacketPayload {
	public static final Type<SpellKeyMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MagicalpowerMod.MODID, "key_spell"));
	/**
	 * Written and read as a single 4-byte int, in matching order.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, SpellKeyMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SpellKeyMessage message) -> {
		buffer.writeInt(message.eventType);
	}, (RegistryFriendlyByteBuf buffer) -> new SpellKeyMessage(buffer.readInt()));

	@Override
	public Type<SpellKeyMessage> type() {
		return TYPE;
	}

	public static void handleData(final SpellKeyMessage message, final IPayloadContext context) {
		// Only serverbound messages act; a clientbound one is ignored.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// Network handlers run off the main thread, so world access waits for the queued task.
			context.enqueueWork(() -> pressAction(context.player(), message.eventType));
		}
	}

	/**
	 * The position is read when the queued task runs, not when the key was pressed; any type
	 * outside 0 to 4 does nothing.
	 */
	public static void pressAction(Player entity, int type) {
		Level world = entity.level();
		double x = entity.getX();
		double y = entity.getY();
		double z = entity.getZ();
		if (type == 0) {
			BasicSpellSwitcherProcedure.execute(world, x, y, z, entity);
		} else if (type == 1) {
			BouledefeuusingProcedure.execute(entity);
		} else if (type == 2) {
			HealusingProcedure.execute(entity);
		} else if (type == 3) {
			FreezeenemyusingProcedure.execute(entity);
		} else if (type == 4) {
			DashusingProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		MagicalpowerMod.addNetworkMessage(SpellKeyMessage.TYPE, SpellKeyMessage.STREAM_CODEC, SpellKeyMessage::handleData);
	}
}
