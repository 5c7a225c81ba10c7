/*
 * Defines an arrow item whose m_6394_ override yields an InmunityArrowEntityEntity in place of the
 * parent's arrow, and whose client-only m_7373_ appends four fixed lines to the list it is given.
 * The entity type is fetched from NightfallPlagueModEntities on each call, so that entry must be
 * registered before this item is fired.
 */
package net.mcreator.nightfallplague.item;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.nightfallplague.entity.InmunityArrowEntityEntity;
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

public class InmunityArrowItemItem extends ArrowItem {
	public InmunityArrowItemItem() {
		super(new Item.Properties());
	}

	@Override
	public AbstractArrow m_6394_(Level world, ItemStack stack, LivingEntity shooter) {
		// The stack is never read, so every stack of this item produces the same kind of entity;
		// shooter and world go straight to the entity's constructor.
		return new InmunityArrowEntityEntity(NightfallPlagueModEntities.INMUNITY_ARROW_ENTITY.get(), shooter, world);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.nightfall_plague.inmunity_arrow_item.description_0"));
		list.add(Component.m_237115_("item.nightfall_plague.inmunity_arrow_item.description_1"));
		list.add(Component.m_237115_("item.nightfall_plague.inmunity_arrow_item.description_2"));
		list.add(Component.m_237115_("item.nightfall_plague.inmunity_arrow_item.description_3"));
	}
}
