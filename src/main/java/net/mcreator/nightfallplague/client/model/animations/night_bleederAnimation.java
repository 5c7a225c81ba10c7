package net.mcreator.nightfallplague.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Placeholder animations with no keyframes; each has its length in seconds and loops where marked.
 */
public class night_bleederAnimation {
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();
	public static final AnimationDefinition cast = AnimationDefinition.Builder.m_232275_(1.5F).m_232282_();
	public static final AnimationDefinition run = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
	public static final AnimationDefinition attack = AnimationDefinition.Builder.m_232275_(0.75F).m_232282_();
	public static final AnimationDefinition bite = AnimationDefinition.Builder.m_232275_(1.0F).m_232282_();
}
