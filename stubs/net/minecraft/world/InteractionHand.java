// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND
}
