/*
 * Draws TuskArrowEntity2Entity projectiles with the stock arrow renderer and the tusk arrow tip
 * texture.
 */
package net.mcreator.nightfallplague.client.renderer;

import net.mcreator.nightfallplague.entity.TuskArrowEntity2Entity;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class TuskArrowEntity2Renderer extends ArrowRenderer<TuskArrowEntity2Entity> {
	public TuskArrowEntity2Renderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(TuskArrowEntity2Entity entity) {
		// A new ResourceLocation is built on each call, and TuskArrowEntity1Renderer returns the
		// same path, so both arrow kinds share one texture.
		return new ResourceLocation("nightfall_plague:textures/entities/tusk_arrow_tip.png");
	}
}
