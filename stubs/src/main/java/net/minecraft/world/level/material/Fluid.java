// Stand-in for Minecraft 1.20.1 host code, not the game: a fluid kind.
package net.minecraft.world.level.material;

public class Fluid {
}
