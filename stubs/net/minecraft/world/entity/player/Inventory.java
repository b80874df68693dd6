// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	private final List<ItemStack> items = new ArrayList<>();

	public boolean add(ItemStack stack) {
		return items.add(stack);
	}

	public int countItem(Item item) {
		return items.stream().filter(s -> s.getItem() == item).mapToInt(ItemStack::getCount).sum();
	}

	/**
	 * A max of 0 returns 0 here; Minecraft counts matches without removing any. Craft slots are
	 * ignored.
	 */
	public int clearOrCountMatchingItems(Predicate<ItemStack> test, int max, Container craftSlots) {
		int removed = 0;
		for (ItemStack stack : items) {
			int taken = test.test(stack) ? Math.min(stack.getCount(), max - removed) : 0;
			stack.shrink(taken);
			removed += taken;
		}
		return removed;
	}
}
