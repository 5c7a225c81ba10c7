/*
 * On the client, on the mod event bus, attaches a sprite-set provider factory to each of the three
 * particle types from NightfallPlagueModParticleTypes when RegisterParticleProvidersEvent fires.
 * The types are read with get(), so their register must already have run. A new particle type
 * needs a matching line here, or it gets no provider from this class.
 */
package net.mcreator.nightfallplague.init;

import net.mcreator.nightfallplague.client.particle.GoldenImmunityParticle;
import net.mcreator.nightfallplague.client.particle.RedelixirParticle;
import net.mcreator.nightfallplague.client.particle.RestoredHeartsParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class NightfallPlagueModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(NightfallPlagueModParticleTypes.REDELIXIR.get(), RedelixirParticle::provider);
		event.registerSpriteSet(NightfallPlagueModParticleTypes.GOLDEN_IMMUNITY.get(), GoldenImmunityParticle::provider);
		event.registerSpriteSet(NightfallPlagueModParticleTypes.RESTORED_HEARTS.get(), RestoredHeartsParticle::provider);
	}
}
