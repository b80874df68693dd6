// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class SoundEvents {
	/**
	 * Each event is an unregistered object with no id here, unlike Minecraft, where each is
	 * registered under its sound name.
	 */
	public static final Holder<SoundEvent> GENERIC_EXPLODE = Holder.direct(new SoundEvent());
	public static final SoundEvent FIRECHARGE_USE = new SoundEvent();
	public static final SoundEvent LIGHTNING_BOLT_THUNDER = new SoundEvent();
	public static final SoundEvent LIGHTNING_BOLT_IMPACT = new SoundEvent();
	public static final SoundEvent TOTEM_USE = new SoundEvent();
	public static final SoundEvent UI_TOAST_CHALLENGE_COMPLETE = new SoundEvent();
	public static final SoundEvent BEACON_ACTIVATE = new SoundEvent();
	public static final SoundEvent ELDER_GUARDIAN_AMBIENT = new SoundEvent();
	public static final SoundEvent PLAYER_LEVELUP = new SoundEvent();
	public static final SoundEvent WEATHER_RAIN = new SoundEvent();
	public static final SoundEvent POWDER_SNOW_FALL = new SoundEvent();
	public static final SoundEvent ENDERMAN_TELEPORT = new SoundEvent();
	public static final SoundEvent ELYTRA_FLYING = new SoundEvent();
}
