// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LargeFireball extends Projectile {
	public final LivingEntity owner;
	public final Vec3 movement;
	public final int explosionPower;

	/**
	 * Position is not set from the owner here, unlike Minecraft.
	 */
	public LargeFireball(Level level, LivingEntity owner, Vec3 movement, int explosionPower) {
		super(level, 1);
		this.owner = owner;
		this.movement = movement;
		this.explosionPower = explosionPower;
	}
}
