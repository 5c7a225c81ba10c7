package net.mcreator.nightfallplague.procedures;

import net.mcreator.nightfallplague.entity.VampireVillagerEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class VampireVillagerOnInitialEntitySpawnProcedure {
	/**
	 * The skin ids match the VampireVillager*ConditionProcedure files: plains 1, savanna 2, desert 3,
	 * snowy plains 4, taiga 5, swamp 6, jungle 7. Any other biome leaves the skin at 0.
	 */
	private static final String[] SKIN_BIOMES = { "plains", "savanna", "desert", "snowy_plains", "taiga", "swamp", "jungle" };

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (!(entity instanceof VampireVillagerEntity _vampire))
			return;
		for (int i = 0; i < SKIN_BIOMES.length; i++) {
			if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203373_(new ResourceLocation(SKIN_BIOMES[i])))
				_vampire.m_20088_().m_135381_(VampireVillagerEntity.DATA_skin_id, i + 1);
		}
	}
}
