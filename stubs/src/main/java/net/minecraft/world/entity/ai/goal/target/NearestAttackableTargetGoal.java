// Stand-in for Minecraft 1.20.1 host code, not the game: target the nearest attackable entity of a class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;
	private final boolean mustSee;
	private LivingEntity found;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		super(mob);
		this.targetType = targetType;
		this.mustSee = mustSee;
	}

	@Override
	public boolean m_8036_() {
		found = mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(followDistance()), e -> canAttack(e) && (!mustSee || mob.m_21574_().m_148306_(e))).stream()
				.min(Comparator.comparingDouble(e -> e.m_20280_(mob))).orElse(null);
		return found != null;
	}

	@Override
	public void m_8056_() {
		mob.m_6710_(found);
	}
}
