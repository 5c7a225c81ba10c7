// Stand-in for Minecraft 1.20.1 host code, not the game: tooltip detail level.
package net.minecraft.world.item;

public interface TooltipFlag {
	TooltipFlag NORMAL = new TooltipFlag() {
	};
}
