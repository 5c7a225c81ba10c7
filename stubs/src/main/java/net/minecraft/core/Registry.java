// Stand-in for Minecraft 1.20.1 host code, not the game: a registry of values by id.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	/** The value under the id, or null. */
	T m_7745_(ResourceLocation id);

	ResourceLocation m_7981_(T value);

	/** A holder for a registered key; fails when nothing is registered under it. */
	Holder.Reference<T> m_246971_(ResourceKey<T> key);
}
