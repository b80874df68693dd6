// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public int invulnerableTime;
	private float health = 20;
	private int ticksFrozen;
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();

	public LivingEntity(Level level, float width, float height) {
		super(level, width, height);
	}

	/**
	 * Fixed at 20 here; Minecraft reads the max-health attribute.
	 */
	public float getMaxHealth() {
		return 20;
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public void heal(float amount) {
		setHealth(health + amount);
	}

	public boolean hurt(DamageSource source, float amount) {
		MobEffectInstance resistance = effects.get(MobEffects.RESISTANCE);
		if (resistance != null)
			amount *= Math.max(0, 1 - 0.2f * (resistance.getAmplifier() + 1));
		setHealth(health - amount);
		return true;
	}

	@Override
	public boolean isAlive() {
		return health > 0;
	}

	/**
	 * An existing effect is replaced outright here; Minecraft merges the new instance into it.
	 */
	public boolean addEffect(MobEffectInstance effect) {
		effects.put(effect.getEffect(), effect);
		return true;
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return effects.get(effect);
	}

	public int getTicksFrozen() {
		return ticksFrozen;
	}

	public void setTicksFrozen(int ticksFrozen) {
		this.ticksFrozen = ticksFrozen;
	}
}
