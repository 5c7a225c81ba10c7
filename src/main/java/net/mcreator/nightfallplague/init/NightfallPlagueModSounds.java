/*
 * Registers four sound events in a DeferredRegister under nightfall_plague. Each is built by
 * SoundEvent.m_262824_ from a ResourceLocation whose namespace and path repeat the register's
 * namespace and the entry's name. Keeping those two strings equal ties the registered id to the
 * location given to m_262824_, and changing only one makes them refer to different ids.
 */
package net.mcreator.nightfallplague.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NightfallPlagueModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"nightfall_plague");
	/**
	 * Reached through the RegistryObject handle; BlightedEntity does not use these and looks up
	 * husk sounds by name instead.
	 */
	public static final RegistryObject<SoundEvent> BLIGHTWING_AMBIENT = REGISTRY.register("blightwing_ambient",
			() -> SoundEvent.m_262824_(new ResourceLocation("nightfall_plague", "blightwing_ambient")));
	public static final RegistryObject<SoundEvent> LUTE_SOUNDS = REGISTRY.register("lute_sounds",
			() -> SoundEvent.m_262824_(new ResourceLocation("nightfall_plague", "lute_sounds")));
	public static final RegistryObject<SoundEvent> BITE = REGISTRY.register("bite",
			() -> SoundEvent.m_262824_(new ResourceLocation("nightfall_plague", "bite")));
	public static final RegistryObject<SoundEvent> NIGHTFALL_DISC_ON_PLAY = REGISTRY.register("nightfall_disc_on_play",
			() -> SoundEvent.m_262824_(new ResourceLocation("nightfall_plague", "nightfall_disc_on_play")));
}
