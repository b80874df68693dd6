// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class InventoryMenu {
	private final Container craftSlots = new Container() {
	};

	public Container getCraftSlots() {
		return craftSlots;
	}
}
