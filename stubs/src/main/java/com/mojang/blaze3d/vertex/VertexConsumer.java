// Stand-in for Minecraft 1.20.1 client code, not the game: receives the cubes of a model being drawn (no pixels).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	/** One cube of a model part, drawn with the current pose. */
	void addCube(PoseStack poseStack, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
}
