/*
 * An arrow projectile with base arrow behaviour apart from the stack it hands back when picked up.
 */
package net.mcreator.nightfallplague.entity;

import net.mcreator.nightfallplague.init.NightfallPlagueModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TuskArrowEntity2Entity extends AbstractArrow {
	/**
	 * The factory registered in NightfallPlagueModEntities calls this two-argument form.
	 */
	public TuskArrowEntity2Entity(EntityType<? extends TuskArrowEntity2Entity> type, Level world) {
		super(type, world);
	}

	/**
	 * Spawns the arrow from a living shooter.
	 */
	public TuskArrowEntity2Entity(EntityType<? extends TuskArrowEntity2Entity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * A picked-up arrow comes back as the item that shot it.
	 */
	@Override
	protected ItemStack m_7941_() {
		// A fresh one-item stack on each pickup.
		return new ItemStack(NightfallPlagueModItems.TUSKARROWITEM_LEVEL_2.get());
	}
}
