/*
 * True only for a visible Palelurker whose synced skin id is 2; other entity types read as skin 0,
 * so they never match.
 */
package net.mcreator.nightfallplague.procedures;

import net.mcreator.nightfallplague.entity.PalelurkerEntity;
import net.minecraft.world.entity.Entity;

public class PalelurkerDisplayCondition1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof PalelurkerEntity _datEntI ? _datEntI.m_20088_().m_135370_(PalelurkerEntity.DATA_skin_id) : 0) == 2
				&& !entity.m_20145_();
	}
}
