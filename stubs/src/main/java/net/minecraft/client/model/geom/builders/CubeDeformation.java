// Stand-in for Minecraft 1.20.1 client code, not the game: how much a cube grows (or, negative, shrinks) on each side.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	final float grow;

	public CubeDeformation(float grow) {
		this.grow = grow;
	}
}
