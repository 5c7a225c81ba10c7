// Stand-in for Minecraft 1.20.1 host code, not the game: a block kind: solid or not, with its tags and its item.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
	private final boolean solid;
	private final Set<TagKey<Block>> tags;
	private final BlockState defaultState = new BlockState(this);
	private Item item;

	@SafeVarargs
	public Block(boolean solid, TagKey<Block>... tags) {
		this.solid = solid;
		this.tags = Set.of(tags);
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	/** The item a BlockItem made for this block, or null. */
	@Override
	public Item m_5456_() {
		return item;
	}

	public void setItem(Item item) {
		this.item = item;
	}

	public boolean isSolid() {
		return solid;
	}

	public boolean hasTag(TagKey<Block> tag) {
		return tags.contains(tag);
	}

	@Override
	public String toString() {
		return String.valueOf(BuiltInRegistries.BLOCK.m_7981_(this));
	}
}
