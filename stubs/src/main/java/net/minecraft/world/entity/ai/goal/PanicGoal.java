// Stand-in for Minecraft 1.20.1 host code, not the game: a hurt or burning mob runs to a random spot.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class PanicGoal extends Goal {
	protected final PathfinderMob f_25684_;
	private final double speedModifier;
	private Vec3 wanted;

	public PanicGoal(PathfinderMob mob, double speedModifier) {
		this.f_25684_ = mob;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		// Unlike the game, freezing causes no panic, and a burning mob is not sent toward water.
		if (f_25684_.getLastHurtByMob() == null && !f_25684_.m_6060_())
			return false;
		wanted = DefaultRandomPos.m_148403_(f_25684_, 5, 4);
		return wanted != null;
	}

	@Override
	public boolean m_8045_() {
		return !f_25684_.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		f_25684_.m_21573_().m_26519_(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_, speedModifier);
	}
}
