// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.effect;

public class MobEffects {
	/**
	 * These are plain MobEffect objects here; in Minecraft each constant is a registered
	 * Holder<MobEffect>.
	 */
	public static final MobEffect RESISTANCE = new MobEffect();
	public static final MobEffect ABSORPTION = new MobEffect();
	public static final MobEffect REGENERATION = new MobEffect();
	public static final MobEffect STRENGTH = new MobEffect();
	public static final MobEffect SPEED = new MobEffect();
	public static final MobEffect JUMP_BOOST = new MobEffect();
	public static final MobEffect NIGHT_VISION = new MobEffect();
	public static final MobEffect LUCK = new MobEffect();
	public static final MobEffect FIRE_RESISTANCE = new MobEffect();
	public static final MobEffect SATURATION = new MobEffect();
	public static final MobEffect SLOWNESS = new MobEffect();
	public static final MobEffect WEAKNESS = new MobEffect();
	public static final MobEffect WITHER = new MobEffect();
	public static final MobEffect POISON = new MobEffect();
	public static final MobEffect BLINDNESS = new MobEffect();
}
