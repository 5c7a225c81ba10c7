// Stand-in for Minecraft 1.20.1 host code, not the game: navigation for walking mobs.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
	public GroundPathNavigation(Mob mob, Level level) {
		super(mob, level);
	}

	/** The stand-in world has no fences, so the option is not kept. */
	public void m_255224_(boolean canPassFences) {
	}
}
