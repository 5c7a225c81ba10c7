// Stand-in for Minecraft 1.20.1 client code, not the game: which sheet a particle is drawn with (opaque or see-through).
package net.minecraft.client.particle;

public final class ParticleRenderType {
	/** Opaque. */
	public static final ParticleRenderType f_107430_ = new ParticleRenderType("opaque");
	/** See-through. */
	public static final ParticleRenderType f_107431_ = new ParticleRenderType("translucent");

	private final String name;

	private ParticleRenderType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
