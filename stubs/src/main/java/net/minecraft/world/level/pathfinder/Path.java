// Stand-in for Minecraft 1.20.1 host code, not the game: a straight path to its end.
package net.minecraft.world.level.pathfinder;

import net.minecraft.world.phys.Vec3;

public record Path(Vec3 end) {
}
