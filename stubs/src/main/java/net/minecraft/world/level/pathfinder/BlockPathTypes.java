// Stand-in for Minecraft 1.20.1 host code, not the game: path node kinds.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	WALKABLE, WATER, LAVA, DANGER_FIRE
}
