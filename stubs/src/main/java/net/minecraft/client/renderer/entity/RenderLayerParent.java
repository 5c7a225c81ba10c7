// Stand-in for Minecraft 1.20.1 client code, not the game: a renderer that holds render layers and shares its model with them.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
	M getModel();
}
