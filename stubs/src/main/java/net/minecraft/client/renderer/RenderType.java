// Stand-in for Minecraft 1.20.1 client code, not the game: how a draw is made, reduced to its kind and texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public final class RenderType {
	private final String kind;
	private final ResourceLocation texture;

	private RenderType(String kind, ResourceLocation texture) {
		this.kind = kind;
		this.texture = texture;
	}

	/** A model drawn with a texture; the base texture of a renderer. */
	public static RenderType entity(ResourceLocation texture) {
		return new RenderType("entity", texture);
	}

	/** A see-through texture layer drawn over a model. */
	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType("entity_layer", texture);
	}

	/** Eyes: drawn bright whatever the light. */
	public static RenderType m_110488_(ResourceLocation texture) {
		return new RenderType("eyes", texture);
	}

	public ResourceLocation texture() {
		return texture;
	}

	@Override
	public String toString() {
		return kind + "(" + texture + ")";
	}
}
