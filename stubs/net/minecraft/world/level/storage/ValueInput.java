// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.level.storage;

public interface ValueInput {
	double getDoubleOr(String key, double fallback);

	String getStringOr(String key, String fallback);
}
