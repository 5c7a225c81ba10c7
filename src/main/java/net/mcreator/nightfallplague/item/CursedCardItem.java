/*
 * A plain item with default properties and no behaviour of its own.
 */
package net.mcreator.nightfallplague.item;

import net.minecraft.world.item.Item;

public class CursedCardItem extends Item {
	public CursedCardItem() {
		super(new Item.Properties());
	}
}
