/*
 * On the client, on the mod event bus, binds each of five models' static LAYER_LOCATION to its
 * createBodyLayer factory when RegisterLayerDefinitions fires. The layer can then be looked up by
 * that location. A model whose location is not listed here has no definition registered by this
 * class.
 */
package net.mcreator.nightfallplague.init;

import net.mcreator.nightfallplague.client.model.Modelblighted;
import net.mcreator.nightfallplague.client.model.Modelnight_bleeder;
import net.mcreator.nightfallplague.client.model.Modeltusk_arrow;
import net.mcreator.nightfallplague.client.model.Modelvampire_bat;
import net.mcreator.nightfallplague.client.model.Modelvampire_villager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class NightfallPlagueModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelvampire_bat.LAYER_LOCATION, Modelvampire_bat::createBodyLayer);
		event.registerLayerDefinition(Modelblighted.LAYER_LOCATION, Modelblighted::createBodyLayer);
		event.registerLayerDefinition(Modeltusk_arrow.LAYER_LOCATION, Modeltusk_arrow::createBodyLayer);
		event.registerLayerDefinition(Modelvampire_villager.LAYER_LOCATION, Modelvampire_villager::createBodyLayer);
		event.registerLayerDefinition(Modelnight_bleeder.LAYER_LOCATION, Modelnight_bleeder::createBodyLayer);
	}
}
