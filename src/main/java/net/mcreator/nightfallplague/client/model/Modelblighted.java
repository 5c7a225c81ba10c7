/*
 * Builds and draws a fixed humanoid mesh for an entity. createBodyLayer defines a tree of named
 * boxes under one Root part on a 64 by 64 texture layout. The constructor takes the baked tree and
 * looks up the same names to keep each part in a field. The pose-setup method is empty, so every
 * part keeps the pose given here, and drawing starts at Root, which carries all its children.
 */
package net.mcreator.nightfallplague.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelblighted<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("nightfall_plague", "modelblighted"), "main");
	public final ModelPart Root;
	public final ModelPart Body;
	public final ModelPart bone;
	public final ModelPart Head;
	public final ModelPart jaw;
	public final ModelPart neck;
	public final ModelPart LeftArm;
	public final ModelPart LeftLeg;
	public final ModelPart RightArm;
	public final ModelPart RightLeg;

	/**
	 * Each lookup goes through the parent field assigned just above, so order matters: Body before
	 * bone, Head before jaw and neck. The strings must match the names in createBodyLayer. Head_r1
	 * to Head_r4 get no field but are still drawn through their parents.
	 */
	public Modelblighted(ModelPart root) {
		this.Root = root.m_171324_("Root");
		this.Body = this.Root.m_171324_("Body");
		this.bone = this.Body.m_171324_("bone");
		this.Head = this.Root.m_171324_("Head");
		this.jaw = this.Head.m_171324_("jaw");
		this.neck = this.Head.m_171324_("neck");
		this.LeftArm = this.Root.m_171324_("LeftArm");
		this.LeftLeg = this.Root.m_171324_("LeftLeg");
		this.RightArm = this.Root.m_171324_("RightArm");
		this.RightLeg = this.Root.m_171324_("RightLeg");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Root holds no boxes. Its yaw of 3.1416, about π, turns the model half around the
		// vertical axis, so LeftArm at x 7.5 ends up at -7.5. Its y offset of 0.6667 adds to each
		// child: Body at -4.6667 lands at -4.0, and the legs at 9.3333 land at 10.0.
		PartDefinition Root = partdefinition.m_171599_("Root", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 0.6667F, 0.5F, 0.0F, 3.1416F, 0.0F));

		// Body is pitched -0.2618 radians, about 15 degrees.
		PartDefinition Body = Root.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 2).m_171488_(-6.0F, -3.0F, -3.0F, 12.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -4.6667F, -0.5F, -0.2618F, 0.0F, 0.0F));

		// bone inherits the Body pitch and adds 0.2182 back, a net pitch of about -0.0436 radians
		// relative to Root.
		Body.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(42, 9).m_171488_(-3.0F, -4.0F, -1.25F, 6.0F, 10.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 23).m_171488_(-5.0F, 5.0F, -2.25F, 10.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 6.0F, 0.25F, 0.2182F, 0.0F, 0.0F));

		// The second box's deformation of -0.2 shrinks it by 0.2 on each side.
		PartDefinition Head = Root.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 20).m_171488_(-4.5F, -9.5F, 0.5F, 9.0F, 8.0F, 7.0F, new CubeDeformation(0.0F))
		.m_171514_(45, 57).m_171488_(-4.0F, -7.5F, 6.5F, 8.0F, 6.0F, 1.0F, new CubeDeformation(-0.2F)), PartPose.m_171419_(0.0F, -7.1667F, 1.0F));

		// Head_r1 and Head_r2 are zero-width mirror images: x offsets of +4 and -4, and yaws of
		// -0.4363 and +0.4363 radians, about 25 degrees.
		Head.m_171599_("Head_r1", CubeListBuilder.m_171558_().m_171514_(0, -2).m_171488_(0.8F, -2.0F, -3.5F, 0.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -5.5F, 4.0F, 0.0F, -0.4363F, 0.0F));

		Head.m_171599_("Head_r2", CubeListBuilder.m_171558_().m_171514_(0, -2).m_171488_(-0.8F, -2.0F, -3.5F, 0.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -5.5F, 4.0F, 0.0F, 0.4363F, 0.0F));

		Head.m_171599_("Head_r3", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-1.5F, -1.5F, -0.6F, 3.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -5.0F, 8.5F, -0.2618F, 0.0F, 0.0F));

		// Both jaw boxes share y 0 to 1 and are shrunk by 0.1 and 0.2.
		Head.m_171599_("jaw", CubeListBuilder.m_171558_().m_171514_(7, 55).m_171488_(-4.0F, -1.0F, -1.5F, 8.0F, 2.0F, 7.0F, new CubeDeformation(-0.1F))
		.m_171514_(34, 0).m_171488_(-4.0F, 0.0F, -1.5F, 8.0F, 1.0F, 7.0F, new CubeDeformation(-0.2F)), PartPose.m_171419_(0.0F, -1.5F, 2.0F));

		// neck is an empty pivot whose only box sits on Head_r4 below it, so turning neck turns
		// that box.
		PartDefinition neck = Head.m_171599_("neck", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0496F, 0.5742F));

		neck.m_171599_("Head_r4", CubeListBuilder.m_171558_().m_171514_(43, 50).m_171488_(-2.0F, -1.1F, -2.0F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.4504F, 0.9258F, -0.6109F, 0.0F, 0.0F));

		// Arm boxes run from y -1 to 19 about their pivot, set at x ±7.5, while the 14-tall legs
		// hang from x ±2.4.
		Root.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 20.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(7.5F, -6.6667F, 0.0F));

		Root.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(42, 32).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 14.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.4F, 9.3333F, -1.5F));

		Root.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(30, 32).m_171488_(-1.5F, -1.0F, -1.5F, 3.0F, 20.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-7.5F, -6.6667F, 0.0F));

		Root.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(13, 35).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 14.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.4F, 9.3333F, -1.5F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so no part follows limb swing, head yaw or pitch.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Rendering Root alone draws every part, since all are its descendants.
		Root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
