/*
 * True when the entity has no m_5448_ target, and any non-Mob counts as having none; a null entity
 * gives false.
 */
package net.mcreator.nightfallplague.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class PalelurkerWalkConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) == null;
	}
}
