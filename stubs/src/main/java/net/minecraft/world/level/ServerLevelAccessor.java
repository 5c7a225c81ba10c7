// Stand-in for Minecraft 1.20.1 host code, not the game: a level that spawns entities on the server.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface ServerLevelAccessor extends LevelAccessor {
	void m_47205_(Entity entity);
}
