// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final InventoryMenu inventoryMenu = new InventoryMenu();
	public final List<String> messages = new ArrayList<>();
	private final Inventory inventory = new Inventory();

	public Player(Level level) {
		super(level, 0.6f, 1.8f);
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Only stores the text; overlay, Minecraft's action-bar switch, is ignored.
	 */
	public void displayClientMessage(Component message, boolean overlay) {
		messages.add(message.getString());
	}
}
