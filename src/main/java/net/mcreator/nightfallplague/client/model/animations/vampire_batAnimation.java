package net.mcreator.nightfallplague.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Placeholder animations with no keyframes; each has its length in seconds and loops where marked.
 */
public class vampire_batAnimation {
	public static final AnimationDefinition fly = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
	public static final AnimationDefinition resting = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();
	public static final AnimationDefinition sleep = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();
}
