// Stand-in for Minecraft 1.20.1 host code, not the game: a numeric attribute with its default and bounds.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String descriptionId, double defaultValue, double min, double max) {
	public double sanitize(double value) {
		return Math.max(min, Math.min(max, value));
	}
}
