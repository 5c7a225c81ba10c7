/*
 * Draws the Palelurker mob with the Modelnight_bleeder geometry, a 0.95 scale and up to four extra
 * texture passes. Each pass is a RenderLayer that redraws the whole model with its own texture
 * only when its matching display procedure returns true for the entity, so which passes show is
 * decided per entity on every frame. Posing goes through AnimatedModel, which feeds the entity's
 * animation states into a HierarchicalModel that shares the same root parts, before the base
 * model's own pose step runs.
 */
package net.mcreator.nightfallplague.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.nightfallplague.client.model.Modelnight_bleeder;
import net.mcreator.nightfallplague.client.model.animations.night_bleederAnimation;
import net.mcreator.nightfallplague.entity.PalelurkerEntity;
import net.mcreator.nightfallplague.procedures.PalelurkerDisplayCondition1Procedure;
import net.mcreator.nightfallplague.procedures.PalelurkerDisplayCondition2Procedure;
import net.mcreator.nightfallplague.procedures.PalelurkerDisplayConditionEyesProcedure;
import net.mcreator.nightfallplague.procedures.PalelurkerDisplayConditionProcedure;
import net.mcreator.nightfallplague.procedures.PalelurkerWalkConditionProcedure;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class PalelurkerRenderer extends MobRenderer<PalelurkerEntity, Modelnight_bleeder<PalelurkerEntity>> {
	public PalelurkerRenderer(EntityRendererProvider.Context context) {
		// AnimatedModel is used instead of a plain Modelnight_bleeder so that posing also runs the
		// keyframe animations.
		super(context, new AnimatedModel(context.m_174023_(Modelnight_bleeder.LAYER_LOCATION)), 0.5f);
		// Layers run in the order they are added, so night_bleeder_1, 2 and 3 and then the eyes
		// are drawn in that sequence over the base texture when several conditions hold at once.
		this.m_115326_(new RenderLayer<PalelurkerEntity, Modelnight_bleeder<PalelurkerEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/night_bleeder_1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, PalelurkerEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (PalelurkerDisplayConditionProcedure.execute(entity)) {
				// When the condition is false, no buffer is fetched and nothing is drawn for this
				// layer.
				VertexConsumer vb_layer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
				// The overlay is derived from the entity with 0 as the second argument, and all
				// four colour values are 1, so the texture is drawn untinted.
				this.m_117386_().m_7695_(poseStack, vb_layer, light, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});
		this.m_115326_(new RenderLayer<PalelurkerEntity, Modelnight_bleeder<PalelurkerEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/night_bleeder_2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, PalelurkerEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (PalelurkerDisplayCondition1Procedure.execute(entity)) {
				VertexConsumer vb_layer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
				this.m_117386_().m_7695_(poseStack, vb_layer, light, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});
		this.m_115326_(new RenderLayer<PalelurkerEntity, Modelnight_bleeder<PalelurkerEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/night_bleeder_3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, PalelurkerEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (PalelurkerDisplayCondition2Procedure.execute(entity)) {
				VertexConsumer vb_layer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
				this.m_117386_().m_7695_(poseStack, vb_layer, light, LivingEntityRenderer.m_115338_(entity, 0), 1, 1, 1, 1);
				}
			}
		});
		// Unlike the three layers above, the eyes pass uses the m_110488_ render type and the
		// constant OverlayTexture.f_118083_ instead of an entity-derived overlay.
		this.m_115326_(new RenderLayer<PalelurkerEntity, Modelnight_bleeder<PalelurkerEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/night_bleeder_eyes.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, PalelurkerEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				if (PalelurkerDisplayConditionEyesProcedure.execute(entity)) {
				VertexConsumer vb_layer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
				this.m_117386_().m_7695_(poseStack, vb_layer, light, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
	}

	@Override
	protected void m_7546_(PalelurkerEntity entity, PoseStack poseStack, float partialTickTime) {
		// Uniform scale applied before drawing: a part 2 blocks tall is drawn 1.9 blocks tall.
		poseStack.m_85841_(0.95f, 0.95f, 0.95f);
}

	@Override
	public ResourceLocation m_5478_(PalelurkerEntity entity) {
		// This base texture is drawn for every Palelurker regardless of state, and the layer
		// textures go on top of it.
		return new ResourceLocation("nightfall_plague:textures/entities/night_bleeder_0.png");
	}

	private static final class AnimatedModel extends Modelnight_bleeder<PalelurkerEntity> {
		private final ModelPart root;
		/**
		 * Returns AnimatedModel's root, so the keyframes applied here move the same parts that the
		 * base model renders.
		 */
		private final HierarchicalModel animator = new HierarchicalModel<PalelurkerEntity>() {
			@Override
			public ModelPart m_142109_() {
				return AnimatedModel.this.root;
			}

			@Override
			public void m_6973_(PalelurkerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Calls m_233569_ on each part yielded by the root's m_171331_() before any
				// animation call, so every frame starts from that step.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// Idle plays at 0.4f speed while cast, attack and bite play at 1f, each driven by
				// ageInTicks and the entity's own AnimationState field.
				this.m_233385_(entity.idleAnimationState, night_bleederAnimation.idle, ageInTicks, 0.4f);
				this.m_233385_(entity.castAnimationState, night_bleederAnimation.cast, ageInTicks, 1f);
				// The run clip is driven by limbSwing and limbSwingAmount rather than by time, and
				// it is applied only when PalelurkerWalkConditionProcedure accepts the entity.
				if (PalelurkerWalkConditionProcedure.execute(entity))
					this.m_267799_(night_bleederAnimation.run, limbSwing, limbSwingAmount, 1f, 2f);
				this.m_233385_(entity.attackAnimationState, night_bleederAnimation.attack, ageInTicks, 1f);
				this.m_233385_(entity.biteAnimationState, night_bleederAnimation.bite, ageInTicks, 1f);
			}
		};

		/**
		 * The root is stored separately because the animator's m_142109_ returns it.
		 */
		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void m_6973_(PalelurkerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animator poses the shared parts first, and the base model's m_6973_ then runs on
			// those already-animated parts.
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
