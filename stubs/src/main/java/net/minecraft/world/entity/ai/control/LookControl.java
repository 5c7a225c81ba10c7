// Stand-in for Minecraft 1.20.1 host code, not the game: turns a mob's head toward what it looks at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
	private final Mob mob;
	private double wantedX;
	private double wantedY;
	private double wantedZ;
	private boolean looking;

	public LookControl(Mob mob) {
		this.mob = mob;
	}

	public void m_24960_(Entity entity, float yMax, float xMax) {
		m_24946_(entity.m_20185_(), entity.m_20186_() + entity.m_20192_(), entity.m_20189_());
	}

	public void m_24946_(double x, double y, double z) {
		this.wantedX = x;
		this.wantedY = y;
		this.wantedZ = z;
		this.looking = true;
	}

	public void tick() {
		if (!looking)
			return;
		looking = false;
		mob.f_20885_ = (float) (Math.atan2(wantedZ - mob.m_20189_(), wantedX - mob.m_20185_()) * 180.0 / Math.PI) - 90.0F;
	}
}
