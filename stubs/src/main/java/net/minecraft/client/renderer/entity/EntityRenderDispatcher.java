// Stand-in for Minecraft 1.20.1 client code, not the game: draws an entity once through the renderer registered for its type.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	/** Full block and sky light. */
	public static final int FULL_BRIGHT = 0xF000F0;

	private final Map<EntityType<?>, EntityRenderer<?>> renderers;
	private int lastCubes;

	public EntityRenderDispatcher(Map<EntityType<?>, EntityRenderer<?>> renderers) {
		this.renderers = renderers;
	}

	public EntityRenderer<?> getRenderer(Entity entity) {
		EntityRenderer<?> renderer = renderers.get(entity.m_6095_());
		if (renderer == null)
			throw new IllegalStateException("No renderer registered for " + entity.m_6095_());
		return renderer;
	}

	/**
	 * Draws the entity once and returns the textures drawn, in order. A texture missing from the
	 * classpath fails the draw.
	 */
	@SuppressWarnings("unchecked")
	public List<ResourceLocation> render(Entity entity) {
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) getRenderer(entity);
		RecordingBuffers buffers = new RecordingBuffers();
		renderer.render(entity, 0.0F, new PoseStack(), buffers, FULL_BRIGHT);
		lastCubes = buffers.cubes;
		return buffers.textures;
	}

	/** Cubes drawn by the last render, over all its textures. */
	public int lastCubesDrawn() {
		return lastCubes;
	}

	public int rendererCount() {
		return renderers.size();
	}

	private static final class RecordingBuffers implements MultiBufferSource {
		final List<ResourceLocation> textures = new ArrayList<>();
		int cubes;

		@Override
		public VertexConsumer m_6299_(RenderType renderType) {
			ResourceLocation texture = renderType.texture();
			String path = "assets/" + texture.m_135827_() + "/" + texture.m_135815_();
			if (EntityRenderDispatcher.class.getClassLoader().getResource(path) == null)
				throw new IllegalStateException("Missing texture " + texture + " (" + path + ")");
			textures.add(texture);
			return (poseStack, packedLight, packedOverlay, red, green, blue, alpha) -> cubes++;
		}
	}
}
