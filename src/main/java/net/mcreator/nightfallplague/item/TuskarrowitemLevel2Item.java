/*
 * Defines the level 2 tusk arrow item, identical in shape to level 1 but wired to
 * TuskArrowEntity2Entity and its own four description keys. m_6394_ ignores the stack, and m_7373_
 * exists only on the client because of its OnlyIn marker.
 */
package net.mcreator.nightfallplague.item;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.nightfallplague.entity.TuskArrowEntity2Entity;
import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class TuskarrowitemLevel2Item extends ArrowItem {
	public TuskarrowitemLevel2Item() {
		super(new Item.Properties());
	}

	@Override
	public AbstractArrow m_6394_(Level world, ItemStack stack, LivingEntity shooter) {
		// The entity type is read from NightfallPlagueModEntities at call time, so
		// TUSK_ARROW_ENTITY_2 must be registered first; shooter and world pass through unchanged.
		return new TuskArrowEntity2Entity(NightfallPlagueModEntities.TUSK_ARROW_ENTITY_2.get(), shooter, world);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
		// Parent lines come before the four keys, which are appended in order from description_0
		// to description_3.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.nightfall_plague.tuskarrowitem_level_2.description_0"));
		list.add(Component.m_237115_("item.nightfall_plague.tuskarrowitem_level_2.description_1"));
		list.add(Component.m_237115_("item.nightfall_plague.tuskarrowitem_level_2.description_2"));
		list.add(Component.m_237115_("item.nightfall_plague.tuskarrowitem_level_2.description_3"));
	}
}
