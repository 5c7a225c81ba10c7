// Stand-in for Minecraft 1.20.1 host code, not the game: the vanilla particles the mod names; each keeps its field name as id.
package net.minecraft.core.particles;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final SimpleParticleType f_123755_ = register("f_123755_");
	public static final SimpleParticleType f_123762_ = register("f_123762_");
	public static final SimpleParticleType f_123771_ = register("f_123771_");
	public static final SimpleParticleType f_123811_ = register("f_123811_");
	public static final SimpleParticleType f_123792_ = register("f_123792_");
	public static final SimpleParticleType f_123767_ = register("f_123767_");
	public static final SimpleParticleType f_123778_ = register("f_123778_");
	public static final SimpleParticleType f_123759_ = register("f_123759_");
	public static final SimpleParticleType f_123798_ = register("f_123798_");
	public static final SimpleParticleType f_123748_ = register("f_123748_");
	public static final SimpleParticleType f_123750_ = register("f_123750_");

	/**
	 * Each id is built from the field's own name rather than the game's particle name, so lookups
	 * by Minecraft's particle ids find nothing here.
	 */
	private static SimpleParticleType register(String name) {
		return BuiltInRegistries.PARTICLE_TYPE.register(new ResourceLocation(name), new SimpleParticleType(false));
	}
}
