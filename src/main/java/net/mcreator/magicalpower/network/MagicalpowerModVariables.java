/*
 * Keeps per-player spell state as a NeoForge data attachment: the four spell levels, the chosen
 * spell number and a string. The attachment is serializable, so it is saved with the player, and
 * copyOnDeath carries it to the respawned player. Code that changes values calls markSyncDirty. At
 * the end of that player's next server tick, the whole object is sent to that player and the flag
 * is cleared. The client then swaps in the received copy, so the client sees a change only after
 * that tick.
 */
package net.mcreator.magicalpower.network;

import java.util.function.Supplier;

import net.mcreator.magicalpower.MagicalpowerMod;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.ValueIOSerializable;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber
public class MagicalpowerModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, MagicalpowerMod.MODID);
	/**
	 * A player without data gets a fresh PlayerVariables with every field at its default the first
	 * time getData is called.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Added during common setup, which is before RegisterPayloadHandlersEvent, as
		// MagicalpowerMod requires.
		MagicalpowerMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void onPlayerTickUpdateSyncPlayerVariables(PlayerTickEvent.Post event) {
		// The ServerPlayer check keeps the client's tick from sending; each getData call returns
		// the same attached object.
		if (event.getEntity() instanceof ServerPlayer player && player.getData(PLAYER_VARIABLES)._syncDirty) {
			PacketDistributor.sendToPlayer(player, new PlayerVariablesSyncMessage(player.getData(PLAYER_VARIABLES)));
			// Cleared only after the send, so a change made later in this tick waits for the next
			// tick.
			player.getData(PLAYER_VARIABLES)._syncDirty = false;
		}
	}

	public static class PlayerVariables implements ValueIOSerializable {
		/**
		 * The flag is never serialized, so it neither persists nor travels in the sync message.
		 */
		boolean _syncDirty = false;
		/**
		 * The tests read this as the chosen spell number, 1 to 4, and the levels as 0 to 4, all
		 * stored as doubles.
		 */
		public double Whatbasicsepllusing = 0;
		public double Bouledefeu = 0;
		public double Soin = 0;
		public double gel = 0;
		public double dash = 0;
		public String whatbasicspellusingstring = "";

		@Override
		public void serialize(ValueOutput output) {
			output.putDouble("Whatbasicsepllusing", Whatbasicsepllusing);
			output.putDouble("Bouledefeu", Bouledefeu);
			output.putDouble("Soin", Soin);
			output.putDouble("gel", gel);
			output.putDouble("dash", dash);
			output.putString("whatbasicspellusingstring", whatbasicspellusingstring);
		}

		@Override
		public void deserialize(ValueInput input) {
			// A key missing from the input reads as 0 (or as an empty string for the string
			// field).
			Whatbasicsepllusing = input.getDoubleOr("Whatbasicsepllusing", 0);
			Bouledefeu = input.getDoubleOr("Bouledefeu", 0);
			Soin = input.getDoubleOr("Soin", 0);
			gel = input.getDoubleOr("gel", 0);
			dash = input.getDoubleOr("dash", 0);
			whatbasicspellusingstring = input.getStringOr("whatbasicspellusingstring", "");
		}

		public void markSyncDirty() {
			_syncDirty = true;
		}
	}

	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(MagicalpowerMod.MODID, "player_variables_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> {
			// No registry context is needed because only doubles and a string are written;
			// problems are dropped by the DISCARDING reporter.
			TagValueOutput output = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
			message.data.serialize(output);
			// Every message carries the full compound, not only the fields that changed.
			buffer.writeNbt(output.buildResult());
		}, (RegistryFriendlyByteBuf buffer) -> {
			// Decodes into a fresh object whose _syncDirty stays false.
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.deserialize(TagValueInput.create(ProblemReporter.DISCARDING, buffer.registryAccess(), buffer.readNbt()));
			return message;
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// The payload is registered for both directions, but only clientbound copies are
			// applied, so a copy sent by a client cannot overwrite server state.
			if (context.flow() == PacketFlow.CLIENTBOUND && message.data != null) {
				// Runs on the main thread and replaces the client's attachment object, so any
				// reference to the old object stops seeing updates.
				context.enqueueWork(() -> context.player().setData(PLAYER_VARIABLES, message.data));
			}
		}
	}
}
