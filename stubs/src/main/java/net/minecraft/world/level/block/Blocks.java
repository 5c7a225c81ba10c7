// Stand-in for Minecraft 1.20.1 host code, not the game: the vanilla blocks the mod names; each keeps its field name as id. Air, plants and vines are not solid.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Blocks {
	public static final Block f_50016_ = register("f_50016_", false);
	public static final Block f_50191_ = register("f_50191_", false);
	public static final Block f_50440_ = register("f_50440_", true);
	public static final Block f_50493_ = register("f_50493_", true);
	public static final Block f_50546_ = register("f_50546_", true);
	public static final Block f_50034_ = register("f_50034_", false);
	public static final Block f_50359_ = register("f_50359_", false);
	public static final Block f_50035_ = register("f_50035_", false);
	public static final Block f_50112_ = register("f_50112_", false);
	public static final Block f_50111_ = register("f_50111_", false);
	public static final Block f_50619_ = register("f_50619_", true);
	public static final Block f_50065_ = register("f_50065_", true);
	public static final Block f_50255_ = register("f_50255_", true);
	public static final Block f_244299_ = register("f_244299_", true);

	private static Block register(String name, boolean solid) {
		return BuiltInRegistries.BLOCK.register(new ResourceLocation(name), new Block(solid));
	}
}
