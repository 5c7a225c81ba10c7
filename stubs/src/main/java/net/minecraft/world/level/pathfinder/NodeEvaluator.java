// Stand-in for Minecraft 1.20.1 host code, not the game: path node options.
package net.minecraft.world.level.pathfinder;

public class NodeEvaluator {
	private boolean canOpenDoors;

	public void m_77355_(boolean canOpenDoors) {
		this.canOpenDoors = canOpenDoors;
	}

	public boolean m_77361_() {
		return canOpenDoors;
	}
}
