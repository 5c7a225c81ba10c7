/*
 * Registers three mob effects in a DeferredRegister under nightfall_plague. Each lambda constructs
 * its effect class when the register fires, and other code reaches the instance through the
 * RegistryObject's get(), which only works after that registration.
 */
package net.mcreator.nightfallplague.init;

import net.mcreator.nightfallplague.potion.AtrophyMobEffect;
import net.mcreator.nightfallplague.potion.ImmunityMobEffect;
import net.mcreator.nightfallplague.potion.MiasmaMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NightfallPlagueModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"nightfall_plague");
	public static final RegistryObject<MobEffect> ATROPHY = REGISTRY.register("atrophy", () -> new AtrophyMobEffect());
	public static final RegistryObject<MobEffect> IMMUNITY = REGISTRY.register("immunity", () -> new ImmunityMobEffect());
	public static final RegistryObject<MobEffect> MIASMA = REGISTRY.register("miasma", () -> new MiasmaMobEffect());
}
