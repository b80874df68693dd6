// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	/**
	 * Values are queued as objects here; Minecraft encodes bytes.
	 */
	private final Deque<Object> written = new ArrayDeque<>();

	public void writeInt(int value) {
		written.add(value);
	}

	public int readInt() {
		return (Integer) written.remove();
	}

	public void writeNbt(CompoundTag tag) {
		written.add(tag.copy());
	}

	public CompoundTag readNbt() {
		return (CompoundTag) written.remove();
	}
}
