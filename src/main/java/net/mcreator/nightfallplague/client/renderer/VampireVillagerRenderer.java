/*
 * Draws the vampire villager with one base texture, then stacks extra texture passes over the same
 * model. The constructor wraps the baked model in an AnimatedModel and registers twelve layers.
 * Eleven are conditional: seven biome variants and four profession variants, each drawn only when
 * its condition procedure returns true for the entity. The last is an eyes layer drawn every
 * frame. Animation runs in AnimatedModel: an inner HierarchicalModel shares the model's root part
 * and applies keyframe clips before the generated model's own m_6973_ runs.
 */
package net.mcreator.nightfallplague.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.nightfallplague.client.model.Modelvampire_villager;
import net.mcreator.nightfallplague.client.model.animations.vampire_villagerAnimation;
import net.mcreator.nightfallplague.entity.VampireVillagerEntity;
import net.mcreator.nightfallplague.procedures.VampireVillagerAlchemistConditionProcedure;
import net.mcreator.nightfallplague.procedures.VampireVillagerBardConditionProcedure;
import net.mcreator.nightfallplague.procedures.VampireVillagerChroniclerConditionProcedure;
import net.mcreator.nightfallplague.procedures.VampireVillagerDesertConditionProcedure;
import net.mcreator.nightfallplague.procedures.VampireVillagerJungleConditionProcedure;
import net.mcreator.nightfallplague.procedures.VampireVillagerPlainsConditionProcedure;
import net.mcreator.nightfallplague.procedures.VampireVillagerSavannaConditionProcedure;
import net.mcreator.nightfallplague.procedures.VampireVillagerSlaughtererConditionProcedure;
import net.mcreator.nightfallplague.procedures.VampireVillagerSnowConditionProcedure;
import net.mcreator.nightfallplague.procedures.VampireVillagerSwampConditionProcedure;
import net.mcreator.nightfallplague.procedures.VampireVillagerTaigaConditionProcedure;
import net.minecraft.client.animation.AnimationDefinition;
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

/**
 * The model type parameter is Modelvampire_villager, so m_117386_() inside every layer returns the
 * AnimatedModel passed to super, already posed for the current frame.
 */
public class VampireVillagerRenderer extends MobRenderer<VampireVillagerEntity, Modelvampire_villager<VampireVillagerEntity>> {

    public VampireVillagerRenderer(EntityRendererProvider.Context context) {
        // The model comes from the baked layer at Modelvampire_villager.LAYER_LOCATION, wrapped in
        // AnimatedModel so that posing goes through the keyframe animator described below.
        super(context, new AnimatedModel(context.m_174023_(Modelvampire_villager.LAYER_LOCATION)), 0.5f);
        // Each conditional layer has the same shape: its own texture, one condition procedure, and
        // a redraw of the parent model with that texture. To add a variant, copy one block and
        // change the texture path and the procedure.
        m_115326_(new RenderLayer<VampireVillagerEntity, Modelvampire_villager<VampireVillagerEntity>>(this) {
            // Built once when the layer is constructed, not on every frame, because it is an
            // instance field of the anonymous layer.
            final ResourceLocation LAYER_TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/plains_vampire_villager.png");

            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, VampireVillagerEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                // The procedures are checked separately, with no else chain. If two return true,
                // for example a biome and a profession, both textures are drawn over the same
                // model. If none return true, only the base texture and the eyes layer appear.
                if (VampireVillagerPlainsConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
                    // Uses the same packed light as the body and the overlay from
                    // LivingEntityRenderer.m_115338_(entity, 0.0F), so the overlay follows the
                    // entity's state. All four color arguments are 1.0, so the texture is drawn
                    // untinted.
                    m_117386_().m_7695_(poseStack, vertexconsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        });
        m_115326_(new RenderLayer<VampireVillagerEntity, Modelvampire_villager<VampireVillagerEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/savanna_vampire_villager.png");

            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, VampireVillagerEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                if (VampireVillagerSavannaConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
                    m_117386_().m_7695_(poseStack, vertexconsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        });
        m_115326_(new RenderLayer<VampireVillagerEntity, Modelvampire_villager<VampireVillagerEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/desert_vampire_villager.png");

            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, VampireVillagerEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                if (VampireVillagerDesertConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
                    m_117386_().m_7695_(poseStack, vertexconsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        });
        m_115326_(new RenderLayer<VampireVillagerEntity, Modelvampire_villager<VampireVillagerEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/snow_vampire_villager.png");

            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, VampireVillagerEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                if (VampireVillagerSnowConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
                    m_117386_().m_7695_(poseStack, vertexconsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        });
        m_115326_(new RenderLayer<VampireVillagerEntity, Modelvampire_villager<VampireVillagerEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/taiga_vampire_villager.png");

            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, VampireVillagerEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                if (VampireVillagerTaigaConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
                    m_117386_().m_7695_(poseStack, vertexconsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        });
        m_115326_(new RenderLayer<VampireVillagerEntity, Modelvampire_villager<VampireVillagerEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/swamp_vampire_villager.png");

            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, VampireVillagerEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                if (VampireVillagerSwampConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
                    m_117386_().m_7695_(poseStack, vertexconsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        });
        m_115326_(new RenderLayer<VampireVillagerEntity, Modelvampire_villager<VampireVillagerEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/jungle_vampire_villager.png");

            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, VampireVillagerEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                if (VampireVillagerJungleConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
                    m_117386_().m_7695_(poseStack, vertexconsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        });
        // The profession layers are registered after all seven biome layers, so their m_115326_
        // calls come later in the constructor.
        m_115326_(new RenderLayer<VampireVillagerEntity, Modelvampire_villager<VampireVillagerEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/alchemist.png");

            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, VampireVillagerEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                if (VampireVillagerAlchemistConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
                    m_117386_().m_7695_(poseStack, vertexconsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        });
        m_115326_(new RenderLayer<VampireVillagerEntity, Modelvampire_villager<VampireVillagerEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/bard.png");

            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, VampireVillagerEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                if (VampireVillagerBardConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
                    m_117386_().m_7695_(poseStack, vertexconsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        });
        m_115326_(new RenderLayer<VampireVillagerEntity, Modelvampire_villager<VampireVillagerEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/slaughterer.png");

            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, VampireVillagerEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                if (VampireVillagerSlaughtererConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
                    m_117386_().m_7695_(poseStack, vertexconsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        });
        m_115326_(new RenderLayer<VampireVillagerEntity, Modelvampire_villager<VampireVillagerEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/chronicler.png");

            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, VampireVillagerEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                if (VampireVillagerChroniclerConditionProcedure.execute(entity)) {
                    VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
                    m_117386_().m_7695_(poseStack, vertexconsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                }
            }
        });
        // The eyes layer has no condition, so it draws for every vampire villager whatever its
        // biome or profession.
        this.m_115326_(new RenderLayer<VampireVillagerEntity, Modelvampire_villager<VampireVillagerEntity>>(this) {
            final ResourceLocation LAYER_TEXTURE = new ResourceLocation("nightfall_plague:textures/entities/vampire_villager_eyes.png");

            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, VampireVillagerEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                // Uses RenderType.m_110488_ rather than the m_110458_ type used by every other
                // layer, so this texture goes through a different render type from the variant
                // overlays.
                VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
                // Passes the fixed OverlayTexture.f_118083_ instead of the entity-derived overlay,
                // so this pass ignores the per-entity value that the other layers compute with
                // m_115338_.
                this.m_117386_().m_7695_(poseStack, vertexconsumer, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
            }
        });
    }

    @Override
    protected void m_7546_(VampireVillagerEntity entity, PoseStack poseStack, float partialTickTime) {
        // The factor applies equally on all three axes. For example, a model part 32 units long is
        // drawn about 29.8 units long, and proportions are unchanged.
        float scaleFactor = 0.93f;
        poseStack.m_85841_(scaleFactor, scaleFactor, scaleFactor);
    }

    @Override
    public ResourceLocation m_5478_(VampireVillagerEntity entity) {
        return new ResourceLocation("nightfall_plague:textures/entities/vampire_villager.png");
    }

    /**
     * Keeps the generated model's own geometry and posing, and runs keyframe animation through a
     * second model object that shares the same root part.
     */
    private final static class AnimatedModel extends Modelvampire_villager<VampireVillagerEntity> {

        public AnimatedModel(ModelPart root) {
            super(root);
            // The animator field initializer runs before this assignment. It still works because
            // the animator reads root only when m_142109_ is called, which happens after
            // construction.
            this.root = root;
        }

        private final ModelPart root;
        /**
         * This anonymous HierarchicalModel owns no parts of its own. It returns the shared root,
         * so keyframes it applies move the same parts the outer model draws.
         */
        private final HierarchicalModel animator = new HierarchicalModel<VampireVillagerEntity>() {
            @Override
            public ModelPart m_142109_() {
                return root;
            }

            @Override
            public void m_6973_(VampireVillagerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Calls m_233569_ on every part from m_171331_ before any clip is applied. Every
                // animation below therefore starts from the same point each frame.
                this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
                // The entity decides whether an external animation is active. When it is, the
                // entity also supplies the clip itself and whether the clip mixes with the usual
                // set.
                if (entity.isExternalAnimationActive()) {
                    AnimationDefinition external = entity.getExternalAnimation();
                    // In combinative mode the idle, walk and bite clips still play, and the
                    // external clip is layered on top.
                    if (entity.isExternalCombinative()) {
                        this.m_233385_(entity.idleAnimationState, vampire_villagerAnimation.idle, ageInTicks, 0.6f);
                        this.m_267799_(vampire_villagerAnimation.walk, limbSwing, limbSwingAmount, 1.2f, 1f);
                        this.m_233385_(entity.biteAnimationState, vampire_villagerAnimation.bite, ageInTicks, 0.9f);
                        // Applied last so it comes after idle, walk and bite on the same parts.
                        // The external clip is driven by animationStateTemporary, not by any of
                        // the fixed clips' states.
                        this.m_233385_(entity.animationStateTemporary, external, ageInTicks, 1f);
                    } else {
                        // In non-combinative mode only the external clip is applied, so idle, walk
                        // and bite are left out while it is active.
                        this.m_233385_(entity.animationStateTemporary, external, ageInTicks, 1f);
                    }
                } else {
                    // This is the default set when no external animation is active: idle with a
                    // final argument of 0.6, walk, and bite with 0.9. Each is tied to its own
                    // state field on the entity.
                    this.m_233385_(entity.idleAnimationState, vampire_villagerAnimation.idle, ageInTicks, 0.6f);
                    // Walk goes through m_267799_ with limbSwing and limbSwingAmount instead of an
                    // animation state and ageInTicks, so it follows leg movement rather than a
                    // started state.
                    this.m_267799_(vampire_villagerAnimation.walk, limbSwing, limbSwingAmount, 1.2f, 1f);
                    this.m_233385_(entity.biteAnimationState, vampire_villagerAnimation.bite, ageInTicks, 0.9f);
                }
            }
        };

        @Override
        public void m_6973_(VampireVillagerEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The animator runs first and does the part reset. Calling super afterwards means
            // whatever the generated model sets lands on top of the keyframes; in the opposite
            // order, the reset would wipe it.
            animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        }
    }
}
