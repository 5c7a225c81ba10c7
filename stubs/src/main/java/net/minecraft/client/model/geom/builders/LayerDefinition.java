// Stand-in for Minecraft 1.20.1 client code, not the game: a model's mesh, baked into a fresh part tree on request.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public class LayerDefinition {
	private final MeshDefinition mesh;

	private LayerDefinition(MeshDefinition mesh) {
		this.mesh = mesh;
	}

	/** The mesh with its texture size (the stand-in draws no pixels, so the size is not kept). */
	public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
		return new LayerDefinition(mesh);
	}

	/** A fresh ModelPart tree from the root down. */
	public ModelPart bakeRoot() {
		return mesh.m_171576_().bake();
	}
}
