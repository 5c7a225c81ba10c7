/*
 * Draws the vampire bat with a single fixed texture and a model that extends HierarchicalModel
 * directly, with no conditional layers. On each m_6973_ call it first applies m_233569_ to every
 * part, then applies the fly, resting and sleep clips. Each clip is driven by its own animation
 * state on the entity, so the entity side decides which of them show.
 */
package net.mcreator.nightfallplague.client.renderer;

import net.mcreator.nightfallplague.client.model.Modelvampire_bat;
import net.mcreator.nightfallplague.client.model.animations.vampire_batAnimation;
import net.mcreator.nightfallplague.entity.VampirebatEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VampirebatRenderer extends MobRenderer<VampirebatEntity, VampirebatRenderer.AnimatedModel> {

    public VampirebatRenderer(EntityRendererProvider.Context context) {
        super(context, new AnimatedModel(context.m_174023_(Modelvampire_bat.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(VampirebatEntity entity) {
        return new ResourceLocation("nightfall_plague", "textures/entities/vampire_bat.png");
    }

    public static class AnimatedModel extends HierarchicalModel<VampirebatEntity> {

        private final ModelPart root;

        public AnimatedModel(ModelPart root) {
            this.root = root;
        }

        @Override
        public ModelPart m_142109_() {
            return root;
        }

        @Override
        public void m_6973_(VampirebatEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The reset comes before the three clips, so each frame starts from the same pose.
            this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
            // All three clips are applied with a final argument of 1, in the order fly, resting,
            // sleep.
            this.m_233385_(entity.flyAnimationState, vampire_batAnimation.fly, ageInTicks, 1f);
            this.m_233385_(entity.restAnimationState, vampire_batAnimation.resting, ageInTicks, 1f);
            this.m_233385_(entity.sleepAnimationState, vampire_batAnimation.sleep, ageInTicks, 1f);
        }
    }
}
