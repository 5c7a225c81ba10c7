// Stand-in for Minecraft 1.20.1 / Forge host code, not the game: a raid on a level; each wave spawns every raider type's count for that wave.
package net.minecraft.world.entity.raid;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;

public class Raid {
	private final ServerLevel level;
	private final BlockPos center;

	public Raid(ServerLevel level, BlockPos center) {
		this.level = level;
		this.center = center;
	}

	/** A raid here runs until its level is gone. */
	public boolean m_37782_() {
		return true;
	}

	/** Spawns the raiders of a wave (0-based) at the centre and gives them the wave's buffs. */
	public List<Raider> spawnWave(int wave) {
		List<Raider> spawned = new ArrayList<>();
		for (RaiderType type : RaiderType.values()) {
			int count = wave < type.spawnsPerWave.length ? type.spawnsPerWave[wave] : 0;
			for (int i = 0; i < count; i++) {
				Entity entity = type.entityType.m_20615_(level);
				if (!(entity instanceof Raider raider))
					continue;
				raider.m_7678_(center.m_123341_() + 0.5, center.m_123342_(), center.m_123343_() + 0.5, 0, 0);
				raider.m_6518_(level, level.m_6436_(center), MobSpawnType.EVENT, null, null);
				raider.m_37851_(this);
				level.m_7967_(raider);
				raider.m_7895_(wave, false);
				spawned.add(raider);
			}
		}
		return spawned;
	}

	/** The kinds of raider; Forge lets a mod add its own with create. */
	public static class RaiderType {
		private static final List<RaiderType> VALUES = new ArrayList<>();
		private final EntityType<? extends Raider> entityType;
		private final int[] spawnsPerWave;

		private RaiderType(String name, EntityType<? extends Raider> entityType, int[] spawnsPerWave) {
			this.entityType = entityType;
			this.spawnsPerWave = spawnsPerWave;
		}

		public static RaiderType create(String name, EntityType<? extends Raider> entityType, int[] spawnsPerWave) {
			RaiderType type = new RaiderType(name, entityType, spawnsPerWave);
			VALUES.add(type);
			return type;
		}

		public static List<RaiderType> values() {
			return List.copyOf(VALUES);
		}
	}
}
