/*
 * Renders the blightwing with the vampire bat layer's geometry. The constructor wraps the whole
 * baked root in AnimatedModel. On each frame that model first resets every part, then applies the
 * three animation states the entity exposes.
 */
package net.mcreator.nightfallplague.client.renderer;

import net.mcreator.nightfallplague.client.model.Modelvampire_bat;
import net.mcreator.nightfallplague.client.model.animations.vampire_batAnimation;
import net.mcreator.nightfallplague.entity.BlightwingEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the blightwing on the vampire bat model and its fly, rest and sleep animations, with its
 * own texture.
 */
public class BlightwingRenderer extends MobRenderer<BlightwingEntity, BlightwingRenderer.AnimatedModel> {

	public BlightwingRenderer(EntityRendererProvider.Context context) {
		// 0.5 is the shadow radius. The root handed over is the full baked tree, not just Body.
		super(context, new AnimatedModel(context.m_174023_(Modelvampire_bat.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BlightwingEntity entity) {
		// Every blightwing gets the same texture, whatever its skin data.
		return new ResourceLocation("nightfall_plague", "textures/entities/blightwing.png");
	}

	public static class AnimatedModel extends HierarchicalModel<BlightwingEntity> {

		private final ModelPart root;

		public AnimatedModel(ModelPart root) {
			this.root = root;
		}

		@Override
		public ModelPart m_142109_() {
			return root;
		}

		@Override
		public void m_6973_(BlightwingEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Poses are reset first, so one frame's animation does not build on the last.
			this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
			// Each call plays only while its state is running, at speed 1. The definitions hold no
			// keyframes, so nothing moves yet.
			this.m_233385_(entity.flyAnimationState, vampire_batAnimation.fly, ageInTicks, 1f);
			this.m_233385_(entity.restingAnimationState, vampire_batAnimation.resting, ageInTicks, 1f);
			this.m_233385_(entity.sleepAnimationState, vampire_batAnimation.sleep, ageInTicks, 1f);
		}
	}
}
