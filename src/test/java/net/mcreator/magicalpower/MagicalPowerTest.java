/*
 * JUnit tests that drive the mod through host.Game. Each test gets a new Game from the instance
 * field, while the loaded mod and its keys are shared statically. Tests set spell levels directly
 * on the server player's attachment, press keys by name, tick, and then check levels, items left,
 * health, mobs, blocks, messages and HUD text. use gives a stack, right-clicks it and returns the
 * count left; cast presses the selection key and then the cast key.
 */
package net.mcreator.magicalpower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Game;
import net.mcreator.magicalpower.init.MagicalpowerModItems;
import net.mcreator.magicalpower.network.MagicalpowerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;

class MagicalPowerTest {
	/**
	 * Index i holds the key that sends number i, so CHOOSE[1] to CHOOSE[4] select spells 1 to 4.
	 */
	static final String[] CHOOSE = {"", "use_bouledefeu", "use_heal", "use_freezeenemy", "use_dash"};
	final Game game = new Game();

	/**
	 * The data is fetched on every call, so after dieAndRespawn it reads the new player's
	 * attachment.
	 */
	MagicalpowerModVariables.PlayerVariables vars() {
		return game.player.getData(MagicalpowerModVariables.PLAYER_VARIABLES);
	}

	void setLevels(double fireball, double heal, double freeze, double dash) {
		vars().Bouledefeu = fireball;
		vars().Soin = heal;
		vars().gel = freeze;
		vars().dash = dash;
	}

	String levels() {
		return vars().Bouledefeu + " " + vars().Soin + " " + vars().gel + " " + vars().dash;
	}

	int use(Item item, int held) {
		game.give(item, held);
		game.rightClick(item);
		return game.player.getInventory().countItem(item);
	}

	/**
	 * Selecting before every cast means a test never depends on an earlier choice.
	 */
	void cast(int spell) {
		game.press("key.magicalpower." + CHOOSE[spell]);
		game.press("key.magicalpower.cast_spell");
	}

	@Test
	void livreDeBaseTeachesASpellStillAtZero() {
		// Only gel is at 0, so the book must raise it to 1; of the 2 copies held, 1 is used up.
		setLevels(1, 1, 0, 1);
		assertEquals(1, use(MagicalpowerModItems.LIVRE_DE_BASE.get(), 2));
		assertEquals("1.0 1.0 1.0 1.0", levels());
	}

	@Test
	void grimoireAvanceRaisesASpellAtOneOrLessToTwo() {
		// Soin at 0 is the only level at 1 or less, and it goes straight to 2; the single copy is
		// used up.
		setLevels(3, 0, 3, 3);
		assertEquals(0, use(MagicalpowerModItems.GRIMOIRE_AVANCE.get(), 1));
		assertEquals("3.0 2.0 3.0 3.0", levels());
	}

	@Test
	void grimoireMystiqueRaisesASpellAtTwoOrLessToThree() {
		// Bouledefeu at 2 is the only level at 2 or less, and it goes to 3.
		setLevels(2, 4, 4, 4);
		assertEquals(0, use(MagicalpowerModItems.GRIMOIRE_MYSTIQUE.get(), 1));
		assertEquals("3.0 4.0 4.0 4.0", levels());
	}

	@Test
	void power4RaisesASpellAtThreeOrLessToFourAndIsKept() {
		// dash goes from 3 to 4, yet the item stays: 1 held, 1 left.
		setLevels(4, 4, 4, 3);
		assertEquals(1, use(MagicalpowerModItems.POWER_4.get(), 1));
		assertEquals("4.0 4.0 4.0 4.0", levels());
	}

	@Test
	void aBookWithNothingLeftToRaiseChangesNothingAndStays() {
		// With every level at 4, none of the three books has anything to raise, so each copy
		// stays.
		setLevels(4, 4, 4, 4);
		for (Item book : List.of(MagicalpowerModItems.LIVRE_DE_BASE.get(), MagicalpowerModItems.GRIMOIRE_AVANCE.get(), MagicalpowerModItems.GRIMOIRE_MYSTIQUE.get()))
			assertEquals(1, use(book, 1));
		assertEquals("4.0 4.0 4.0 4.0", levels());
	}

	@Test
	void theFourKeysChooseTheSpellOnTheServer() {
		for (int spell = 1; spell <= 4; spell++) {
			game.press("key.magicalpower." + CHOOSE[spell]);
			// spell is widened to double for the comparison, so 1 matches 1.0.
			assertEquals(spell, vars().Whatbasicsepllusing);
		}
	}

	@Test
	void fireballOneKillsMobsWithinFifteenBlocksAndSparesFartherOnes() {
		// The player stands at the origin, so the mob at z 10 is inside 15 blocks and the one at z
		// 30 is outside; the test expects the first explosion at z 12 and no damage to the caster.
		setLevels(1, 0, 0, 0);
		Mob near = game.spawnMob(0, 0, 10);
		Mob far = game.spawnMob(0, 0, 30);
		cast(1);
		assertFalse(near.isAlive());
		assertTrue(far.isAlive());
		assertEquals(12, game.level.explosions.get(0).z, 1e-9);
		assertEquals(20, game.player.getHealth());
	}

	@Test
	void aLockedSpellIsRefusedAndStartsNoCooldown() {
		// The heal cast while Soin is 0 is refused; the cast right after it heals 10 to 16, which
		// shows that the refusal started no cooldown.
		game.player.setHealth(10);
		cast(2);
		assertEquals(List.of("§cSort non déverrouillé !"), game.player.messages);
		vars().Soin = 1;
		cast(2);
		assertEquals(16, game.player.getHealth());
	}

	@Test
	void aSecondCastWithinTheCooldownIsRefusedUntilItHasPassed() {
		setLevels(1, 0, 0, 0);
		cast(1);
		// After 39 ticks the cast is refused with 0s shown; after the 40th tick it goes through,
		// making 2 explosions, so the level-1 fireball cooldown is 40 ticks.
		for (int i = 0; i < 39; i++)
			game.tick();
		cast(1);
		assertEquals(List.of("§cCooldown : 0s restante(s)"), game.player.messages);
		game.tick();
		cast(1);
		assertEquals(2, game.level.explosions.size());
	}

	@Test
	void healOneHealsSixAndHealTwoFillsHealth() {
		setLevels(0, 1, 0, 0);
		// Level 1 heals 6 (5 to 11); after 60 ticks, level 2 fills health to 20 and sends its
		// message.
		game.player.setHealth(5);
		cast(2);
		assertEquals(11, game.player.getHealth());
		vars().Soin = 2;
		for (int i = 0; i < 60; i++)
			game.tick();
		cast(2);
		assertEquals(20, game.player.getHealth());
		assertEquals(List.of("§a✦ Lumière Divine !"), game.player.messages);
	}

	@Test
	void freezeOneSlowsNearMobsAndFreezeTwoTurnsGrassIntoSnow() {
		// At level 1, a mob 5 blocks away gets 200 frozen ticks and Slowness with amplifier 3. At
		// level 2, after 80 ticks, the ground at x 6 turns to snow while x 2 stays grass, and the
		// mob stays frozen at Integer.MAX_VALUE.
		setLevels(0, 0, 1, 0);
		Mob mob = game.spawnMob(5, 0, 0);
		cast(3);
		assertEquals(200, mob.getTicksFrozen());
		assertEquals(3, mob.getEffect(MobEffects.SLOWNESS).getAmplifier());
		vars().gel = 2;
		for (int i = 0; i < 80; i++)
			game.tick();
		cast(3);
		assertTrue(game.level.getBlockState(new BlockPos(6, -1, 0)).is(Blocks.SNOW_BLOCK));
		assertTrue(game.level.getBlockState(new BlockPos(2, -1, 0)).is(Blocks.GRASS_BLOCK));
		assertEquals(Integer.MAX_VALUE, mob.getTicksFrozen());
	}

	@Test
	void dashOneStopsShortOfAWallAndOfAMob() {
		setLevels(0, 0, 0, 1);
		// A stone block at z 3 stops the dash at z 2.6; after a 30-tick wait, a mob at z 2 stops
		// it at z 1.2.
		game.level.setBlock(new BlockPos(0, 0, 3), Blocks.STONE.defaultBlockState(), 3);
		cast(4);
		assertEquals(2.6, game.player.getZ(), 0.01);
		game.player.teleportTo(10, 0, 0);
		game.spawnMob(10, 0, 2);
		for (int i = 0; i < 30; i++)
			game.tick();
		cast(4);
		assertEquals(1.2, game.player.getZ(), 0.01);
	}

	@Test
	void dashThreeStaysWithNoAirNearTheTargetAndDashFourLeavesTheCasterUnhurt() {
		// A stone column at z 20 spanning y -10 to 11 leaves no air near the target, so a level 3
		// dash leaves the player at z 0. The level 4 dash must leave health at 20.
		setLevels(0, 0, 0, 3);
		for (int y = -10; y <= 11; y++)
			game.level.setBlock(new BlockPos(0, y, 20), Blocks.STONE.defaultBlockState(), 3);
		cast(4);
		assertEquals(0, game.player.getZ());
		vars().dash = 4;
		for (int i = 0; i < 30; i++)
			game.tick();
		cast(4);
		assertEquals(20, game.player.getHealth());
	}

	@Test
	void theHudKeepsTheOldChoiceUntilThePlayerTickSendsTheNewOne() {
		// The HUD reads the client copy. After the dash key and a tick it shows 4.0, it keeps 4.0
		// after the fireball key, and it shows 1.0 only after the next tick sends the sync.
		game.press("key.magicalpower.use_dash");
		game.tick();
		assertEquals(List.of("4.0"), game.frame());
		game.press("key.magicalpower.use_bouledefeu");
		assertEquals(List.of("4.0"), game.frame());
		game.tick();
		assertEquals(List.of("1.0"), game.frame());
	}

	@Test
	void spellLevelsAreKeptOnDeath() {
		// copyOnDeath is what carries these levels over to the respawned player.
		setLevels(1, 2, 3, 4);
		game.dieAndRespawn();
		assertEquals("1.0 2.0 3.0 4.0", levels());
	}
}
