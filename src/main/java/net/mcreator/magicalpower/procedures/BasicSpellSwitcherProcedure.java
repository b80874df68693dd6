/*
 * Runs one of four spells for a player: fire, heal, freeze and dash, each with four power tiers.
 * The spell number and the per-spell levels come from the player's MagicalpowerModVariables data.
 * A cast first checks that the chosen spell is unlocked, then checks a per-spell cooldown kept in
 * the player's persistent NBT, and only then runs the tier branch for that spell's level. The
 * world edits are explosions, fireballs, ice placement and teleports. The two getDashDestination
 * overloads sweep the player's hitbox along the look vector to find where a dash may land. The
 * dash tiers call them.
 */
package net.mcreator.magicalpower.procedures;

import net.mcreator.magicalpower.network.MagicalpowerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Has only static members and keeps no fields, so nothing carries over between casts except what
 * execute writes into the player's persistent data.
 */
public class BasicSpellSwitcherProcedure {

	/**
	 * Returns at once on a null world or entity, and does nothing for entities that are not
	 * players. For a player, the unlock check, the cooldown check and the cooldown stamp always
	 * run in that order before any spell effect.
	 */
	public static void execute(Level world, double x, double y, double z, Entity entity) {
		if (world == null || entity == null)
			return;
		if (entity instanceof Player player) {
			// Whatbasicsepllusing picks the spell, and Bouledefeu, Soin, gel and dash are that
			// player's levels for spells 1 to 4, read from the same attachment.
			MagicalpowerModVariables.PlayerVariables vars = entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES);
			// The stored selector is cast to int, so only values that cast to 1, 2, 3 or 4 reach a
			// spell branch; any other value passes the unlock checks, gets a cooldown stamp and
			// then does nothing.
			int spell = (int) vars.Whatbasicsepllusing;

			// --- VÉRIFICATION DU NIVEAU AVANT TOUT LE RESTE ---
			if (spell == 1 && vars.Bouledefeu < 1) {
				// A level below 1 means locked. The true flag sends the message to the action bar
				// rather than chat. Returning here, before the cooldown stamp, means a locked
				// attempt never starts a cooldown.
				player.displayClientMessage(Component.literal("§cSort non déverrouillé !"), true);
				return;
			}
			if (spell == 2 && vars.Soin < 1) {
				player.displayClientMessage(Component.literal("§cSort non déverrouillé !"), true);
				return;
			}
			if (spell == 3 && vars.gel < 1) {
				player.displayClientMessage(Component.literal("§cSort non déverrouillé !"), true);
				return;
			}
			if (spell == 4 && vars.dash < 1) {
				player.displayClientMessage(Component.literal("§cSort non déverrouillé !"), true);
				return;
			}

			// --- SYSTÈME DE COOLDOWN ---
			CompoundTag data = player.getPersistentData();
			// Game time counts server ticks, 20 per second, and keeps rising across days, so
			// differences between two readings give elapsed ticks.
			long currentTick = world.getGameTime();
			// One NBT key per spell number keeps the four cooldowns independent, so casting spell
			// 1 does not delay spell 3.
			String key = "spell_cd_" + spell;
			// A missing key reads as tick 0; getLong returns an Optional here, hence the orElse.
			long lastUsed = data.contains(key) ? data.getLong(key).orElse(0L) : 0L;
			// Cooldowns in ticks indexed by spell number, with slot 0 as padding so spell can
			// index directly: fire 40 (2 s), heal 60 (3 s), freeze 80 (4 s), dash 30 (1.5 s).
			int[] cooldowns = {0, 40, 60, 80, 30};
			// The range test must stay before the array read; short-circuit evaluation is what
			// keeps spell values like 0 or 7 from indexing outside the five-slot array. Example:
			// freeze last cast at tick 1000, now 1050: 50 < 80, so the cast is refused.
			if (spell >= 1 && spell <= 4 && currentTick - lastUsed < cooldowns[spell]) {
				long remaining = cooldowns[spell] - (currentTick - lastUsed);
				// Integer division rounds the remaining time down, so the 30 ticks left in the
				// example above show as 1s, and anything under 20 ticks shows as 0s.
				player.displayClientMessage(Component.literal("§cCooldown : " + remaining / 20 + "s restante(s)"), true);
				return;
			}
			// The stamp is written before the effects run. This happens for every spell value that
			// got this far, including values outside 1 to 4.
			data.putLong(key, currentTick);

			// === BOULE DE FEU ===
			if (spell == 1) {
				// Levels are tested from highest to lowest, so the highest tier reached wins. A
				// level of exactly 1, the minimum that passed the unlock check, falls to the final
				// else.
				if (vars.Bouledefeu >= 4) {
					player.displayClientMessage(Component.literal("§4✦ SOLEIL NOIR !"), true);
					// Full heal plus Resistance at amplifier 255 and Absorption shield the caster
					// from the explosions that follow. invulnerableTime is the hurt-immunity tick
					// counter, here 300 ticks, or 15 seconds.
					player.setHealth(player.getMaxHealth());
					player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 200, 255, false, false));
					player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 200, 255, false, false));
					player.invulnerableTime = 300;
					Vec3 look4 = player.getLookAngle();
					// inflate grows the caster's box by 200 on every side, so this is a cube, not
					// a sphere. Only Mob instances other than the caster are hit, so other players
					// are excluded. Float.MAX_VALUE magic damage is meant to kill outright.
					world.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(200),
							e -> e != player && e instanceof Mob)
							.forEach(t -> t.hurt(world.damageSources().magic(), Float.MAX_VALUE));
					// Three blast centres lie 25, 50 and 75 blocks out along the look vector,
					// measured from the eye. Every block below repeats once per centre.
					double[] distances4 = {25, 50, 75};
					for (double dist4 : distances4) {
						double cx4 = player.getX() + look4.x * dist4;
						double cy4 = player.getEyeY() + look4.y * dist4;
						double cz4 = player.getZ() + look4.z * dist4;
						// Central power falls with distance: 150 at 25, 120 at 50, 100 at 75. The
						// explosions use a null source, set fire and use TNT block interaction, so
						// they break terrain.
						float centralPower = dist4 == 25 ? 150f : dist4 == 50 ? 120f : 100f;
						world.explode(null, cx4, cy4, cz4, centralPower, true, Level.ExplosionInteraction.TNT);
						// 8 explosions satellites
						for (int i = 0; i < 8; i++) {
							// Eight angles 45 degrees apart place a ring of power-80 blasts 15
							// blocks from the centre at the centre's height. Each centre therefore
							// gets 1 + 8 + 16 = 25 explosions, 75 in all.
							double a = (Math.PI / 4) * i;
							world.explode(null, cx4 + Math.cos(a) * 15, cy4, cz4 + Math.sin(a) * 15, 80f, true, Level.ExplosionInteraction.TNT);
						}
						// 16 explosions médianes
						for (int i = 0; i < 16; i++) {
							// Sixteen angles 22.5 degrees apart give a second ring of power-50
							// blasts at radius 30.
							double a = (Math.PI / 8) * i;
							world.explode(null, cx4 + Math.cos(a) * 30, cy4, cz4 + Math.sin(a) * 30, 50f, true, Level.ExplosionInteraction.TNT);
						}
						// 36 boules horizontales (légèrement descendantes)
						for (int i = 0; i < 36; i++) {
							double angH = (Math.PI * 2 / 36) * i;
							// The direction is normalised and then scaled, so each fireball starts
							// with speed 3 whatever its slope. The -0.05 y tilts the ring slightly
							// downward.
							net.minecraft.world.phys.Vec3 fdir = new net.minecraft.world.phys.Vec3(Math.cos(angH), -0.05, Math.sin(angH)).normalize().scale(3);
							// The last constructor argument is the fireball's explosion power. The
							// caster is the owner, so its kills are credited to the player.
							LargeFireball fb = new LargeFireball(world, player, fdir, 20);
							// Every fireball in these rings spawns at the centre itself rather
							// than offset, so they all leave from one point.
							fb.setPos(cx4, cy4, cz4);
							world.addFreshEntity(fb);
						}
						// 30 boules diagonales bas
						for (int i = 0; i < 30; i++) {
							double angH = (Math.PI * 2 / 30) * i;
							net.minecraft.world.phys.Vec3 fdir = new net.minecraft.world.phys.Vec3(Math.cos(angH) * 0.85, -0.5, Math.sin(angH) * 0.85).normalize().scale(3);
							LargeFireball fb = new LargeFireball(world, player, fdir, 18);
							fb.setPos(cx4, cy4, cz4);
							world.addFreshEntity(fb);
						}
						// 24 boules diagonales haut
						for (int i = 0; i < 24; i++) {
							double angH = (Math.PI * 2 / 24) * i;
							net.minecraft.world.phys.Vec3 fdir = new net.minecraft.world.phys.Vec3(Math.cos(angH) * 0.9, 0.3, Math.sin(angH) * 0.9).normalize().scale(3);
							LargeFireball fb = new LargeFireball(world, player, fdir, 16);
							fb.setPos(cx4, cy4, cz4);
							world.addFreshEntity(fb);
						}
						// 18 boules presque verticales haut
						for (int i = 0; i < 18; i++) {
							double angH = (Math.PI * 2 / 18) * i;
							net.minecraft.world.phys.Vec3 fdir = new net.minecraft.world.phys.Vec3(Math.cos(angH) * 0.5, 0.85, Math.sin(angH) * 0.5).normalize().scale(3);
							LargeFireball fb = new LargeFireball(world, player, fdir, 14);
							fb.setPos(cx4, cy4, cz4);
							world.addFreshEntity(fb);
						}
						// 48 boules en grille autour
						for (int bx = -3; bx <= 3; bx++) {
							for (int bz = -3; bz <= 3; bz++) {
								if (bx == 0 && bz == 0)
									continue;
								// Unlike the rings, grid fireballs are scaled to speed 2, so
								// corner directions such as (3, -0.3, 3) move no faster than edge
								// ones.
								net.minecraft.world.phys.Vec3 fdir = new net.minecraft.world.phys.Vec3(bx, -0.3, bz).normalize().scale(2);
								LargeFireball fb = new LargeFireball(world, player, fdir, 16);
								fb.setPos(cx4, cy4, cz4);
								world.addFreshEntity(fb);
							}
						}
						// 24 boules verticales montantes et descendantes
						for (int i = 0; i < 24; i++) {
							double angH = (Math.PI * 2 / 24) * i;
							// The height climbs from -1 at i = 0 to 23/24 * 2 - 1 ≈ 0.917 at i =
							// 23, so this ring spirals from downward to upward directions.
							double height = (i / 24.0) * 2.0 - 1.0; // de -1 à +1
							net.minecraft.world.phys.Vec3 fdir = new net.minecraft.world.phys.Vec3(Math.cos(angH), height, Math.sin(angH)).normalize().scale(3);
							LargeFireball fb = new LargeFireball(world, player, fdir, 15);
							fb.setPos(cx4, cy4, cz4);
							world.addFreshEntity(fb);
						}
						// Effet comète — 20 boules tombant du ciel
						java.util.Random rand4m = new java.util.Random();
						// Each centre gets 20 meteors spread over a 60 by 60 square, since
						// nextDouble - 0.5 lies in [-0.5, 0.5) and is then multiplied by 60. With
						// 36+30+24+18+48+24+20 = 200 fireballs per centre, the spell spawns 600
						// fireballs.
						for (int i = 0; i < 20; i++) {
							double mx = cx4 + (rand4m.nextDouble() - 0.5) * 60;
							double mz = cz4 + (rand4m.nextDouble() - 0.5) * 60;
							net.minecraft.world.phys.Vec3 meteorDir = new net.minecraft.world.phys.Vec3(0, -1, 0).normalize().scale(2);
							LargeFireball meteor = new LargeFireball(world, player, meteorDir, 12);
							// Meteors start 40 blocks above the centre and fall straight down at
							// speed 2.
							meteor.setPos(mx, cy4 + 40, mz);
							world.addFreshEntity(meteor);
						}
						// Particles are sent only from a ServerLevel. The explosions and fireballs
						// above run whatever the world type is.
						if (world instanceof ServerLevel sl4) {
							sl4.sendParticles(ParticleTypes.EXPLOSION_EMITTER, cx4, cy4, cz4, 200, 25, 12, 25, 5);
							sl4.sendParticles(ParticleTypes.FLAME, cx4, cy4, cz4, 2000, 20, 10, 20, 6);
							sl4.sendParticles(ParticleTypes.LAVA, cx4, cy4, cz4, 800, 15, 8, 15, 4);
							sl4.sendParticles(ParticleTypes.LARGE_SMOKE, cx4, cy4, cz4, 600, 12, 6, 12, 3);
							sl4.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, cx4, cy4, cz4, 500, 12, 6, 12, 3.5);
						}
					}
					// The three sounds play once at the caster after all three centres, not once
					// per centre.
					world.playSound(null, player.blockPosition(), SoundEvents.FIRECHARGE_USE, SoundSource.PLAYERS, 3, 0.3f);
					world.playSound(null, player.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 3, 0.2f);
					world.playSound(null, player.blockPosition(), SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.PLAYERS, 3, 0.3f);
				} else if (vars.Bouledefeu >= 3) {
					player.displayClientMessage(Component.literal("§4✦ Apocalypse Infernale !"), true);
					player.setHealth(player.getMaxHealth());
					player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 150, 255, false, false));
					player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 150, 255, false, false));
					player.invulnerableTime = 120;
					Vec3 look3 = player.getLookAngle();
					world.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(80),
							e -> e != player && e instanceof Mob)
							.forEach(t -> t.hurt(world.damageSources().magic(), Float.MAX_VALUE));
					// Tier 3 uses a single centre 20 blocks along the look vector, with a 50-power
					// blast and mobs cleared in an 80-block cube.
					double cx3 = player.getX() + look3.x * 20;
					double cy3 = player.getEyeY() + look3.y * 20;
					double cz3 = player.getZ() + look3.z * 20;
					world.explode(null, cx3, cy3, cz3, 50f, true, Level.ExplosionInteraction.TNT);
					// Four power-30 blasts sit 90 degrees apart at radius 10 around the centre.
					for (int i = 0; i < 4; i++) {
						double a = (Math.PI / 2) * i;
						world.explode(null, cx3 + Math.cos(a) * 10, cy3, cz3 + Math.sin(a) * 10, 30f, true, Level.ExplosionInteraction.TNT);
					}
					for (int i = 0; i < 30; i++) {
						double angH = (Math.PI * 2 / 30) * i;
						// 0.1 * (i % 3 - 1) cycles the vertical slope through -0.1, 0 and 0.1, so
						// the 30 fireballs spread in three thin layers.
						net.minecraft.world.phys.Vec3 fdir = new net.minecraft.world.phys.Vec3(Math.cos(angH), 0.1 * (i % 3 - 1), Math.sin(angH)).normalize().scale(3);
						LargeFireball fb3s = new LargeFireball(world, player, fdir, 8);
						// Each fireball spawns 3 blocks out along its own direction.
						fb3s.setPos(cx3 + fdir.x * 3, cy3 + fdir.y * 3, cz3 + fdir.z * 3);
						world.addFreshEntity(fb3s);
					}
					if (world instanceof ServerLevel sl3) {
						sl3.sendParticles(ParticleTypes.EXPLOSION_EMITTER, cx3, cy3, cz3, 40, 8, 4, 8, 1.5);
						sl3.sendParticles(ParticleTypes.FLAME, cx3, cy3, cz3, 400, 6, 3, 6, 2);
						sl3.sendParticles(ParticleTypes.LAVA, cx3, cy3, cz3, 200, 6, 3, 6, 1.5);
					}
					world.playSound(null, player.blockPosition(), SoundEvents.FIRECHARGE_USE, SoundSource.PLAYERS, 2, 0.5f);
					world.playSound(null, player.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 2, 0.5f);
				} else if (vars.Bouledefeu >= 2) {
					player.displayClientMessage(Component.literal("§6✦ Inferno !"), true);
					player.setHealth(player.getMaxHealth());
					player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 100, 255, false, false));
					player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 255, false, false));
					player.invulnerableTime = 80;
					Vec3 look2 = player.getLookAngle();
					world.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(40),
							e -> e != player && e instanceof Mob)
							.forEach(t -> t.hurt(world.damageSources().magic(), Float.MAX_VALUE));
					// Tier 2: centre 15 blocks ahead, one 25-power blast, mobs cleared in a
					// 40-block cube.
					double cx2 = player.getX() + look2.x * 15;
					double cy2 = player.getEyeY() + look2.y * 15;
					double cz2 = player.getZ() + look2.z * 15;
					world.explode(null, cx2, cy2, cz2, 25f, true, Level.ExplosionInteraction.TNT);
					// Twelve flat fireballs 30 degrees apart, speed 2 and power 5, spawn 3 blocks
					// out horizontally at the centre's height.
					for (int i = 0; i < 12; i++) {
						double a = (Math.PI / 6) * i;
						net.minecraft.world.phys.Vec3 fdir = new net.minecraft.world.phys.Vec3(Math.cos(a), 0, Math.sin(a)).normalize().scale(2);
						LargeFireball fb2s = new LargeFireball(world, player, fdir, 5);
						fb2s.setPos(cx2 + fdir.x * 3, cy2, cz2 + fdir.z * 3);
						world.addFreshEntity(fb2s);
					}
					if (world instanceof ServerLevel sl2) {
						sl2.sendParticles(ParticleTypes.EXPLOSION_EMITTER, cx2, cy2, cz2, 20, 5, 3, 5, 1);
						sl2.sendParticles(ParticleTypes.FLAME, cx2, cy2, cz2, 200, 4, 2, 4, 1);
					}
					world.playSound(null, player.blockPosition(), SoundEvents.FIRECHARGE_USE, SoundSource.PLAYERS, 2, 0.7f);
				} else {
					// Tier 1 gives no heal or absorption, only 40 ticks of Resistance and 40 ticks
					// of hurt immunity, yet it still kills every Mob in a 15-block cube.
					player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 40, 255, false, false));
					player.invulnerableTime = 40;
					Vec3 look1 = player.getLookAngle();
					world.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(15),
							e -> e != player && e instanceof Mob)
							.forEach(t -> t.hurt(world.damageSources().magic(), Float.MAX_VALUE));
					// The blast centre is 12 blocks ahead of the eye, with a power-10 explosion.
					double cx1 = player.getX() + look1.x * 12;
					double cy1 = player.getEyeY() + look1.y * 12;
					double cz1 = player.getZ() + look1.z * 12;
					world.explode(null, cx1, cy1, cz1, 10f, true, Level.ExplosionInteraction.TNT);
					// Six fireballs 60 degrees apart with power 3 form the ring.
					for (int i = 0; i < 6; i++) {
						double a = (Math.PI / 3) * i;
						net.minecraft.world.phys.Vec3 fdir = new net.minecraft.world.phys.Vec3(Math.cos(a), 0, Math.sin(a)).normalize().scale(2);
						LargeFireball fb1s = new LargeFireball(world, player, fdir, 3);
						fb1s.setPos(cx1 + fdir.x * 3, cy1, cz1 + fdir.z * 3);
						world.addFreshEntity(fb1s);
					}
					if (world instanceof ServerLevel sl1) {
						sl1.sendParticles(ParticleTypes.FLAME, cx1, cy1, cz1, 80, 2, 1, 2, 0.5);
					}
					world.playSound(null, player.blockPosition(), SoundEvents.FIRECHARGE_USE, SoundSource.PLAYERS, 1, 1);
				}
			} else if (spell == 2) {
				// === BOOST DE CLASSE SOIN ===
				if (vars.Soin >= 4) {
					// Transcendance Divine
					player.displayClientMessage(Component.literal("§d✦ TRANSCENDANCE DIVINE !"), true);
					// Soin total
					player.setHealth(player.getMaxHealth());
					// Régénération alien
					player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 1200, 9));
					// Absorption infinie
					player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, Integer.MAX_VALUE, 15));
					// Résistance divine
					player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 1200, 4));
					// Force divine
					player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 1200, 4));
					// Vitesse divine
					player.addEffect(new MobEffectInstance(MobEffects.SPEED, 1200, 3));
					// Saut divin
					player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 1200, 3));
					// Vision nocturne
					player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 1200, 0));
					// Chance divine
					player.addEffect(new MobEffectInstance(MobEffects.LUCK, 1200, 5));
					// Résistance au feu/lave
					player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 1200, 0));
					// Saturation
					player.addEffect(new MobEffectInstance(MobEffects.SATURATION, 1200, 10));
					// Invulnérabilité temporaire 15 secondes
					player.invulnerableTime = 300;
					// Heal tous les alliés joueurs dans 15 blocs
					world.getEntitiesOfClass(Player.class, player.getBoundingBox().inflate(15),
							p -> p != player).forEach(ally -> {
						// Other players within the 15-block cube are fully healed and given
						// Regeneration V for 20 s and Absorption IV for 30 s. The caster is
						// excluded by the filter and gets the stronger effects above.
						ally.setHealth(ally.getMaxHealth());
						ally.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 400, 4));
						ally.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 600, 3));
						ally.displayClientMessage(Component.literal("§d✦ Béni par la Transcendance Divine !"), true);
					});
					if (world instanceof ServerLevel sl4s) {
						// All particles are centred one block above the caster's feet.
						sl4s.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, player.getX(), player.getY() + 1, player.getZ(), 1500, 3, 4, 3, 2.5);
						sl4s.sendParticles(ParticleTypes.END_ROD, player.getX(), player.getY() + 1, player.getZ(), 600, 3, 4, 3, 1.5);
						sl4s.sendParticles(ParticleTypes.ENCHANT, player.getX(), player.getY() + 1, player.getZ(), 400, 3, 3, 3, 1);
						sl4s.sendParticles(ParticleTypes.GLOW, player.getX(), player.getY() + 1, player.getZ(), 300, 2, 3, 2, 0.5);
						sl4s.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, player.getX(), player.getY() + 1, player.getZ(), 200, 2, 2, 2, 0.4);
					}
					// Sounds are played with a null player, so every nearby client hears them,
					// including the caster.
					world.playSound(null, player.blockPosition(), SoundEvents.TOTEM_USE, SoundSource.PLAYERS, 3, 0.5f);
					world.playSound(null, player.blockPosition(), SoundEvents.UI_TOAST_CHALLENGE_COMPLETE, SoundSource.PLAYERS, 2, 0.6f);
					world.playSound(null, player.blockPosition(), SoundEvents.BEACON_ACTIVATE, SoundSource.PLAYERS, 2, 1);
					world.playSound(null, player.blockPosition(), SoundEvents.ELDER_GUARDIAN_AMBIENT, SoundSource.PLAYERS, 1, 1.5f);
					world.playSound(null, player.blockPosition(), SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.PLAYERS, 1, 2f);
				} else if (vars.Soin >= 3) {
					// Résurrection
					player.displayClientMessage(Component.literal("§d✦ Résurrection Absolue !"), true);
					// Effect amplifiers are zero-based: amplifier 4 is Regeneration V for 400
					// ticks, or 20 s, and Absorption amplifier 3 lasts 2400 ticks, or 2 minutes.
					player.setHealth(player.getMaxHealth());
					player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 400, 4));
					player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 2400, 3));
					player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 200, 2));
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, player.getX(), player.getY() + 1, player.getZ(),
								300, 1, 2, 1, 0.8);
						_level.sendParticles(ParticleTypes.END_ROD, player.getX(), player.getY() + 1, player.getZ(),
								100, 1, 2, 1, 0.3);
					}
					world.playSound(null, player.blockPosition(), SoundEvents.TOTEM_USE, SoundSource.PLAYERS, 1, 0.8f);
					world.playSound(null, player.blockPosition(), SoundEvents.UI_TOAST_CHALLENGE_COMPLETE, SoundSource.PLAYERS, 1, 1);
				} else if (vars.Soin >= 2) {
					// Lumière divine lvl2
					player.displayClientMessage(Component.literal("§a✦ Lumière Divine !"), true);
					// Tier 2 is a full heal with Regeneration III for 10 s and Absorption II for
					// 20 s.
					player.setHealth(player.getMaxHealth());
					player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 200, 2));
					player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 400, 1));
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, player.getX(), player.getY() + 1, player.getZ(),
								80, 0.5, 1, 0.5, 0.3);
					}
					world.playSound(null, player.blockPosition(), SoundEvents.TOTEM_USE, SoundSource.PLAYERS, 1, 1.5f);
				} else {
					// Normal
					player.heal(6);
					// The lowest tier's heal of 6 health, three hearts, is the only heal spell
					// that does not refill health to the maximum.
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.HEART, player.getX(), player.getY() + 1, player.getZ(),
								10, 0.5, 0.5, 0.5, 0.1);
					}
					world.playSound(null, player.blockPosition(), SoundEvents.PLAYER_LEVELUP, SoundSource.PLAYERS, 0.5f, 2);
				}
			} else if (spell == 3) {
				// === BOOST DE CLASSE GEL ===
				if (vars.gel >= 4) {
					// Ère Glaciaire lvl4
					player.displayClientMessage(Component.literal("§b✦ ÈRE GLACIAIRE !"), true);
					// Tier 4 freezes a disc of radius 200 around the caster's block while keeping
					// a radius-10 ring around the caster untouched.
					int radius4 = 200;
					int safeZone4 = 10;
					net.minecraft.core.BlockPos center4 = player.blockPosition();
					// Block edits only happen on a ServerLevel. The mob effects further down run
					// either way.
					if (world instanceof net.minecraft.server.level.ServerLevel) {
						java.util.Random rand4 = new java.util.Random();
						for (int bx = -radius4; bx <= radius4; bx++) {
							for (int bz = -radius4; bz <= radius4; bz++) {
								// Columns outside the circle are skipped. The test uses squared
								// distances, so bx=120 and bz=160 gives 14400 + 25600 = 40000 =
								// 200², which is still included.
								if (bx * bx + bz * bz > radius4 * radius4)
									continue;
								// The inner disc is excluded inclusively: bx=6, bz=8 gives 36 + 64
								// = 100 ≤ 100, so that column is left alone.
								if (bx * bx + bz * bz <= safeZone4 * safeZone4)
									continue;
								// Each column is scanned from 20 blocks above the caster down to
								// 20 below, and every branch that changes a block ends the scan
								// with break. Only the topmost fluid or solid block in that
								// 41-block window is changed. That is up to 161,201 columns by 41
								// blocks of lookups.
								for (int by = 20; by >= -20; by--) {
									net.minecraft.core.BlockPos pos4 = center4.offset(bx, by, bz);
									net.minecraft.world.level.block.state.BlockState state4 = world.getBlockState(pos4);
									// Fluids are tested before solids, so a waterlogged solid
									// block becomes blue ice with no pillar. Any non-empty fluid
									// state counts here, not only water and lava.
									if (state4.is(net.minecraft.world.level.block.Blocks.WATER)
											|| state4.is(net.minecraft.world.level.block.Blocks.LAVA)
											|| !state4.getFluidState().isEmpty()) {
										// Flag 3 both notifies neighbours and sends the change to
										// clients.
										world.setBlock(pos4, net.minecraft.world.level.block.Blocks.BLUE_ICE.defaultBlockState(), 3);
										break;
									} else if (!state4.isAir() && state4.isSolid()) {
										world.setBlock(pos4, net.minecraft.world.level.block.Blocks.BLUE_ICE.defaultBlockState(), 3);
										// A pillar grows only where the block above the new ice is
										// air. Once started, the pillar overwrites whatever
										// occupies the blocks higher up.
										if (world.getBlockState(pos4.above()).isAir()) {
											// nextInt(10) returns 0 to 9, so each outcome has 20
											// percent odds: 0–1 gives 20 blue ice, 2–3 gives 14
											// blue ice, 4–5 gives 8 packed ice, 6–7 gives 4 packed
											// ice, and 8–9 gives one powder snow block.
											int roll4 = rand4.nextInt(10);
											if (roll4 <= 1) {
												for (int h = 1; h <= 20; h++)
													world.setBlock(pos4.above(h), net.minecraft.world.level.block.Blocks.BLUE_ICE.defaultBlockState(), 3);
											} else if (roll4 <= 3) {
												for (int h = 1; h <= 14; h++)
													world.setBlock(pos4.above(h), net.minecraft.world.level.block.Blocks.BLUE_ICE.defaultBlockState(), 3);
											} else if (roll4 <= 5) {
												for (int h = 1; h <= 8; h++)
													world.setBlock(pos4.above(h), net.minecraft.world.level.block.Blocks.PACKED_ICE.defaultBlockState(), 3);
											} else if (roll4 <= 7) {
												for (int h = 1; h <= 4; h++)
													world.setBlock(pos4.above(h), net.minecraft.world.level.block.Blocks.PACKED_ICE.defaultBlockState(), 3);
											} else {
												world.setBlock(pos4.above(), net.minecraft.world.level.block.Blocks.POWDER_SNOW.defaultBlockState(), 3);
											}
										}
										// The scan stops at the first solid block even when no
										// pillar was placed, so blocks below the surface stay as
										// they are.
										break;
									}
								}
							}
						}
					}
					// Slowness + Weakness + Wither infini + foudre sur mobs
					java.util.List<LivingEntity> nearbyEra = world.getEntitiesOfClass(LivingEntity.class,
							player.getBoundingBox().inflate(radius4 + 20), e -> e != player && e instanceof Mob);
					// The mob search box is inflated by radius4 + 20, so mobs up to 220 blocks
					// away on each axis are hit. That reaches past the disc of frozen ground.
					for (LivingEntity target : nearbyEra) {
						target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, Integer.MAX_VALUE, 255, false, false));
						target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, Integer.MAX_VALUE, 255, false, false));
						target.addEffect(new MobEffectInstance(MobEffects.WITHER, Integer.MAX_VALUE, 9, false, false));
						// Max frozen ticks plus Float.MAX_VALUE freeze damage are meant to kill
						// outright. The Slowness and Weakness at amplifier 255 and the Wither with
						// Integer.MAX_VALUE duration affect any target that survives.
						target.setTicksFrozen(Integer.MAX_VALUE);
						target.hurt(world.damageSources().freeze(), Float.MAX_VALUE);
						// Each bolt is visual-only, so it marks the target without dealing
						// lightning damage or starting fires. It is spawned only on a ServerLevel.
						if (world instanceof ServerLevel slBolt) {
							net.minecraft.world.entity.LightningBolt bolt = new net.minecraft.world.entity.LightningBolt(net.minecraft.world.entity.EntityType.LIGHTNING_BOLT, world);
							bolt.setPos(target.getX(), target.getY(), target.getZ());
							bolt.setVisualOnly(true);
							world.addFreshEntity(bolt);
						}
					}
					if (world instanceof ServerLevel sl4g) {
						// The wide spread values, 60 on x and z, scatter the snow particles over
						// the large area instead of around the caster.
						sl4g.sendParticles(ParticleTypes.SNOWFLAKE, player.getX(), player.getY() + 1, player.getZ(), 8000, 60, 10, 60, 2);
						sl4g.sendParticles(ParticleTypes.ITEM_SNOWBALL, player.getX(), player.getY() + 1, player.getZ(), 2000, 50, 6, 50, 1.5);
						sl4g.sendParticles(ParticleTypes.EXPLOSION_EMITTER, player.getX(), player.getY() + 1, player.getZ(), 40, 8, 3, 8, 0.2);
						sl4g.sendParticles(ParticleTypes.ELECTRIC_SPARK, player.getX(), player.getY() + 1, player.getZ(), 500, 30, 5, 30, 1);
					}
					world.playSound(null, player.blockPosition(), SoundEvents.WEATHER_RAIN, SoundSource.PLAYERS, 3, 0.05f);
					world.playSound(null, player.blockPosition(), SoundEvents.POWDER_SNOW_FALL, SoundSource.PLAYERS, 3, 0.05f);
					world.playSound(null, player.blockPosition(), SoundEvents.LIGHTNING_BOLT_IMPACT, SoundSource.PLAYERS, 3, 0.2f);
					world.playSound(null, player.blockPosition(), SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.PLAYERS, 3, 0.2f);
					world.playSound(null, player.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 2, 0.4f);
				} else if (vars.gel >= 3) {
					// Extinction Glaciaire lvl3
					player.displayClientMessage(Component.literal("§b✦ Extinction Glaciaire !"), true);
					// Tier 3 uses radius 30 with a safe radius of 4 and scans 10 blocks above to
					// 10 below the caster.
					int radius = 30;
					int safeZone = 4;
					// Glace colossale
					net.minecraft.core.BlockPos center = player.blockPosition();
					// A new Random is made per cast, and the same disc-and-column rules as tier 4
					// apply here.
					if (world instanceof net.minecraft.server.level.ServerLevel) {
						java.util.Random rand = new java.util.Random();
						for (int bx = -radius; bx <= radius; bx++)
							for (int bz = -radius; bz <= radius; bz++) {
								if (bx * bx + bz * bz > radius * radius)
									continue;
								if (bx * bx + bz * bz <= safeZone * safeZone)
									continue;
								for (int by = 10; by >= -10; by--) {
									net.minecraft.core.BlockPos pos = center.offset(bx, by, bz);
									net.minecraft.world.level.block.state.BlockState state = world.getBlockState(pos);
									// Only the water block counts as a fluid at this tier. Other
									// fluids fall through to the solid test.
									if (state.is(net.minecraft.world.level.block.Blocks.WATER)) {
										world.setBlock(pos, net.minecraft.world.level.block.Blocks.BLUE_ICE.defaultBlockState(), 3);
										break;
									} else if (!state.isAir() && state.isSolid()) {
										world.setBlock(pos, net.minecraft.world.level.block.Blocks.BLUE_ICE.defaultBlockState(), 3);
										if (world.getBlockState(pos.above()).isAir()) {
											// Pillar odds here: 0–2 (30%) gives 8 blue ice, 3–5
											// (30%) gives 5 packed ice, 6–7 (20%) gives one powder
											// snow, and 8–9 (20%) leaves only the converted
											// surface.
											int roll = rand.nextInt(10);
											if (roll <= 2) {
												for (int h = 1; h <= 8; h++)
													world.setBlock(pos.above(h), net.minecraft.world.level.block.Blocks.BLUE_ICE.defaultBlockState(), 3);
											} else if (roll <= 5) {
												for (int h = 1; h <= 5; h++)
													world.setBlock(pos.above(h), net.minecraft.world.level.block.Blocks.PACKED_ICE.defaultBlockState(), 3);
											} else if (roll <= 7) {
												world.setBlock(pos.above(), net.minecraft.world.level.block.Blocks.POWDER_SNOW.defaultBlockState(), 3);
											}
										}
										break;
									}
								}
							}
					}
					// Slowness + Weakness + Wither + Poison
					java.util.List<LivingEntity> nearby = world.getEntitiesOfClass(LivingEntity.class,
							player.getBoundingBox().inflate(radius), e -> e != player && e instanceof Mob);
					// Mobs in the 30-block cube get permanent Slowness XXI and Weakness XI, then
					// 30 s of Wither V and Poison V.
					for (LivingEntity target : nearby) {
						target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, Integer.MAX_VALUE, 20, false, false));
						target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, Integer.MAX_VALUE, 10, false, false));
						target.addEffect(new MobEffectInstance(MobEffects.WITHER, 600, 4, false, false));
						target.addEffect(new MobEffectInstance(MobEffects.POISON, 600, 4, false, false));
						target.setTicksFrozen(Integer.MAX_VALUE);
						// A flat 20 freeze damage at this tier, unlike the lethal amount at tier
						// 4.
						target.hurt(world.damageSources().freeze(), 20);
					}
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.SNOWFLAKE, player.getX(), player.getY() + 1, player.getZ(),
								500, 15, 3, 15, 0.5);
						_level.sendParticles(ParticleTypes.ITEM_SNOWBALL, player.getX(), player.getY() + 1, player.getZ(),
								200, 10, 2, 10, 0.4);
					}
					world.playSound(null, player.blockPosition(), SoundEvents.WEATHER_RAIN, SoundSource.PLAYERS, 2, 0.1f);
					world.playSound(null, player.blockPosition(), SoundEvents.POWDER_SNOW_FALL, SoundSource.PLAYERS, 2, 0.1f);
					world.playSound(null, player.blockPosition(), SoundEvents.LIGHTNING_BOLT_IMPACT, SoundSource.PLAYERS, 1, 0.5f);
				} else if (vars.gel >= 2) {
					// Ice Time lvl2
					player.displayClientMessage(Component.literal("§b✦ Ice Time !"), true);
					// Tier 2 uses radius 12, a safe radius of 3 and a scan 5 blocks up and down,
					// with softer results: water becomes packed ice, not blue ice.
					int radius = 12;
					int safeZone = 3;
					net.minecraft.core.BlockPos center = player.blockPosition();
					if (world instanceof net.minecraft.server.level.ServerLevel) {
						java.util.Random rand = new java.util.Random();
						for (int bx = -radius; bx <= radius; bx++)
							for (int bz = -radius; bz <= radius; bz++) {
								if (bx * bx + bz * bz > radius * radius)
									continue;
								if (bx * bx + bz * bz <= safeZone * safeZone)
									continue;
								for (int by = 5; by >= -5; by--) {
									net.minecraft.core.BlockPos pos = center.offset(bx, by, bz);
									net.minecraft.world.level.block.state.BlockState state = world.getBlockState(pos);
									// Only the water block is frozen. The solid test below handles
									// everything else.
									if (state.is(net.minecraft.world.level.block.Blocks.WATER)) {
										world.setBlock(pos, net.minecraft.world.level.block.Blocks.PACKED_ICE.defaultBlockState(), 3);
										break;
									} else if (!state.isAir() && state.isSolid()) {
										// Only grass, dirt, coarse dirt and rooted dirt are
										// swapped for snow blocks. Other solid surfaces such as
										// stone stay as they are but can still grow a pillar.
										if (state.is(net.minecraft.world.level.block.Blocks.GRASS_BLOCK)
												|| state.is(net.minecraft.world.level.block.Blocks.DIRT)
												|| state.is(net.minecraft.world.level.block.Blocks.COARSE_DIRT)
												|| state.is(net.minecraft.world.level.block.Blocks.ROOTED_DIRT)) {
											world.setBlock(pos, net.minecraft.world.level.block.Blocks.SNOW_BLOCK.defaultBlockState(), 3);
										}
										// The air check runs whether or not the surface block was
										// converted.
										if (world.getBlockState(pos.above()).isAir()) {
											// Odds: 0 (10%) gives 5 packed ice, 1–2 (20%) gives 3,
											// 3–4 (20%) gives 2, 5–6 (20%) gives one powder snow,
											// and 7–9 (30%) places nothing.
											int roll = rand.nextInt(10);
											if (roll == 0) {
												for (int h = 1; h <= 5; h++)
													world.setBlock(pos.above(h), net.minecraft.world.level.block.Blocks.PACKED_ICE.defaultBlockState(), 3);
											} else if (roll <= 2) {
												for (int h = 1; h <= 3; h++)
													world.setBlock(pos.above(h), net.minecraft.world.level.block.Blocks.PACKED_ICE.defaultBlockState(), 3);
											} else if (roll <= 4) {
												for (int h = 1; h <= 2; h++)
													world.setBlock(pos.above(h), net.minecraft.world.level.block.Blocks.PACKED_ICE.defaultBlockState(), 3);
											} else if (roll <= 6) {
												world.setBlock(pos.above(), net.minecraft.world.level.block.Blocks.POWDER_SNOW.defaultBlockState(), 3);
											}
										}
										break;
									}
								}
							}
					}
					// Slowness + Weakness + gel infini
					java.util.List<LivingEntity> nearby = world.getEntitiesOfClass(LivingEntity.class,
							player.getBoundingBox().inflate(radius), e -> e != player && e instanceof Mob);
					// Tier 2 deals no damage. It only applies permanent Slowness XI and Weakness
					// VI and keeps targets frozen.
					for (LivingEntity target : nearby) {
						target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, Integer.MAX_VALUE, 10, false, false));
						target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, Integer.MAX_VALUE, 5, false, false));
						target.setTicksFrozen(Integer.MAX_VALUE);
					}
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.SNOWFLAKE, player.getX(), player.getY() + 1, player.getZ(),
								150, 8, 2, 8, 0.2);
					}
					world.playSound(null, player.blockPosition(), SoundEvents.WEATHER_RAIN, SoundSource.PLAYERS, 1, 0.3f);
					world.playSound(null, player.blockPosition(), SoundEvents.POWDER_SNOW_FALL, SoundSource.PLAYERS, 1, 0.3f);
				} else {
					// Snowflake lvl1
					java.util.List<LivingEntity> nearby = world.getEntitiesOfClass(LivingEntity.class,
							player.getBoundingBox().inflate(8), e -> e != player && e instanceof Mob);
					// Tier 1 touches no blocks. Mobs in an 8-block cube get Slowness IV for 5 s
					// and 200 frozen ticks.
					for (LivingEntity target : nearby) {
						target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 3));
						target.setTicksFrozen(200);
					}
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.SNOWFLAKE, player.getX(), player.getY() + 1, player.getZ(),
								30, 3, 1, 3, 0.1);
					}
					world.playSound(null, player.blockPosition(), SoundEvents.POWDER_SNOW_FALL, SoundSource.PLAYERS, 1, 0.5f);
				}

			} else if (spell == 4) {
				// === BOOST DE CLASSE DASH ===
				if (vars.dash >= 4) {
					// Jugement Foudroyant
					player.displayClientMessage(Component.literal("§5✦ JUGEMENT FOUDROYANT !"), true);
					// The look vector is read before the teleport so that the damage sweep follows
					// the same line the destination search used.
					net.minecraft.world.phys.Vec3 look4 = player.getLookAngle();
					// Entity piercing lets the 70-block dash pass through mobs, so only blocks
					// stop it.
					net.minecraft.world.phys.Vec3 dashDest4 = getDashDestination(world, player, 70, true);
					if (world instanceof ServerLevel sl4dep) {
						sl4dep.sendParticles(ParticleTypes.PORTAL, player.getX(), player.getY() + 1, player.getZ(), 300, 1.5, 2, 1.5, 1.5);
						sl4dep.sendParticles(ParticleTypes.ELECTRIC_SPARK, player.getX(), player.getY() + 1, player.getZ(), 200, 0.8, 0.8, 0.8, 1.2);
						sl4dep.sendParticles(ParticleTypes.DRAGON_BREATH, player.getX(), player.getY() + 1, player.getZ(), 150, 0.8, 0.8, 0.8, 0.5);
						sl4dep.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, player.getX(), player.getY() + 1, player.getZ(), 100, 0.5, 0.5, 0.5, 0.4);
					}
					// The departure effects and sound play at the starting position, before the
					// teleport.
					world.playSound(null, player.blockPosition(), SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.PLAYERS, 3, 0.4f);
					// Tue tout sur le passage (step précis)
					double travelDist4 = player.position().distanceTo(dashDest4);
					// Samples are about half a block apart: 70 blocks gives 141 steps and, with s
					// running 0 to 141 inclusive, 142 sample points. The +1 keeps steps4 at 1 or
					// more.
					int steps4 = (int) (travelDist4 / 0.5) + 1;
					// Neighbouring slices overlap, so this set stops one mob from being hit once
					// per slice.
					java.util.Set<LivingEntity> hitEntities = new java.util.HashSet<>();
					for (int s = 0; s <= steps4; s++) {
						double frac = steps4 == 0 ? 1 : (double) s / steps4;
						// Sample points start from the pre-teleport position. That is why the
						// sweep must run before teleportTo.
						double px = player.getX() + look4.x * travelDist4 * frac;
						double py = player.getY() + look4.y * travelDist4 * frac;
						double pz = player.getZ() + look4.z * travelDist4 * frac;
						// Each slice box is 3 blocks wide on x and z and spans from half a block
						// below to 2 above the sample point, roughly a player-sized corridor.
						net.minecraft.world.phys.AABB sliceBox = new net.minecraft.world.phys.AABB(
								px - 1.5, py - 0.5, pz - 1.5,
								px + 1.5, py + 2, pz + 1.5);
						for (LivingEntity e : world.getEntitiesOfClass(LivingEntity.class, sliceBox,
								en -> en != player && en instanceof Mob && !hitEntities.contains(en))) {
							// playerAttack damage credits the caster, and Float.MAX_VALUE is meant
							// to kill. Wither X is added as well.
							e.hurt(world.damageSources().playerAttack(player), Float.MAX_VALUE);
							e.addEffect(new MobEffectInstance(MobEffects.WITHER, 200, 9, false, false));
							hitEntities.add(e);
							if (world instanceof ServerLevel slEntity) {
								slEntity.sendParticles(ParticleTypes.ELECTRIC_SPARK, e.getX(), e.getY() + 1, e.getZ(), 60, 0.5, 0.8, 0.5, 0.8);
								slEntity.sendParticles(ParticleTypes.EXPLOSION_EMITTER, e.getX(), e.getY() + 1, e.getZ(), 2, 0.2, 0.2, 0.2, 0.1);
							}
						}
					}
					// Téléportation
					player.teleportTo(dashDest4.x, dashDest4.y, dashDest4.z);
					// The caster gets 200 ticks of Resistance 255 and hurt immunity right after
					// the teleport, before the arrival explosion is set off at the caster's own
					// position.
					player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 200, 255, false, false));
					player.invulnerableTime = 200;
					// Explosion à l'arrivée
					world.explode(null, player.getX(), player.getY(), player.getZ(), 30f, false, Level.ExplosionInteraction.TNT);
					// Foudre en forme d'étoile à l'arrivée
					if (world instanceof ServerLevel sl4arr) {
						// Five visual-only bolts 72 degrees apart on a radius-4 circle around the
						// arrival point form a star. They are spawned only on a ServerLevel.
						for (int i = 0; i < 5; i++) {
							double boltAngle = (Math.PI * 2 / 5) * i;
							net.minecraft.world.entity.LightningBolt bolt = new net.minecraft.world.entity.LightningBolt(net.minecraft.world.entity.EntityType.LIGHTNING_BOLT, world);
							bolt.setPos(player.getX() + Math.cos(boltAngle) * 4, player.getY(), player.getZ() + Math.sin(boltAngle) * 4);
							bolt.setVisualOnly(true);
							world.addFreshEntity(bolt);
						}
						sl4arr.sendParticles(ParticleTypes.ELECTRIC_SPARK, player.getX(), player.getY() + 1, player.getZ(), 400, 3, 1.5, 3, 1.5);
						sl4arr.sendParticles(ParticleTypes.SONIC_BOOM, player.getX(), player.getY() + 1, player.getZ(), 20, 2, 1, 2, 0.8);
						sl4arr.sendParticles(ParticleTypes.EXPLOSION_EMITTER, player.getX(), player.getY() + 1, player.getZ(), 10, 2, 1, 2, 0.2);
						sl4arr.sendParticles(ParticleTypes.DRAGON_BREATH, player.getX(), player.getY() + 1, player.getZ(), 200, 3, 1.5, 3, 0.5);
						sl4arr.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, player.getX(), player.getY() + 1, player.getZ(), 150, 2, 1, 2, 0.4);
					}
					// Dégâts à l'arrivée
					java.util.List<LivingEntity> arrivalNearby = world.getEntitiesOfClass(LivingEntity.class,
							player.getBoundingBox().inflate(15), e -> e != player && e instanceof Mob);
					// Mobs in a 15-block cube around the arrival point take a flat 200 damage plus
					// Wither X, Slowness XI and Blindness.
					for (LivingEntity t : arrivalNearby) {
						t.hurt(world.damageSources().playerAttack(player), 200);
						t.addEffect(new MobEffectInstance(MobEffects.WITHER, 400, 9, false, false));
						t.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 300, 10, false, false));
						t.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 200, 0, false, false));
					}
					world.playSound(null, player.blockPosition(), SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.PLAYERS, 3, 0.8f);
					world.playSound(null, player.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 2, 0.6f);
					world.playSound(null, player.blockPosition(), SoundEvents.ELDER_GUARDIAN_AMBIENT, SoundSource.PLAYERS, 1, 0.5f);
				} else if (vars.dash >= 3) {
					player.displayClientMessage(Component.literal("§e✦ Frappe du Vide !"), true);
					Vec3 look = player.getLookAngle();
					// Tier 3 aims at a point exactly 20 blocks along the look vector, with no
					// collision test along the way.
					double tpDistance = 20;
					double targetX = player.getX() + look.x * tpDistance;
					double targetY = player.getY() + look.y * tpDistance;
					double targetZ = player.getZ() + look.z * tpDistance;
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.PORTAL, player.getX(), player.getY() + 1, player.getZ(), 80, 0.5, 1, 0.5, 0.5);
						_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, player.getX(), player.getY() + 1, player.getZ(), 60, 0.3, 0.3, 0.3, 0.3);
					}
					// Vérifie sol safe
					double safeX = targetX, safeY = targetY, safeZ = targetZ;
					// The search tries offsets 0 to 10. At each offset it looks upward before
					// downward, and it wants a block and the block above it both air. For example,
					// a target 2 blocks inside a hill is usually resolved at offset 2 upward.
					boolean found = false;
					for (int offset = 0; offset <= 10 && !found; offset++) {
						Vec3 pos = new Vec3(targetX, targetY + offset, targetZ);
						// Only Y changes. X and Z stay on the aim line.
						if (world.getBlockState(BlockPos.containing(pos)).isAir() && world.getBlockState(BlockPos.containing(pos).above()).isAir()) {
							safeY = targetY + offset;
							found = true;
							break;
						}
						pos = new Vec3(targetX, targetY - offset, targetZ);
						if (world.getBlockState(BlockPos.containing(pos)).isAir() && world.getBlockState(BlockPos.containing(pos).above()).isAir()) {
							safeY = targetY - offset;
							found = true;
							break;
						}
					}
					// If no gap is found within 10 blocks, the caster stays put, but the immunity
					// and area damage below still happen around the current position.
					if (found)
						player.teleportTo(safeX, safeY, safeZ);
					player.invulnerableTime = 60;
					// Mobs in a 5-block cube around wherever the caster ends up take 15 damage and
					// Slowness VI for 3 s.
					java.util.List<LivingEntity> nearbyTP = world.getEntitiesOfClass(LivingEntity.class,
							player.getBoundingBox().inflate(5), e -> e != player && e instanceof Mob);
					for (LivingEntity target : nearbyTP) {
						target.hurt(world.damageSources().playerAttack(player), 15);
						target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 5));
					}
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, player.getX(), player.getY() + 1, player.getZ(), 100, 1, 1, 1, 0.5);
						_level.sendParticles(ParticleTypes.SONIC_BOOM, player.getX(), player.getY() + 1, player.getZ(), 5, 0.5, 0.5, 0.5, 0.1);
					}
					world.playSound(null, player.blockPosition(), SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.PLAYERS, 1, 1.5f);
					world.playSound(null, player.blockPosition(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1, 1);
				} else if (vars.dash >= 2) {
					player.displayClientMessage(Component.literal("§e✦ Éclair !"), true);
					// Tier 2 dashes up to 10 blocks and stops short of blocks and of living
					// entities.
					Vec3 dashDest2 = getDashDestination(world, player, 10);
					player.teleportTo(dashDest2.x, dashDest2.y, dashDest2.z);
					player.invulnerableTime = 40;
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, player.getX(), player.getY() + 1, player.getZ(), 50, 0.3, 0.5, 0.3, 0.2);
					}
					world.playSound(null, player.blockPosition(), SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.PLAYERS, 0.5f, 2);
				} else {
					// Tier 1 dashes up to 5 blocks with only 10 ticks of hurt immunity.
					Vec3 dashDest1 = getDashDestination(world, player, 5);
					player.teleportTo(dashDest1.x, dashDest1.y, dashDest1.z);
					player.invulnerableTime = 10;
					if (world instanceof ServerLevel _level) {
						_level.sendParticles(ParticleTypes.CLOUD, player.getX(), player.getY() + 1, player.getZ(), 15, 0.2, 0.3, 0.2, 0.05);
					}
					world.playSound(null, player.blockPosition(), SoundEvents.ELYTRA_FLYING, SoundSource.PLAYERS, 1, 1.5f);
				}
			} // fin dash
		} // fin if (entity instanceof Player)
	} // fin execute

	/**
	 * Short form used by dash tiers 1 and 2: entities block the path.
	 */
	private static Vec3 getDashDestination(Level world, Player player, double maxDistance) {
		return getDashDestination(world, player, maxDistance, false);
	}

	/**
	 * Walks the caster's hitbox forward in 0.2-block steps along the unit look vector and returns
	 * the last offset where the box fits. The result is a feet position, so a blocked first step
	 * returns the caster's own position and the teleport does not move them.
	 */
	private static Vec3 getDashDestination(Level world, Player player, double maxDistance, boolean pierceEntities) {
		Vec3 look = player.getLookAngle();
		double step = 0.2;
		net.minecraft.world.phys.AABB baseBox = player.getBoundingBox();
		// Starting at the current position means a dash blocked at once still returns a usable
		// point.
		Vec3 lastSafe = player.position();

		// Because the look vector has length 1, dist is the distance in blocks, so maxDistance 5
		// means at most about 25 samples.
		for (double dist = step; dist <= maxDistance; dist += step) {
			double dx = look.x * dist, dy = look.y * dist, dz = look.z * dist;
			// The whole bounding box is moved, not just a point, so the dash stops before any gap
			// too small for the player's body.
			net.minecraft.world.phys.AABB testBox = baseBox.move(dx, dy, dz);

			// Mur / bloc → STOP
			if (!world.noCollision(player, testBox))
				break;

			// Entité → STOP (sauf si pierceEntities = true)
			if (!pierceEntities) {
				// Dead entities, projectiles and the caster do not block the path, so arrows and
				// fireballs in flight never cut a dash short.
				boolean hitEntity = !world.getEntities(player, testBox,
						e -> e != player && e.isAlive() && !(e instanceof net.minecraft.world.entity.projectile.Projectile))
						.isEmpty();
				// Returning here skips the rest of the loop. The caster lands just before the
				// entity, not inside it.
				if (hitEntity)
					return lastSafe;
			}

			// Updated only after both tests pass, so lastSafe always holds the last position that
			// had no collision.
			lastSafe = player.position().add(dx, dy, dz);
		}
		// Reached when the full distance is clear or a block stopped the walk.
		return lastSafe;
	}

}
