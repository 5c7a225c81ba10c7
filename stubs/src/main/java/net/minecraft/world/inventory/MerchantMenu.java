// Stand-in for Minecraft 1.20.1 host code, not the game: a trading menu backed by a merchant.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.trading.Merchant;

public class MerchantMenu extends AbstractContainerMenu {
	public MerchantMenu(int containerId, Inventory inventory, Merchant trader) {
		super(containerId);
	}
}
