/*
 * Draws the blighted mob with the Modelblighted geometry and one fixed texture.
 */
package net.mcreator.nightfallplague.client.renderer;

import net.mcreator.nightfallplague.client.model.Modelblighted;
import net.mcreator.nightfallplague.entity.BlightedEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BlightedRenderer extends MobRenderer<BlightedEntity, Modelblighted<BlightedEntity>> {
	public BlightedRenderer(EntityRendererProvider.Context context) {
		// The model is built from the part baked under Modelblighted.LAYER_LOCATION, and 0.5f is
		// the shadow radius.
		super(context, new Modelblighted<>(context.m_174023_(Modelblighted.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BlightedEntity entity) {
		// The entity argument is ignored, so every blighted mob shares this one texture.
		return new ResourceLocation("nightfall_plague:textures/entities/blighted.png");
	}
}
