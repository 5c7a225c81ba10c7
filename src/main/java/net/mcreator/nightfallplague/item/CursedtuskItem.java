/*
 * Only a plain item, built with default properties and no overrides.
 */
package net.mcreator.nightfallplague.item;

import net.minecraft.world.item.Item;

public class CursedtuskItem extends Item {
	public CursedtuskItem() {
		super(new Item.Properties());
	}
}
