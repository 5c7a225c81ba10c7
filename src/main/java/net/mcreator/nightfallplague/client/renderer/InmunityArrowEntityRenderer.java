/*
 * Draws InmunityArrowEntityEntity projectiles with the stock arrow renderer and a custom tip
 * texture.
 */
package net.mcreator.nightfallplague.client.renderer;

import net.mcreator.nightfallplague.entity.InmunityArrowEntityEntity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class InmunityArrowEntityRenderer extends ArrowRenderer<InmunityArrowEntityEntity> {
	/**
	 * Built once and held statically, so the override below hands back one shared instance instead
	 * of building a new one on each call.
	 */
	public static final ResourceLocation TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/inmunity_arrow_tip.png");

	public InmunityArrowEntityRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(InmunityArrowEntityEntity entity) {
		return TEXTURE;
	}
}
