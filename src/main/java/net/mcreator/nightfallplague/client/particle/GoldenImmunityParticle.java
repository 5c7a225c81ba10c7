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
public class GoldenImmunityParticle extends TextureSheetParticle {

	private final SpriteSet spriteSet;
	private final float baseQuadSize;

	// Proveedor de partículas para registro
	public static GoldenImmunityParticleProvider provider(SpriteSet spriteSet) {
		return new GoldenImmunityParticleProvider(spriteSet);
	}

	public static class GoldenImmunityParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public GoldenImmunityParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new GoldenImmunityParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected GoldenImmunityParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.15F, 0.15F);
		this.f_107225_ = 18 + this.f_107223_.m_188503_(8); // Vida corta con desvanecimiento

		// Movimiento tipo brillo: leve flotación y expulsión en ráfagas cortas
		this.f_107226_ = -0.025F; // Gravedad negativa: flota y asciende
		this.f_107219_ = false;
		this.f_107215_ = vx + (this.f_107223_.m_188501_() - 0.5F) * 0.06F;
		// Menor velocidad vertical inicial y ligera flotación ascendente
		this.f_107216_ = vy + this.f_107223_.m_188501_() * 0.04F;
		this.f_107217_ = vz + (this.f_107223_.m_188501_() - 0.5F) * 0.06F;

		// Color dorado cálido
		this.f_107227_ = 1.0F;
		this.f_107228_ = 0.85F;
		this.f_107229_ = 0.2F;
		this.f_107230_ = 0.45F;

		// Pequeña variación de tamaño para naturalidad y guardar tamaño base
		this.f_107663_ *= 0.8F + this.f_107223_.m_188501_() * 0.4F;
		// Saved so that each tick works out the size from this base instead of compounding it. At
		// the end of life the size is 25% of base.
		this.baseQuadSize = this.f_107663_;

		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		// Copied before the move below, so the previous position stays one tick behind the current
		// one.
		this.f_107209_ = this.f_107212_;
		this.f_107210_ = this.f_107213_;
		this.f_107211_ = this.f_107214_;

		// The check uses the age before the increment, so the last update runs with progreso equal
		// to 1. With a lifetime of 20 that final tick gives alpha 0 and a size of 0.25 times base.
		// Halfway through gives alpha 0.225.
		if (this.f_107224_++ >= this.f_107225_) {
			this.m_107274_();
		} else {
			this.m_108339_(this.spriteSet);

			// Física tipo "brillo": fricción y leve flotación ascendente
			this.f_107215_ *= 0.96;
			this.f_107216_ *= 0.98;
			this.f_107217_ *= 0.96;

			this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);

			// Curva de vida: desvanecimiento y reducción de tamaño
			float progreso = (float) this.f_107224_ / (float) this.f_107225_; // 0->1
			this.f_107230_ = 0.45F * (1.0F - progreso);
			this.f_107663_ = this.baseQuadSize * (1.0F - 0.75F * progreso);

			// Gravedad personalizada: flotación (incremento de velocidad vertical)
			this.f_107216_ -= 0.04 * this.f_107226_; // Sobrescribimos el comportamiento base
		}
	}

}
