// Stand-in for Minecraft 1.20.1 host code, not the game: a ray's result against blocks.
package net.minecraft.world.phys;

public class BlockHitResult extends HitResult {
	private final Type type;

	public BlockHitResult(Type type) {
		this.type = type;
	}

	@Override
	public Type m_6662_() {
		return type;
	}
}
