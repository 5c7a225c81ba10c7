package net.mcreator.nightfallplague.procedures;

import net.minecraft.server.level.ServerLevel;

public class NightfallEventProcedure {
	/**
	 * Brings nightfall on the level: its time is set to 13000, when night begins.
	 */
	public static void startNightfallEvent(ServerLevel level) {
		level.m_8615_(13000);
	}
}
