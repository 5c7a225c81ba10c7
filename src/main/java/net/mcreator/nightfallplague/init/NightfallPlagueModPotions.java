/*
 * Declares the mod's potion register and one potion on it that applies the immunity effect.
 */
package net.mcreator.nightfallplague.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NightfallPlagueModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "nightfall_plague");
	/**
	 * The supplier delays IMMUNITY.get() until registration; the effect lasts 3600 ticks (three
	 * minutes at 20 ticks per second), amplifier 0 (level I), not ambient, particles shown.
	 */
	public static final RegistryObject<Potion> INMUNITY = REGISTRY.register("inmunity",
			() -> new Potion(new MobEffectInstance(NightfallPlagueModMobEffects.IMMUNITY.get(), 3600, 0, false, true)));
}
