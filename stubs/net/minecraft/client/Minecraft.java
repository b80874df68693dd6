// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();
	public Player player;

	public static Minecraft getInstance() {
		return INSTANCE;
	}
}
