// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Projectile extends Entity {
	public Projectile(Level level, float size) {
		super(level, size, size);
	}
}
