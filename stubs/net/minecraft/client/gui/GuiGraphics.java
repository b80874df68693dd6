// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	/**
	 * Records the text only, ignoring position, color and shadow; Minecraft draws it.
	 */
	public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		drawn.add(text);
	}
}
