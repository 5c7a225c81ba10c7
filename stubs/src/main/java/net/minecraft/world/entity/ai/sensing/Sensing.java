// Stand-in for Minecraft 1.20.1 host code, not the game: a mob's line of sight.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.HitResult;

public class Sensing {
	private final Mob mob;

	public Sensing(Mob mob) {
		this.mob = mob;
	}

	/** Seen when no solid block lies between the two pairs of eyes. */
	public boolean m_148306_(Entity entity) {
		return entity.m_9236_() == mob.m_9236_() && mob.m_9236_().m_45547_(new ClipContext(mob.m_20299_(1.0F), entity.m_20299_(1.0F), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, mob)).m_6662_() == HitResult.Type.MISS;
	}
}
