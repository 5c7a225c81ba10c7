// Stand-in for Minecraft 1.20.1 host code, not the game: path node options.
package net.minecraft.world.level.pathfinder;

public class NodeEvaluator {
	/** The stand-in world has no doors, so the option is not kept. */
	public void m_77355_(boolean canOpenDoors) {
	}
}
