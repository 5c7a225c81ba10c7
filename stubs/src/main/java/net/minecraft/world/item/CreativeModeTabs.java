// Stand-in for Minecraft 1.20.1 host code, not the game: the keys of the vanilla creative tabs the mod fills (spawn eggs, ingredients, food and drinks, tools, combat).
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256731_ = key("spawn_eggs");
	public static final ResourceKey<CreativeModeTab> f_256968_ = key("ingredients");
	public static final ResourceKey<CreativeModeTab> f_256839_ = key("food_and_drinks");
	public static final ResourceKey<CreativeModeTab> f_256869_ = key("tools_and_utilities");
	public static final ResourceKey<CreativeModeTab> f_256797_ = key("combat");

	private static ResourceKey<CreativeModeTab> key(String name) {
		return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name));
	}

	public static List<ResourceKey<CreativeModeTab>> vanillaTabs() {
		return List.of(f_256731_, f_256968_, f_256839_, f_256869_, f_256797_);
	}

	public static ResourceKey<CreativeModeTab> keyOf(CreativeModeTab tab) {
		return ResourceKey.m_135785_(Registries.f_279569_, BuiltInRegistries.CREATIVE_MODE_TAB.m_7981_(tab));
	}
}
