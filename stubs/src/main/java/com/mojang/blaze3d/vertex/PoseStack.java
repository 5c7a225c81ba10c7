// Stand-in for Minecraft 1.20.1 client code, not the game: a stack of poses a renderer pushes and pops around drawing.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	private int depth;

	public void pushPose() {
		depth++;
	}

	public void popPose() {
		if (depth == 0)
			throw new IllegalStateException("Pose stack popped more often than pushed");
		depth--;
	}

	/** Nothing is drawn here, so the scale is not kept. */
	public void m_85841_(float x, float y, float z) {
	}
}
