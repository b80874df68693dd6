// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.core.particles;

public class ParticleTypes {
	/**
	 * These are unregistered plain objects here, whereas Minecraft registers each particle type
	 * under its own id.
	 */
	public static final SimpleParticleType EXPLOSION_EMITTER = new SimpleParticleType();
	public static final SimpleParticleType FLAME = new SimpleParticleType();
	public static final SimpleParticleType LAVA = new SimpleParticleType();
	public static final SimpleParticleType LARGE_SMOKE = new SimpleParticleType();
	public static final SimpleParticleType SOUL_FIRE_FLAME = new SimpleParticleType();
	public static final SimpleParticleType TOTEM_OF_UNDYING = new SimpleParticleType();
	public static final SimpleParticleType END_ROD = new SimpleParticleType();
	public static final SimpleParticleType ENCHANT = new SimpleParticleType();
	public static final SimpleParticleType GLOW = new SimpleParticleType();
	public static final SimpleParticleType HEART = new SimpleParticleType();
	public static final SimpleParticleType SNOWFLAKE = new SimpleParticleType();
	public static final SimpleParticleType ITEM_SNOWBALL = new SimpleParticleType();
	public static final SimpleParticleType ELECTRIC_SPARK = new SimpleParticleType();
	public static final SimpleParticleType PORTAL = new SimpleParticleType();
	public static final SimpleParticleType DRAGON_BREATH = new SimpleParticleType();
	public static final SimpleParticleType SONIC_BOOM = new SimpleParticleType();
	public static final SimpleParticleType CLOUD = new SimpleParticleType();
}
