// Stand-in for Minecraft 1.20.1 host code, not the game: the fluid at a position.
package net.minecraft.world.level.material;

public class FluidState {
	private final Fluid fluid;

	public FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	public boolean m_192917_(Fluid other) {
		return fluid == other;
	}
}
