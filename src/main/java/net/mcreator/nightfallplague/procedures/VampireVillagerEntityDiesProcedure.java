package net.mcreator.nightfallplague.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class VampireVillagerEntityDiesProcedure {
	/**
	 * Runs on death, and instead of the axe hit at 6 health or less, where it ends a villager that
	 * is still alive. On an ordinary death the villager is already dead and nothing changes.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity instanceof LivingEntity _entity && _entity.m_6084_() && !world.m_5776_())
			_entity.m_6074_();
	}
}
