// Stand-in for Minecraft 1.20.1 host code, not the game: a placed block's state (here just its block).
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_60795_() {
		return block == Blocks.f_50016_;
	}

	/** Solid: stands on, blocks movement, conducts. */
	public boolean m_280555_() {
		return block.isSolid();
	}

	public boolean m_60815_() {
		return block.isSolid();
	}

	public boolean m_60804_(LevelAccessor level, BlockPos pos) {
		return block.isSolid();
	}

	/** Air and the non-solid plants can be replaced by a placed block. */
	public boolean m_247087_() {
		return !block.isSolid();
	}

	public boolean m_60713_(Block other) {
		return block == other;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return block.hasTag(tag);
	}

	@Override
	public String toString() {
		return block.toString();
	}
}
