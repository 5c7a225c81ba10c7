/*
 * Returns true only for a VampireVillagerEntity whose DATA_skin_id value equals 4; a null entity
 * or any other type gives false.
 */
package net.mcreator.nightfallplague.procedures;

import net.mcreator.nightfallplague.entity.VampireVillagerEntity;
import net.minecraft.world.entity.Entity;

public class VampireVillagerSnowConditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof VampireVillagerEntity _datEntI ? _datEntI.m_20088_().m_135370_(VampireVillagerEntity.DATA_skin_id) : 0) == 4;
	}

}
