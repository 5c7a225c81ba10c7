// Stand-in for Minecraft 1.20.1 host code, not the game: the difficulty setting.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD
}
