// Stand-in for Minecraft 1.20.1 host code, not the game: the fluids: none, and water.
package net.minecraft.world.level.material;

public class Fluids {
	public static final Fluid f_76191_ = new Fluid();
	public static final Fluid f_76193_ = new Fluid();
}
