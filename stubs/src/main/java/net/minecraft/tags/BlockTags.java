// Stand-in for Minecraft 1.20.1 host code, not the game: the block tags the mod names.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final TagKey<Block> f_13035_ = new TagKey<>(new ResourceLocation("f_13035_"));
}
