// Stand-in for Minecraft 1.20.1 host code, not the game: a random spot near a mob, at its height.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
	@Nullable
	public static Vec3 m_148403_(PathfinderMob mob, int horizontal, int vertical) {
		RandomSource random = mob.m_217043_();
		return new Vec3(mob.m_20185_() + random.m_188503_(2 * horizontal + 1) - horizontal, mob.m_20186_(), mob.m_20189_() + random.m_188503_(2 * horizontal + 1) - horizontal);
	}

	/** A random spot on the far side of the mob from the given point. */
	@Nullable
	public static Vec3 m_148407_(PathfinderMob mob, int horizontal, int vertical, Vec3 awayFrom) {
		Vec3 away = mob.m_20182_().m_82546_(awayFrom);
		away = away.m_82556_() < 1.0E-4 ? new Vec3(1, 0, 0) : away.m_82541_();
		return new Vec3(mob.m_20185_() + away.f_82479_ * horizontal, mob.m_20186_(), mob.m_20189_() + away.f_82481_ * horizontal);
	}
}
