// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
	public static final EntityType<LightningBolt> LIGHTNING_BOLT = new EntityType<>();
}
