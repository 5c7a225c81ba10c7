/*
 * Defines an item whose properties pass 1 to m_41487_ and whose m_8102_ returns 0 for every stack
 * and block state.
 */
package net.mcreator.nightfallplague.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class AdvancementItemItem extends Item {
	public AdvancementItemItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public float m_8102_(ItemStack itemstack, BlockState blockstate) {
		return 0F;
	}
}
