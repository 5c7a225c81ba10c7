// Stand-in for Minecraft 1.20.1 host code, not the game: the vanilla items the mod names (each keeps its field name as id), and the items of the profession blocks.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	/** The axe of the plague hunters: a tool with durability. */
	public static final Item f_42420_ = register("f_42420_", new Item(new Item.Properties().m_41503_(250)));
	public static final Item f_42616_ = register("f_42616_");
	public static final Item f_42590_ = register("f_42590_");
	public static final Item f_42579_ = register("f_42579_");
	public static final Item f_42575_ = register("f_42575_");
	public static final Item f_42658_ = register("f_42658_");
	public static final Item f_42591_ = register("f_42591_");
	public static final Item f_42752_ = register("f_42752_");
	public static final Item f_42701_ = register("f_42701_");
	public static final Item f_42702_ = register("f_42702_");
	public static final Item f_42703_ = register("f_42703_");
	public static final Item f_42704_ = register("f_42704_");
	public static final Item f_42705_ = register("f_42705_");
	public static final Item f_42706_ = register("f_42706_");
	public static final Item f_42707_ = register("f_42707_");
	public static final Item f_42588_ = register("f_42588_");
	public static final Item f_42592_ = register("f_42592_");
	public static final Item f_42593_ = register("f_42593_");
	public static final Item f_42516_ = register("f_42516_");
	public static final Item f_42517_ = register("f_42517_");
	public static final Item f_42676_ = register("f_42676_");
	public static final Item f_151011_ = register("f_151011_");
	public static final Item f_151059_ = register("f_151059_");

	static {
		for (Block block : new Block[] { Blocks.f_50619_, Blocks.f_50065_, Blocks.f_50255_, Blocks.f_244299_ }) {
			// Minecraft registers a BlockItem that places its block, while this stub makes a plain
			// Item.
			Item item = register(BuiltInRegistries.BLOCK.m_7981_(block).m_135815_());
			block.setItem(item);
		}
	}

	private static Item register(String name) {
		return register(name, new Item(new Item.Properties()));
	}

	/**
	 * Minecraft registers its own items under their vanilla names, not under these field names.
	 */
	private static Item register(String name, Item item) {
		return BuiltInRegistries.f_257033_.register(new ResourceLocation(name), item);
	}
}
