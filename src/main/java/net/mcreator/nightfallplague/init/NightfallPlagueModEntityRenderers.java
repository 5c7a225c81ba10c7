/*
 * On the client only, and on the mod event bus, registers a renderer factory for each of eight
 * entity types when Forge fires EntityRenderersEvent.RegisterRenderers. Each call pairs an entity
 * type with a renderer constructor reference, and Forge invokes that constructor later when it
 * builds renderers. The entity types are read with get(), so the entity register must already be
 * populated when this event fires.
 */
package net.mcreator.nightfallplague.init;

import net.mcreator.nightfallplague.client.renderer.BlightedRenderer;
import net.mcreator.nightfallplague.client.renderer.BlightwingRenderer;
import net.mcreator.nightfallplague.client.renderer.InmunityArrowEntityRenderer;
import net.mcreator.nightfallplague.client.renderer.PalelurkerRenderer;
import net.mcreator.nightfallplague.client.renderer.TuskArrowEntity1Renderer;
import net.mcreator.nightfallplague.client.renderer.TuskArrowEntity2Renderer;
import net.mcreator.nightfallplague.client.renderer.VampireVillagerRenderer;
import net.mcreator.nightfallplague.client.renderer.VampirebatRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class NightfallPlagueModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// NIGHT_BLEEDER is paired with PalelurkerRenderer, so when changing either side, search by
		// the entity constant rather than by the renderer name.
		event.registerEntityRenderer(NightfallPlagueModEntities.NIGHT_BLEEDER.get(), PalelurkerRenderer::new);
		event.registerEntityRenderer(NightfallPlagueModEntities.VAMPIREBAT.get(), VampirebatRenderer::new);
		event.registerEntityRenderer(NightfallPlagueModEntities.BLIGHTWING.get(), BlightwingRenderer::new);
		event.registerEntityRenderer(NightfallPlagueModEntities.VAMPIRE_VILLAGER.get(), VampireVillagerRenderer::new);
		event.registerEntityRenderer(NightfallPlagueModEntities.TUSK_ARROW_ENTITY_1.get(),
				TuskArrowEntity1Renderer::new);
		event.registerEntityRenderer(NightfallPlagueModEntities.TUSK_ARROW_ENTITY_2.get(),
				TuskArrowEntity2Renderer::new);
		event.registerEntityRenderer(NightfallPlagueModEntities.INMUNITY_ARROW_ENTITY.get(),
				InmunityArrowEntityRenderer::new);
		event.registerEntityRenderer(NightfallPlagueModEntities.BLIGHTED.get(), BlightedRenderer::new);
	}
}
