// Stand-in for Minecraft 1.20.1 host code, not the game: a particle type.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	/** No particle limit applies here, so the flag is not kept. */
	protected ParticleType(boolean overrideLimiter) {
	}
}
