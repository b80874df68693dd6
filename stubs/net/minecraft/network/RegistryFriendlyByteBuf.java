// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.network;

import net.minecraft.core.HolderLookup;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	private final HolderLookup.Provider registries = new HolderLookup.Provider() {
	};

	public HolderLookup.Provider registryAccess() {
		return registries;
	}
}
