// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.core;

/**
 * Only value() here; Minecraft's Holder also has key and tag lookups.
 */
public interface Holder<T> {
	T value();

	static <T> Holder<T> direct(T value) {
		return () -> value;
	}
}
