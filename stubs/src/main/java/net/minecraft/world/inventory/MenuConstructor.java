// Stand-in for Minecraft 1.20.1 host code, not the game: builds a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

@FunctionalInterface
public interface MenuConstructor {
	AbstractContainerMenu m_39953_(int containerId, Inventory inventory, Player player);
}
