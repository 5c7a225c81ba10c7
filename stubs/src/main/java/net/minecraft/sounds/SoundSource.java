// Stand-in for Minecraft 1.20.1 host code, not the game: sound categories.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, RECORDS, BLOCKS, HOSTILE, NEUTRAL, PLAYERS
}
