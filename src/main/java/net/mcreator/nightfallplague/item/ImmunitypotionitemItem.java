/*
 * An ordinary item with default properties and no behaviour of its own.
 */
package net.mcreator.nightfallplague.item;

import net.minecraft.world.item.Item;

public class ImmunitypotionitemItem extends Item {
	public ImmunitypotionitemItem() {
		super(new Item.Properties());
	}
}
