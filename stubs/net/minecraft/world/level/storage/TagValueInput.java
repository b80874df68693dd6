// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.level.storage;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueInput implements ValueInput {
	private final CompoundTag tag;

	private TagValueInput(CompoundTag tag) {
		this.tag = tag;
	}

	/**
	 * Ignores reporter and registries, which Minecraft uses for problems and lookups.
	 */
	public static ValueInput create(ProblemReporter reporter, HolderLookup.Provider registries, CompoundTag tag) {
		return new TagValueInput(tag);
	}

	@Override
	public double getDoubleOr(String key, double fallback) {
		return tag.getDouble(key).orElse(fallback);
	}

	@Override
	public String getStringOr(String key, String fallback) {
		return tag.getString(key).orElse(fallback);
	}
}
