// Stand-in for Minecraft 1.20.1 host code, not the game: move away from a nearby entity of a class.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	private final PathfinderMob mob;
	private final Class<T> avoidClass;
	private final float maxDistance;
	private final double walkSpeedModifier;
	private Vec3 wanted;

	/**
	 * The sprint speed is ignored; the game switches to it while the avoided entity is within 7
	 * blocks.
	 */
	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier) {
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDistance = maxDistance;
		this.walkSpeedModifier = walkSpeedModifier;
		this.m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		// Takes the first match, not the nearest one as the game does, with no sight check.
		T near = mob.m_9236_().m_6443_(avoidClass, mob.m_20191_().m_82400_(maxDistance), e -> e != mob && e.m_6084_()).stream().findFirst().orElse(null);
		if (near == null)
			return false;
		wanted = DefaultRandomPos.m_148407_(mob, 16, 7, near.m_20182_());
		return wanted != null;
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		mob.m_21573_().m_26519_(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_, walkSpeedModifier);
	}
}
