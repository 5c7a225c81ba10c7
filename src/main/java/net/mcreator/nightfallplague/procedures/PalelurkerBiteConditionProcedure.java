/*
 * Reports whether the entity is a Palelurker whose synced bite flag is on; null and other entity
 * types give false.
 */
package net.mcreator.nightfallplague.procedures;

import net.mcreator.nightfallplague.entity.PalelurkerEntity;
import net.minecraft.world.entity.Entity;

public class PalelurkerBiteConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof PalelurkerEntity _datEntL0 && _datEntL0.m_20088_().m_135370_(PalelurkerEntity.DATA_bite)) == true;
	}
}
