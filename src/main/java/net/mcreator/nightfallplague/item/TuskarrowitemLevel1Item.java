/*
 * Defines the level 1 tusk arrow item: m_6394_ creates a TuskArrowEntity1Entity from the
 * registered TUSK_ARROW_ENTITY_1 type, and the client-only m_7373_ adds four description lines.
 * Both overrides ignore the stack's contents, so all stacks behave alike.
 */
package net.mcreator.nightfallplague.item;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.nightfallplague.entity.TuskArrowEntity1Entity;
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

public class TuskarrowitemLevel1Item extends ArrowItem {
	public TuskarrowitemLevel1Item() {
		super(new Item.Properties());
	}

	@Override
	public AbstractArrow m_6394_(Level world, ItemStack stack, LivingEntity shooter) {
		// The entity type is looked up on each call, so TUSK_ARROW_ENTITY_1 must be registered
		// before the first shot.
		return new TuskArrowEntity1Entity(NightfallPlagueModEntities.TUSK_ARROW_ENTITY_1.get(), shooter, world);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void m_7373_(ItemStack itemstack, @Nullable Level world, List<Component> list, TooltipFlag flag) {
		// super runs first, so whatever the parent contributes precedes the description_0 to
		// description_3 keys, which are added in index order.
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.nightfall_plague.tuskarrowitem_level_1.description_0"));
		list.add(Component.m_237115_("item.nightfall_plague.tuskarrowitem_level_1.description_1"));
		list.add(Component.m_237115_("item.nightfall_plague.tuskarrowitem_level_1.description_2"));
		list.add(Component.m_237115_("item.nightfall_plague.tuskarrowitem_level_1.description_3"));
	}
}
