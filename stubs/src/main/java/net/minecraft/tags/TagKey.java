// Stand-in for Minecraft 1.20.1 host code, not the game: a named tag; a value is in it when it was created with it.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
}
