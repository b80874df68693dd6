// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public boolean is(Block other) {
		return block == other;
	}

	public boolean isAir() {
		return block == Blocks.AIR;
	}

	public boolean isSolid() {
		return block.isSolid();
	}

	/**
	 * Carries only an emptiness flag, not Minecraft's fluid type and level.
	 */
	public FluidState getFluidState() {
		return new FluidState(!block.isFluid());
	}
}
