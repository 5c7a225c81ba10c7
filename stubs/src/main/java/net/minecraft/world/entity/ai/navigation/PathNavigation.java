// Stand-in for Minecraft 1.20.1 host code, not the game: paths go straight to their position; each tick steers the mob along.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
	protected final Mob f_26494_;
	protected final Level f_26495_;
	private final NodeEvaluator nodeEvaluator = new NodeEvaluator();
	private Path path;
	private double speed;

	protected PathNavigation(Mob mob, Level level) {
		this.f_26494_ = mob;
		this.f_26495_ = level;
	}

	public NodeEvaluator m_26575_() {
		return nodeEvaluator;
	}

	@Nullable
	public Path m_7864_(BlockPos pos, int accuracy) {
		return new Path(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5));
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		this.path = new Path(new Vec3(x, y, z));
		this.speed = speed;
		return true;
	}

	public boolean m_5624_(Entity entity, double speed) {
		return m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
	}

	public boolean m_26571_() {
		return path == null;
	}

	public void m_26573_() {
		path = null;
	}

	/** Done within half a block of the end; otherwise the move control is pointed at it. */
	public void tick() {
		if (path == null)
			return;
		Vec3 end = path.end();
		double dx = end.f_82479_ - f_26494_.m_20185_();
		double dz = end.f_82481_ - f_26494_.m_20189_();
		if (dx * dx + dz * dz < 0.25 && Math.abs(end.f_82480_ - f_26494_.m_20186_()) < 1.0) {
			path = null;
			return;
		}
		f_26494_.m_21566_().m_6849_(end.f_82479_, end.f_82480_, end.f_82481_, speed);
	}
}
