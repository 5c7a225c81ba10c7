package net.mcreator.nightfallplague.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Placeholder animations with no keyframes; each has its length in seconds and loops where marked.
 * The fields stay public and static: the entity looks them up by name and reads f_232255_().
 */
public class vampire_villagerAnimation {
	public static final AnimationDefinition idle = AnimationDefinition.Builder.m_232275_(2.0F).m_232274_().m_232282_();
	public static final AnimationDefinition walk = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();
	public static final AnimationDefinition bite = AnimationDefinition.Builder.m_232275_(1.0F).m_232282_();
}
