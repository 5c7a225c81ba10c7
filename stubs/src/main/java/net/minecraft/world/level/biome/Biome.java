// Stand-in for Minecraft 1.20.1 host code, not the game: a biome, known here only by its id.
package net.minecraft.world.level.biome;

public class Biome {
}
