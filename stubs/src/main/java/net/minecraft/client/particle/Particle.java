// Stand-in for Minecraft 1.20.1 client code, not the game: a particle's position, motion, colour, age and lifetime, ticked plainly.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected final ClientLevel level;
	/** Previous position. */
	protected double f_107209_;
	protected double f_107210_;
	protected double f_107211_;
	/** Position. */
	protected double f_107212_;
	protected double f_107213_;
	protected double f_107214_;
	/** Motion per tick. */
	protected double f_107215_;
	protected double f_107216_;
	protected double f_107217_;
	/** Collides with the world (the stand-in has no collision, so it is only kept). */
	protected boolean f_107219_ = true;
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	/** Age and lifetime in ticks. */
	protected int f_107224_;
	protected int f_107225_ = 20;
	/** Gravity: each tick takes 0.04 times this from the vertical motion. */
	protected float f_107226_;
	/** Red, green, blue, alpha. */
	protected float f_107227_ = 1.0F;
	protected float f_107228_ = 1.0F;
	protected float f_107229_ = 1.0F;
	protected float f_107230_ = 1.0F;
	/** Previous roll and roll, in radians. */
	protected float f_107204_;
	protected float f_107231_;
	/** Motion kept each tick. */
	protected float friction = 0.98F;
	private boolean removed;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.level = level;
		this.f_107209_ = this.f_107212_ = x;
		this.f_107210_ = this.f_107213_ = y;
		this.f_107211_ = this.f_107214_ = z;
	}

	/** Particles collide with nothing here, so their box size is not kept. */
	protected void m_107250_(float width, float height) {
	}

	/** Removes the particle; the engine drops it on its next tick. */
	public void m_107274_() {
		this.removed = true;
	}

	public boolean m_107276_() {
		return !removed;
	}

	/** Moves by the given amounts (no collision). */
	public void m_6257_(double dx, double dy, double dz) {
		this.f_107212_ += dx;
		this.f_107213_ += dy;
		this.f_107214_ += dz;
	}

	/** One tick: keep the previous position, age (removed at the lifetime), fall by gravity, move, slow by friction. */
	public void m_5989_() {
		this.f_107209_ = this.f_107212_;
		this.f_107210_ = this.f_107213_;
		this.f_107211_ = this.f_107214_;
		if (this.f_107224_++ >= this.f_107225_) {
			this.m_107274_();
			return;
		}
		this.f_107216_ -= 0.04 * (double) this.f_107226_;
		this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
		this.f_107215_ *= this.friction;
		this.f_107216_ *= this.friction;
		this.f_107217_ *= this.friction;
	}

	public abstract ParticleRenderType m_7556_();

	public float alpha() {
		return f_107230_;
	}

	public float roll() {
		return f_107231_;
	}
}
