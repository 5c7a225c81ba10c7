/*
 * Slow, weightless particle that spins steadily for a fixed 20 ticks. The nested provider builds
 * one per spawn request with the shared sprite set. The constructor cuts the spawn velocity to a
 * tenth and sets the spin. Each tick the base update runs, then the angle advances.
 */
package net.mcreator.nightfallplague.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RedelixirParticle extends TextureSheetParticle {

	private final SpriteSet spriteSet;
	/**
	 * Radians added each tick: 0.01 over 20 ticks turns about 0.2 radians in total.
	 */
	private float angularVelocity;
	/**
	 * Added to angularVelocity each tick, so at 0.0 the spin rate never changes.
	 */
	private float angularAcceleration;

	// Proveedor de partículas para registro
	public static RedelixirParticleProvider provider(SpriteSet spriteSet) {
		return new RedelixirParticleProvider(spriteSet);
	}

	public static class RedelixirParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public RedelixirParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new RedelixirParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected RedelixirParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		this.f_107225_ = 20;

		// Parámetros físicos
		this.f_107226_ = 0.0F; // No gravedad
		this.f_107219_ = false;
		// A spawn speed of 0.5 becomes 0.05 per tick.
		this.f_107215_ = vx * 0.1; // Movimiento muy lento
		this.f_107216_ = vy * 0.1;
		this.f_107217_ = vz * 0.1;

		// Configuración de rotación
		this.angularVelocity = 0.01F; // Velocidad angular constante
		this.angularAcceleration = 0.0F;

		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		// After the base update, the current angle is saved as the previous one before it grows,
		// so the two bracket this tick's turn.
		super.m_5989_();

		// Actualizar rotación
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
	}

}
