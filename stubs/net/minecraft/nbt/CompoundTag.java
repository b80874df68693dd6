// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Lookups here succeed only for the exact boxed type stored, so getLong on a key written with
 * putDouble is empty, while Minecraft converts numbers.
 */
public class CompoundTag {
	private final Map<String, Object> tags = new HashMap<>();

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	public void putLong(String key, long value) {
		tags.put(key, value);
	}

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public Optional<Long> getLong(String key) {
		return get(key, Long.class);
	}

	public Optional<Double> getDouble(String key) {
		return get(key, Double.class);
	}

	public Optional<String> getString(String key) {
		return get(key, String.class);
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		copy.tags.putAll(tags);
		return copy;
	}

	private <T> Optional<T> get(String key, Class<T> type) {
		return Optional.ofNullable(tags.get(key)).filter(type::isInstance).map(type::cast);
	}
}
