// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final List<SimpleParticleType> particles = new ArrayList<>();

	/**
	 * Records the type only; Minecraft returns players reached.
	 */
	public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(type);
		return count;
	}
}
