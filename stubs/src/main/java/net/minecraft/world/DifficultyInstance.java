// Stand-in for Minecraft 1.20.1 host code, not the game: the difficulty at a place.
package net.minecraft.world;

public class DifficultyInstance {
	/** Nothing here scales with the local difficulty, so only the level's difficulty is known. */
	public DifficultyInstance(Difficulty difficulty) {
	}
}
