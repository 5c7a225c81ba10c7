/*
 * Returns true only for a VampireVillagerEntity whose DATA_Bite flag is set; a null entity or any
 * other entity type gives false.
 */
package net.mcreator.nightfallplague.procedures;

import net.mcreator.nightfallplague.entity.VampireVillagerEntity;
import net.minecraft.world.entity.Entity;

public class VampireVillagerBiteConditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof VampireVillagerEntity _datEntBool && _datEntBool.m_20088_().m_135370_(VampireVillagerEntity.DATA_Bite));
	}

}
