/*
 * Drives the mod through host.Game as a scripted walk-through and prints what each step changed.
 * It first tries a cast with nothing unlocked, then gives and right-clicks a run of books,
 * printing the four levels and the copies left after each. For each spell it then waits, resets
 * position and health, spawns two mobs, selects the spell and casts. cast() takes counts before
 * pressing the cast key and prints the differences, then clears the player's messages so each
 * print shows only its own cast.
 */
import host.Game;
import net.mcreator.magicalpower.init.MagicalpowerModItems;
import net.mcreator.magicalpower.network.MagicalpowerModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

public class Example {
	static final Game game = new Game();
	static final String[] SPELLS = {"", "bouledefeu", "heal", "freezeenemy", "dash"};

	public static void main(String[] args) {
		System.out.println("A spell still locked: choose fireball, cast");
		game.press("key.magicalpower.use_bouledefeu");
		cast();
		// The tests expect each LIVRE_DE_BASE to lift one spell from 0 to 1, so four copies unlock
		// all four spells before the three higher books each raise one.
		for (Item item : new Item[]{MagicalpowerModItems.LIVRE_DE_BASE.get(), MagicalpowerModItems.LIVRE_DE_BASE.get(), MagicalpowerModItems.LIVRE_DE_BASE.get(), MagicalpowerModItems.LIVRE_DE_BASE.get(),
				MagicalpowerModItems.GRIMOIRE_AVANCE.get(), MagicalpowerModItems.GRIMOIRE_MYSTIQUE.get(), MagicalpowerModItems.POWER_4.get()}) {
			game.give(item, 1);
			game.rightClick(item);
			System.out.printf("Right-click %s: levels %s, left in inventory %d%n", item.getClass().getSimpleName(), levels(), game.player.getInventory().countItem(item));
		}
		// Builds a stone wall 5 wide and 3 high across z 4 in front of the origin, where the dash
		// test shows a dash along +z stopping short of stone.
		for (int x = -2; x <= 2; x++)
			for (int y = 0; y <= 2; y++)
				game.level.setBlock(new BlockPos(x, y, 4), Blocks.STONE.defaultBlockState(), 3);
		for (int spell = 1; spell <= 4; spell++) {
			// 100 ticks is more than any wait the tests need between casts (at most 80).
			for (int i = 0; i < 100; i++)
				game.tick();
			game.player.teleportTo(0, 0, 0);
			game.player.setHealth(8);
			game.spawnMob(-3, 0, 0);
			game.spawnMob(6, 0, 20);
			game.press("key.magicalpower.use_" + SPELLS[spell]);
			System.out.printf("Key use_%s: Whatbasicsepllusing = %s%n", SPELLS[spell], game.player.getData(MagicalpowerModVariables.PLAYER_VARIABLES).Whatbasicsepllusing);
			cast();
		}
		System.out.println("On cooldown: cast dash again");
		cast();
		game.tick();
		game.press("key.magicalpower.use_bouledefeu");
		System.out.println("Fireball chosen, HUD before the player tick: " + game.frame());
		game.tick();
		System.out.println("HUD after the player tick: " + game.frame());
	}

	static String levels() {
		MagicalpowerModVariables.PlayerVariables vars = game.player.getData(MagicalpowerModVariables.PLAYER_VARIABLES);
		return String.format("fireball %s, heal %s, freeze %s, dash %s", vars.Bouledefeu, vars.Soin, vars.gel, vars.dash);
	}

	static void cast() {
		int explosions = game.level.explosions.size(), sounds = game.level.sounds.size(), particles = game.level.particles.size(), entities = count(Entity.class), blocks = iceAndSnow();
		game.press("key.magicalpower.cast_spell");
		System.out.printf("  cast: messages %s, health %.1f, mobs alive %d, fireballs and bolts added %d, explosions %d, sounds %d, particles %d, ice and snow blocks added %d, position %s%n", game.player.messages, game.player.getHealth(), count(Mob.class),
				count(Entity.class) - entities, game.level.explosions.size() - explosions, game.level.sounds.size() - sounds, game.level.particles.size() - particles, iceAndSnow() - blocks, game.player.position());
		game.player.messages.clear();
	}

	static int count(Class<? extends Entity> type) {
		// For Mob.class every mob counts; for any other type only non-living entities count, so
		// count(Entity.class) tracks projectiles but not the player or mobs.
		return game.level.getEntitiesOfClass(type, new AABB(-300, -300, -300, 300, 300, 300), e -> type == Mob.class || !(e instanceof LivingEntity)).size();
	}

	static int iceAndSnow() {
		int blocks = 0;
		for (int x = -20; x <= 20; x++)
			for (int y = -1; y <= 21; y++)
				for (int z = -20; z <= 20; z++)
					for (Block block : new Block[]{Blocks.SNOW_BLOCK, Blocks.POWDER_SNOW, Blocks.PACKED_ICE, Blocks.BLUE_ICE})
						blocks += game.level.getBlockState(new BlockPos(x, y, z)).is(block) ? 1 : 0;
		return blocks;
	}
}
