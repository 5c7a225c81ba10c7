/*
 * Builds the game world the vampire tests run in: a night or day clock, a 97 by 97 grass floor at
 * y 63 and helpers that spawn mobs, place players and blocks, advance the server and list live
 * entities. The mod is loaded once per test run and shared, while each PlagueWorld gets its own
 * server and overworld. Spawned mobs and players stand at y 64, right on the floor.
 */
package net.mcreator.nightfallplague;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** A test's world: the mod loaded once per run as the start loads it, and a fresh server with a grass floor at y 63. */
final class PlagueWorld {
	static final long DAY = 1000;
	static final long NIGHT = 18000;

	/**
	 * Declared before the server so the mod is loaded before the first server and level of a run
	 * exist.
	 */
	final ModLoader loader = loaded();
	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = server.overworld();

	/**
	 * Sets the clock from the given time (DAY or NIGHT), then lays grass from x and z -48 to 48,
	 * which is 97 times 97, or 9409, blocks.
	 */
	PlagueWorld(long time) {
		level.m_8615_(time);
		for (int x = -48; x <= 48; x++)
			for (int z = -48; z <= 48; z++)
				level.m_46597_(new BlockPos(x, 63, z), Blocks.f_50440_.m_49966_());
	}

	/**
	 * Synchronized so that tests running in parallel load the mod only once; every later call
	 * returns the loader already current.
	 */
	static synchronized ModLoader loaded() {
		return ModLoader.current() != null ? ModLoader.current() : ModLoader.load(NightfallPlagueMod.class, true);
	}

	/** Spawned through its registered type, as an egg does. */
	<T extends Entity> T spawn(RegistryObject<EntityType<T>> type, double x, double z) {
		return spawn(type.get(), x, z);
	}

	<T extends Entity> T spawn(EntityType<T> type, double x, double z) {
		// The spawn lands on the block that holds x, z, so setting the position afterwards moves
		// the mob to the exact coordinates, for example 0.5, 0.5 instead of the block corner.
		T entity = type.m_262496_(level, BlockPos.m_274561_(x, 64, z), MobSpawnType.SPAWN_EGG);
		entity.m_6034_(x, 64, z);
		return entity;
	}

	ServerPlayer player(double x, double z, ItemLike held) {
		ServerPlayer player = new ServerPlayer(server, level);
		player.m_6034_(x, 64, z);
		// Slot 0 gets the held item, or an empty stack when held is null.
		player.m_150109_().f_35974_.set(0, held == null ? ItemStack.f_41583_ : new ItemStack(held));
		level.m_7967_(player);
		return player;
	}

	void roof(double x, double z, int y) {
		level.m_46597_(BlockPos.m_274561_(x, y, z), Blocks.f_50440_.m_49966_());
	}

	void tick(int ticks) {
		server.tick(ticks);
	}

	<T extends Entity> java.util.List<T> all(Class<T> type) {
		// Leaves out entities that have been removed but are still in the level's list.
		return level.getEntities().stream().filter(type::isInstance).map(type::cast).filter(e -> !e.m_213877_()).toList();
	}
}
