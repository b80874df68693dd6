// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.level.material;

public record FluidState(boolean isEmpty) {
}
