// Stand-in for Minecraft 1.20.1 client code, not the game: the part tree of a model before baking.
package net.minecraft.client.model.geom.builders;

import java.util.List;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(List.of(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

	/** The root part. */
	public PartDefinition m_171576_() {
		return root;
	}
}
