// Stand-in for Minecraft 1.20.1 host code, not the game: a status effect; subclasses act on the ticks they choose.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
	/** Category and colour only matter to the game's screens, so they are not kept. */
	protected MobEffect(MobEffectCategory category, int color) {
	}

	/** Runs on the ticks m_6584_ selects. */
	public void m_6742_(LivingEntity entity, int amplifier) {
	}

	/** Whether this tick of the remaining duration applies the effect; none by default. */
	public boolean m_6584_(int duration, int amplifier) {
		return false;
	}

	@Override
	public String toString() {
		return String.valueOf(net.minecraft.core.registries.BuiltInRegistries.MOB_EFFECT.m_7981_(this));
	}
}
