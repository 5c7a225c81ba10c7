package net.mcreator.nightfallplague.procedures;

import net.mcreator.nightfallplague.entity.PalelurkerEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PalelurkerOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Skin id is 1, 2 or 3, the three skins the display conditions and renderer layers read.
		if (entity instanceof PalelurkerEntity _palelurker)
			_palelurker.m_20088_().m_135381_(PalelurkerEntity.DATA_skin_id, (int) (Math.random() * 3) + 1);
	}
}
