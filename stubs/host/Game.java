// Stand-in for the game and its mod loader (the host's part), not Minecraft's or NeoForge's code: see README.
package host;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Game {
	static {
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	private static final IEventBus MOD_BUS = BusBuilder.builder().build();
	private static final List<KeyMapping> KEYS = new ArrayList<>();
	private static Game current;
	public final ServerLevel level = new ServerLevel();
	public final Player clientPlayer = new Player(new Level());
	public ServerPlayer player = new ServerPlayer(level);

	static {
		try {
			loadMod();
		} catch (Exception e) {
			throw new IllegalStateException("The mod could not be loaded", e);
		}
	}

	public Game() {
		level.gameTime = 1200;
		for (int x = -20; x <= 20; x++)
			for (int z = -20; z <= 20; z++)
				level.setBlock(new BlockPos(x, -1, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
		level.addFreshEntity(player);
		Minecraft.getInstance().player = clientPlayer;
		current = this;
	}

	public static Game current() {
		return current;
	}

	private static void loadMod() throws Exception {
		Path root = Path.of(Game.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList())
				classes.add(Class.forName(root.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.'), false, Game.class.getClassLoader()));
		}
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class))
				type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(EventBusSubscriber.class)) {
				MOD_BUS.register(type);
				NeoForge.EVENT_BUS.register(type);
			}
		MOD_BUS.post(new RegisterEvent());
		MOD_BUS.post(new FMLCommonSetupEvent());
		MOD_BUS.post(new RegisterPayloadHandlersEvent());
		MOD_BUS.post(new RegisterKeyMappingsEvent(KEYS));
	}

	public Mob spawnMob(double x, double y, double z) {
		Mob mob = new Mob(level);
		mob.setPos(x, y, z);
		level.addFreshEntity(mob);
		return mob;
	}

	public void give(Item item, int count) {
		player.getInventory().add(new ItemStack(item, count));
	}

	public InteractionResult rightClick(Item item) {
		return item.use(level, player, InteractionHand.MAIN_HAND);
	}

	public void press(String keyName) {
		KeyMapping key = KEYS.stream().filter(k -> k.getName().equals(keyName)).findFirst().orElseThrow();
		key.setDown(true);
		key.setDown(false);
	}

	/**
	 * This tick only advances game time and posts PlayerTickEvent.Post for the server player. The
	 * real server also posts PlayerTickEvent.Pre and ticks the level and its entities.
	 */
	public void tick() {
		level.gameTime++;
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
	}

	public List<String> frame() {
		GuiGraphics gui = new GuiGraphics();
		NeoForge.EVENT_BUS.post(new RenderGuiEvent.Pre(gui));
		return gui.drawn;
	}

	public void dieAndRespawn() {
		ServerPlayer respawned = new ServerPlayer(level);
		player.setHealth(0);
		respawned.restoreFrom(player, false);
		level.addFreshEntity(respawned);
		player = respawned;
	}
}
