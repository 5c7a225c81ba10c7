// Stand-in for Minecraft 1.20.1 client code, not the game: draws one kind of entity and names its texture.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	/** The entity's texture. */
	public abstract ResourceLocation m_5478_(T entity);

	/** Draws the entity once; the plain renderer draws nothing. */
	public void render(T entity, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
	}
}
