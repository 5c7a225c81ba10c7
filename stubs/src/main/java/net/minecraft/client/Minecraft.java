// Stand-in for Minecraft 1.20.1 client code, not the game: the client side of the host; posts the client registration events and holds what they registered.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class Minecraft {
	private final Map<ModelLayerLocation, LayerDefinition> layerDefinitions;
	private final EntityRenderDispatcher entityRenderDispatcher;
	private final ParticleEngine particleEngine;

	private Minecraft(Map<ModelLayerLocation, LayerDefinition> layerDefinitions, EntityRenderDispatcher entityRenderDispatcher, ParticleEngine particleEngine) {
		this.layerDefinitions = layerDefinitions;
		this.entityRenderDispatcher = entityRenderDispatcher;
		this.particleEngine = particleEngine;
	}

	/**
	 * Posts the layer definition, renderer and particle provider registrations on the mod bus,
	 * bakes the registered layer definitions and makes one renderer per registered entity type.
	 */
	public static Minecraft start(IEventBus modBus) {
		// Unlike the game, where the client is built from its launch settings and reached through
		// Minecraft.getInstance(), this stub builds itself here. It posts layer, renderer and
		// particle registrations on the mod bus in that order.
		Map<ModelLayerLocation, Supplier<LayerDefinition>> layerSuppliers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layerSuppliers));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		ClientLevel level = new ClientLevel();
		ParticleEngine particleEngine = new ParticleEngine(level);
		modBus.post(new RegisterParticleProvidersEvent(particleEngine));

		Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
		layerSuppliers.forEach((location, supplier) -> layers.put(location, supplier.get()));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
		Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
		providers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
		return new Minecraft(layers, new EntityRenderDispatcher(renderers), particleEngine);
	}

	public EntityRenderDispatcher getEntityRenderDispatcher() {
		return entityRenderDispatcher;
	}

	public ParticleEngine getParticleEngine() {
		return particleEngine;
	}

	public int rendererCount() {
		return entityRenderDispatcher.rendererCount();
	}

	public int layerDefinitionCount() {
		return layerDefinitions.size();
	}

	public int particleProviderCount() {
		return particleEngine.providerCount();
	}
}
