package net.mcreator.nightfallplague.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NightfallPlagueModPotions {
	/**
	 * Entries use the "nightfall_plague" namespace, so renaming it or "inmunity" changes the saved
	 * potion ids.
	 */
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(Registries.POTION, "nightfall_plague");
	/**
	 * 3600 ticks is three minutes at 20 ticks per second; amplifier 0 means level I, with
	 * particles shown.
	 */
	public static final DeferredHolder<Potion, Potion> INMUNITY = REGISTRY.register("inmunity",
			() -> new Potion(new MobEffectInstance(NightfallPlagueModMobEffects.IMMUNITY, 3600, 0, false, true)));
}
