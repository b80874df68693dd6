// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public record DamageSource(String type, Entity attacker) {
}
