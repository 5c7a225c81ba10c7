/*
 * True for any non-null entity that is not invisible, with no check on its type.
 */
package net.mcreator.nightfallplague.procedures;

import net.minecraft.world.entity.Entity;

public class PalelurkerDisplayConditionEyesProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !entity.m_20145_();
	}
}
