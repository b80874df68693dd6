// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Level {
	public long gameTime;
	public final List<Vec3> explosions = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final DamageSources damageSources = new DamageSources();

	public long getGameTime() {
		return gameTime;
	}

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(e -> e.isAlive() && type.isInstance(e) && e.getBoundingBox().intersects(box)).map(type::cast).filter(filter).toList();
	}

	public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> filter) {
		return getEntitiesOfClass(Entity.class, box, e -> e != except && filter.test(e));
	}

	/**
	 * Treats each solid block as a full cube and checks no entities, unlike Minecraft's collision
	 * shapes.
	 */
	public boolean noCollision(Entity entity, AABB box) {
		for (int x = (int) Math.floor(box.minX()); x <= Math.floor(box.maxX()); x++)
			for (int y = (int) Math.floor(box.minY()); y <= Math.floor(box.maxY()); y++)
				for (int z = (int) Math.floor(box.minZ()); z <= Math.floor(box.maxZ()); z++)
					if (getBlockState(new BlockPos(x, y, z)).isSolid() && new AABB(x, y, z, x + 1, y + 1, z + 1).intersects(box))
						return false;
		return true;
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	/**
	 * Records the center and hurts each living entity closer than twice the radius by that reach
	 * minus its distance (radius 2, distance 1: 3 damage); no blocks break and fire is ignored,
	 * unlike Minecraft.
	 */
	public void explode(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		Vec3 center = new Vec3(x, y, z);
		explosions.add(center);
		float reach = radius * 2;
		for (LivingEntity entity : getEntitiesOfClass(LivingEntity.class, new AABB(x, y, z, x, y, z).inflate(reach), e -> e.position().distanceTo(center) < reach))
			entity.hurt(new DamageSource("explosion", source), reach - (float) entity.position().distanceTo(center));
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	public enum ExplosionInteraction {
		TNT
	}
}
