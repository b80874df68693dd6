/*
 * Declares the five client keys and registers them on RegisterKeyMappingsEvent. Each key sends a
 * SpellKeyMessage carrying a fixed number to the server: 0 for the cast key, and 1 to 4 for the
 * selection keys. These numbers are the cases that SpellKeyMessage.pressAction dispatches on.
 */
package net.mcreator.magicalpower.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.magicalpower.network.SpellKeyMessage;
import net.minecraft.client.KeyMapping;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

@EventBusSubscriber(Dist.CLIENT)
public class MagicalpowerModKeyMappings {
	public static final KeyMapping CAST_SPELL = spellKey("key.magicalpower.cast_spell", GLFW.GLFW_KEY_R, 0);
	public static final KeyMapping USE_BOULEDEFEU = spellKey("key.magicalpower.use_bouledefeu", GLFW.GLFW_KEY_KP_1, 1);
	public static final KeyMapping USE_HEAL = spellKey("key.magicalpower.use_heal", GLFW.GLFW_KEY_KP_2, 2);
	public static final KeyMapping USE_FREEZEENEMY = spellKey("key.magicalpower.use_freezeenemy", GLFW.GLFW_KEY_KP_3, 3);
	public static final KeyMapping USE_DASH = spellKey("key.magicalpower.use_dash", GLFW.GLFW_KEY_KP_4, 4);

	private static KeyMapping spellKey(String name, int keyCode, int eventType) {
		return new KeyMapping(name, keyCode, "key.categories.magicalpower") {
			// Each mapping keeps its own last state, so a key that stays held sends only once.
			private boolean isDownOld = false;

			@Override
			public void setDown(boolean isDown) {
				// The base state is set first, so the mapping still reports its down state as
				// usual.
				super.setDown(isDown);
				// Sends only when the key goes from up to down: setDown(true) twice sends once,
				// and setDown(false) re-arms the key.
				if (isDownOld != isDown && isDown) {
					ClientPacketDistributor.sendToServer(new SpellKeyMessage(eventType));
				}
				isDownOld = isDown;
			}
		};
	}

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(CAST_SPELL);
		event.register(USE_BOULEDEFEU);
		event.register(USE_HEAL);
		event.register(USE_FREEZEENEMY);
		event.register(USE_DASH);
	}
}
