/*
 * A default item with nothing overridden, so using it does nothing.
 */
package net.mcreator.nightfallplague.item;

import net.minecraft.world.item.Item;

public class LuteItem extends Item {
	public LuteItem() {
		super(new Item.Properties());
	}
}
