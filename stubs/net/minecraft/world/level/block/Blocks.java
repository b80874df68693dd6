// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.level.block;

public class Blocks {
	/**
	 * Unregistered here, with no id; Minecraft registers each block under its name.
	 */
	public static final Block AIR = new Block(false, false);
	public static final Block POWDER_SNOW = new Block(false, false);
	public static final Block WATER = new Block(false, true);
	public static final Block LAVA = new Block(false, true);
	public static final Block STONE = new Block(true, false);
	public static final Block GRASS_BLOCK = new Block(true, false);
	public static final Block DIRT = new Block(true, false);
	public static final Block COARSE_DIRT = new Block(true, false);
	public static final Block ROOTED_DIRT = new Block(true, false);
	public static final Block SNOW_BLOCK = new Block(true, false);
	public static final Block BLUE_ICE = new Block(true, false);
	public static final Block PACKED_ICE = new Block(true, false);
}
