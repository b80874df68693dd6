// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public class TagValueOutput implements ValueOutput {
	private final CompoundTag tag = new CompoundTag();

	/**
	 * The reporter is ignored; Minecraft reports write problems to it.
	 */
	public static TagValueOutput createWithoutContext(ProblemReporter reporter) {
		return new TagValueOutput();
	}

	@Override
	public void putDouble(String key, double value) {
		tag.putDouble(key, value);
	}

	@Override
	public void putString(String key, String value) {
		tag.putString(key, value);
	}

	public CompoundTag buildResult() {
		return tag;
	}
}
