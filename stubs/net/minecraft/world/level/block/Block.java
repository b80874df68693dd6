// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
	private final boolean solid;
	private final boolean fluid;
	private final BlockState defaultState = new BlockState(this);

	/**
	 * Solidity and fluid are fixed flags here, not block properties.
	 */
	public Block(boolean solid, boolean fluid) {
		this.solid = solid;
		this.fluid = fluid;
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	public boolean isSolid() {
		return solid;
	}

	public boolean isFluid() {
		return fluid;
	}
}
