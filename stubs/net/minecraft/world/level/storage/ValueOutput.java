// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.level.storage;

public interface ValueOutput {
	void putDouble(String key, double value);

	void putString(String key, String value);
}
