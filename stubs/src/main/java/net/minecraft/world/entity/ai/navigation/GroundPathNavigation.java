// Stand-in for Minecraft 1.20.1 host code, not the game: navigation for walking mobs.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
	private boolean canPassFences;

	public GroundPathNavigation(Mob mob, Level level) {
		super(mob, level);
	}

	public void m_255224_(boolean canPassFences) {
		this.canPassFences = canPassFences;
	}
}
