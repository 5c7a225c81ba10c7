/*
 * Declares three particle types in a DeferredRegister under nightfall_plague, each a
 * SimpleParticleType constructed with false. NightfallPlagueModParticles attaches client providers
 * to these three types and reads them with get(), so this register must run first.
 */
package net.mcreator.nightfallplague.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NightfallPlagueModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "nightfall_plague");
	public static final RegistryObject<SimpleParticleType> REDELIXIR = REGISTRY.register("redelixir", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GOLDEN_IMMUNITY = REGISTRY.register("golden_immunity", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RESTORED_HEARTS = REGISTRY.register("restored_hearts", () -> new SimpleParticleType(false));
}
