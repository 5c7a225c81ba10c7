// Stand-in for Minecraft 1.20.1 client code, not the game: a particle drawn as one square of a given size.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class SingleQuadParticle extends Particle {
	/** Size of the square. */
	protected float f_107663_ = 0.2F;

	protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public float quadSize() {
		return f_107663_;
	}
}
