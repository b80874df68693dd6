// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	public Mob(Level level) {
		super(level, 0.6f, 1.95f);
	}
}
