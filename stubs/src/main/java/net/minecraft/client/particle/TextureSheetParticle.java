// Stand-in for Minecraft 1.20.1 client code, not the game: a square particle showing one texture of its sprite set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

public abstract class TextureSheetParticle extends SingleQuadParticle {
	protected ResourceLocation sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
	}

	/** Picks a random texture of the set. */
	protected void m_108335_(SpriteSet sprites) {
		this.sprite = sprites.get(this.f_107223_);
	}

	/** Picks the texture for the particle's age through its lifetime. */
	protected void m_108339_(SpriteSet sprites) {
		this.sprite = sprites.get(this.f_107224_, this.f_107225_);
	}
}
