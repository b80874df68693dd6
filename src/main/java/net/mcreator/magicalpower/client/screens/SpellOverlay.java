/*
 * Before the vanilla GUI draws each frame, draws the text from ProcprspellProcedure for the local
 * player at (6, 6) in opaque white without shadow. It skips the frame while no client player
 * exists.
 */
package net.mcreator.magicalpower.client.screens;

import net.mcreator.magicalpower.procedures.ProcprspellProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(Dist.CLIENT)
public class SpellOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			event.getGuiGraphics().drawString(Minecraft.getInstance().font, ProcprspellProcedure.execute(entity), 6, 6, -1, false);
		}
	}
}
