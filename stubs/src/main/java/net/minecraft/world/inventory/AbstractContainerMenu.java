// Stand-in for Minecraft 1.20.1 host code, not the game: an open menu.
package net.minecraft.world.inventory;

import net.minecraft.network.chat.Component;

public class AbstractContainerMenu {
	public final int f_38840_;
	private Component title;

	public AbstractContainerMenu(int containerId) {
		this.f_38840_ = containerId;
	}

	public Component title() {
		return title;
	}

	public void setTitle(Component title) {
		this.title = title;
	}
}
