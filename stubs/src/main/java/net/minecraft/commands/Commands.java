// Stand-in for Minecraft 1.20.1 host code, not the game: runs the one command the mod issues, "summon <entity id> [x y z]", and records every command line.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.phys.Vec3;

public class Commands {
	private final List<String> executed = new ArrayList<>();

	/** Returns 1 when the command ran, 0 when it is unknown or failed. */
	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		executed.add(line);
		String[] parts = line.trim().split("\\s+");
		if (parts.length < 2 || !parts[0].equals("summon") || source.permission() < 2 || source.m_81372_() == null)
			return 0;
		EntityType<?> type = BuiltInRegistries.f_256780_.m_7745_(new ResourceLocation(parts[1]));
		if (type == null)
			return 0;
		Vec3 pos = parts.length >= 5 ? new Vec3(Double.parseDouble(parts[2]), Double.parseDouble(parts[3]), Double.parseDouble(parts[4])) : source.m_81371_();
		Entity entity = type.m_20615_(source.m_81372_());
		if (entity == null)
			return 0;
		entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0);
		if (entity instanceof Mob mob)
			mob.m_6518_(source.m_81372_(), source.m_81372_().m_6436_(BlockPos.m_274561_(pos.f_82479_, pos.f_82480_, pos.f_82481_)), MobSpawnType.COMMAND, null, null);
		source.m_81372_().m_7967_(entity);
		return 1;
	}

	public List<String> getExecuted() {
		return executed;
	}
}
