package net.mcreator.nightfallplague.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PalelurkerEntityDiesProcedure {
	/**
	 * Runs when a night bleeder dies. Nothing beside it says what that death adds (the execution's
	 * drops and advancement happen in PalelurkerEntityIsHurtProcedure), so it acts on nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
	}
}
