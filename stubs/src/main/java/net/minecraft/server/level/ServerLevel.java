// Stand-in for Minecraft 1.20.1 host code, not the game: the server's level; it also records the particles and entity events sent to players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Records particles and entity events instead of sending them to players; m_8767_ returns the
 * particle count, where Minecraft returns how many players received them.
 */
public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final List<SentParticles> particles = new ArrayList<>();
	private final List<EntityEvent> entityEvents = new ArrayList<>();

	public record SentParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
	}

	public record EntityEvent(Entity entity, byte id) {
	}

	public ServerLevel(MinecraftServer server) {
		this.server = server;
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public boolean m_5776_() {
		return false;
	}

	@Override
	public void m_47205_(Entity entity) {
		m_7967_(entity);
	}

	public void m_8615_(long time) {
		this.dayTime = time;
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new SentParticles(type, x, y, z, count, dx, dy, dz, speed));
		return count;
	}

	public List<SentParticles> getParticles() {
		return particles;
	}

	@Override
	public void m_7605_(Entity entity, byte id) {
		entityEvents.add(new EntityEvent(entity, id));
	}

	public List<EntityEvent> getEntityEvents() {
		return entityEvents;
	}
}
