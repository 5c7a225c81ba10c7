package net.mcreator.nightfallplague.client.model.animations;

import net.minecraft.client.animation.AnimationDefinition;

/**
 * Placeholder animations with no keyframes; each has its length in seconds and loops where marked.
 * The fields stay public and static: the entity looks them up by name and reads f_232255_().
 */
public class blightedAnimation {
	public static final AnimationDefinition roar = AnimationDefinition.Builder.m_232275_(2.0F).m_232282_();
}
