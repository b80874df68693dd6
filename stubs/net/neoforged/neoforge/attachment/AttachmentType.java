// Stand-in for NeoForge 21.8, not the real class: see README.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.storage.TagValueInput;
import net.minecraft.world.level.storage.TagValueOutput;
import net.neoforged.neoforge.common.util.ValueIOSerializable;

public class AttachmentType<T> {
	public final boolean copyOnDeath;
	private final Supplier<T> defaultValue;

	private AttachmentType(Supplier<T> defaultValue, boolean copyOnDeath) {
		this.defaultValue = defaultValue;
		this.copyOnDeath = copyOnDeath;
	}

	public static <T extends ValueIOSerializable> Builder<T> serializable(Supplier<T> defaultValue) {
		return new Builder<>(defaultValue);
	}

	public T createDefault() {
		return defaultValue.get();
	}

	/**
	 * Copies through a fresh tag with no registries, whereas NeoForge's copy handler receives the
	 * holder and its registries.
	 */
	public T copy(Object data) {
		TagValueOutput output = TagValueOutput.createWithoutContext(ProblemReporter.DISCARDING);
		((ValueIOSerializable) data).serialize(output);
		T copy = createDefault();
		((ValueIOSerializable) copy).deserialize(TagValueInput.create(ProblemReporter.DISCARDING, null, output.buildResult()));
		return copy;
	}

	public static class Builder<T> {
		private final Supplier<T> defaultValue;
		private boolean copyOnDeath;

		private Builder(Supplier<T> defaultValue) {
			this.defaultValue = defaultValue;
		}

		public Builder<T> copyOnDeath() {
			copyOnDeath = true;
			return this;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(defaultValue, copyOnDeath);
		}
	}
}
