// Stand-in for Minecraft 1.20.1 host code, not the game: a ray's result against blocks.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
	private final Type type;
	private final BlockPos pos;

	public BlockHitResult(Type type, BlockPos pos) {
		this.type = type;
		this.pos = pos;
	}

	@Override
	public Type m_6662_() {
		return type;
	}

	public BlockPos m_82425_() {
		return pos;
	}
}
