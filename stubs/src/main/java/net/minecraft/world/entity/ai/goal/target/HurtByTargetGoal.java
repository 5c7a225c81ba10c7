// Stand-in for Minecraft 1.20.1 host code, not the game: target whoever last hurt the mob; optionally alert others of its kind.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Arrays;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private final Class<?>[] toIgnoreDamage;
	private boolean alertSameType;
	private int timestamp = Integer.MIN_VALUE;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob);
		this.toIgnoreDamage = toIgnoreDamage;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = mob.getLastHurtByMob();
		return attacker != null && mob.getLastHurtByMobTimestamp() != timestamp && canAttack(attacker) && Arrays.stream(toIgnoreDamage).noneMatch(c -> c.isInstance(attacker));
	}

	@Override
	public void m_8056_() {
		LivingEntity attacker = mob.getLastHurtByMob();
		mob.m_6710_(attacker);
		timestamp = mob.getLastHurtByMobTimestamp();
		if (alertSameType)
			for (Mob other : mob.m_9236_().m_6443_(mob.getClass(), mob.m_20191_().m_82400_(followDistance()), e -> e != mob && e.m_5448_() == null))
				other.m_6710_(attacker);
	}

	/**
	 * The classes given are ignored, so every same-class mob without a target is alerted, where
	 * the game skips them.
	 */
	public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
		this.alertSameType = true;
		return this;
	}
}
