// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.player.Player;

public class DamageSources {
	public DamageSource magic() {
		return new DamageSource("magic", null);
	}

	public DamageSource freeze() {
		return new DamageSource("freeze", null);
	}

	public DamageSource playerAttack(Player player) {
		return new DamageSource("player", player);
	}
}
