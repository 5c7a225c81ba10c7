// Stand-in for Minecraft 1.20.1 client code, not the game: a stack of scales a renderer applies before drawing.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<float[]> scales = new ArrayDeque<>();

	public PoseStack() {
		scales.push(new float[] {1.0F, 1.0F, 1.0F});
	}

	public void pushPose() {
		float[] top = scales.peek();
		scales.push(new float[] {top[0], top[1], top[2]});
	}

	public void popPose() {
		if (scales.size() == 1)
			throw new IllegalStateException("Pose stack popped more often than pushed");
		scales.pop();
	}

	/** Scales the current pose. */
	public void m_85841_(float x, float y, float z) {
		float[] top = scales.peek();
		top[0] *= x;
		top[1] *= y;
		top[2] *= z;
	}

	/** The current scale, x, y and z. */
	public float[] scale() {
		return scales.peek().clone();
	}
}
