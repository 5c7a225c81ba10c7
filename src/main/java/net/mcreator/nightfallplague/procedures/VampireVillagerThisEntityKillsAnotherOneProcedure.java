package net.mcreator.nightfallplague.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class VampireVillagerThisEntityKillsAnotherOneProcedure {
	/**
	 * A kill is a meal: like feeding, it resets vampire_timer to 0 and clears the target.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("vampire_timer", 0);
		if (entity instanceof Mob _mobEntity)
			_mobEntity.m_6710_(null);
	}
}
