/*
 * Returns true only for a VampireVillagerEntity whose DATA_profession value equals 3; any other
 * type falls back to 0 and gives false.
 */
package net.mcreator.nightfallplague.procedures;

import net.mcreator.nightfallplague.entity.VampireVillagerEntity;
import net.minecraft.world.entity.Entity;

public class VampireVillagerSlaughtererConditionProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof VampireVillagerEntity _datEntI ? _datEntI.m_20088_().m_135370_(VampireVillagerEntity.DATA_profession) : 0) == 3;
	}

}
