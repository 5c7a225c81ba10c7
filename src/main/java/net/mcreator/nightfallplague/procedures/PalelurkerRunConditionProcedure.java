/*
 * Reports the DATA_run flag of a PalelurkerEntity; a null entity or any other entity type gives
 * false.
 */
package net.mcreator.nightfallplague.procedures;

import net.mcreator.nightfallplague.entity.PalelurkerEntity;
import net.minecraft.world.entity.Entity;

public class PalelurkerRunConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity instanceof PalelurkerEntity _datEntI && _datEntI.m_20088_().m_135370_(PalelurkerEntity.DATA_run);
	}
}
