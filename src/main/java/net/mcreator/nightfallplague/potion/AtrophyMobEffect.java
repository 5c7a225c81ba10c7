package net.mcreator.nightfallplague.potion;

import net.mcreator.nightfallplague.procedures.AtrophyActiveTickConditionProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class AtrophyMobEffect extends MobEffect {
	public AtrophyMobEffect() {
		super(MobEffectCategory.HARMFUL, -10079488);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		AtrophyActiveTickConditionProcedure.execute(entity.m_9236_(), entity);
	}

	/**
	 * Every tick: the procedure itself acts only when the game time is a multiple of 50.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
