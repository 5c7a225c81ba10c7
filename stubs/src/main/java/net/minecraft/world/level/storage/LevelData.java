// Stand-in for Minecraft 1.20.1 host code, not the game: a level's weather as the mod reads it.
package net.minecraft.world.level.storage;

public interface LevelData {
	boolean m_6533_();

	boolean m_6534_();
}
