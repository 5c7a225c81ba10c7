// Stand-in for Minecraft 1.20.1 host code, not the game: a status effect; subclasses act on the ticks they choose.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	/** Runs on the ticks m_6584_ selects. */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	/** Whether this tick of the remaining duration applies the effect; none by default. */
	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	public MobEffectCategory m_19483_() {
		return category;
	}

	public int m_19484_() {
		return color;
	}

	@Override
	public String toString() {
		return String.valueOf(net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.m_7981_(this));
	}
}
