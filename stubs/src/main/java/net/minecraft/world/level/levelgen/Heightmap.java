// Stand-in for Minecraft 1.20.1 host code, not the game: heightmap kinds (all read the highest solid block here).
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES
	}
}
