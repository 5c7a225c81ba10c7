// Stand-in for Minecraft 1.20.1 client code, not the game: hands out the consumer a draw of a given render type goes to.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	/** The consumer for this render type. */
	VertexConsumer m_6299_(RenderType renderType);
}
