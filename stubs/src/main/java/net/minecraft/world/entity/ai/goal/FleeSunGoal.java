// Stand-in for Minecraft 1.20.1 host code, not the game: a burning mob under the day sky runs to a covered spot nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;

public class FleeSunGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;
	private BlockPos shelter;

	public FleeSunGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		// Unlike the game, a mob that has a target or wears a helmet still flees here.
		if (!mob.m_9236_().m_46461_() || !mob.m_6060_() || !mob.m_9236_().m_45527_(mob.m_20183_()))
			return false;
		for (int i = 0; i < 10; i++) {
			BlockPos pos = mob.m_20183_().m_7918_(mob.m_217043_().m_188503_(20) - 10, mob.m_217043_().m_188503_(6) - 3, mob.m_217043_().m_188503_(20) - 10);
			if (!mob.m_9236_().m_45527_(pos)) {
				shelter = pos;
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		mob.m_21573_().m_26519_(shelter.m_123341_() + 0.5, shelter.m_123342_(), shelter.m_123343_() + 0.5, speedModifier);
	}
}
