// Stand-in for Minecraft 1.20.1 host code, not the game: the vanilla sounds the mod names, as fields and by id. Field sounds keep their field name as id.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_11863_ = register("f_11863_");
	public static final SoundEvent f_11838_ = register("f_11838_");
	public static final SoundEvent f_11852_ = register("f_11852_");
	public static final SoundEvent f_12052_ = register("f_12052_");
	public static final SoundEvent f_11688_ = register("f_11688_");
	public static final SoundEvent f_11700_ = register("f_11700_");
	public static final SoundEvent f_12509_ = register("f_12509_");
	public static final SoundEvent f_12504_ = register("f_12504_");
	public static final Holder.Reference<SoundEvent> f_11689_ = new Holder.Reference<>(ResourceKey.m_135785_(BuiltInRegistries.f_256894_.registryKey(), new ResourceLocation("f_11689_")), register("f_11689_"));

	static {
		// The sounds the mod looks up by name.
		for (String name : new String[] { "entity.evoker.celebrate", "entity.vindicator.death", "entity.evoker.death", "entity.evoker.prepare_attack", "entity.bat.takeoff", "entity.bat.ambient",
				"entity.bat.loop", "entity.bat.hurt", "entity.bat.death", "block.bell.resonate", "entity.husk.ambient", "entity.husk.hurt", "entity.husk.death", "entity.husk.step",
				"entity.zombie_villager.cure", "entity.villager.yes", "entity.villager.no", "entity.villager.ambient", "entity.fox.eat" })
			register(name);
	}

	private static SoundEvent register(String name) {
		return BuiltInRegistries.f_256894_.register(new ResourceLocation(name), SoundEvent.m_262824_(new ResourceLocation(name)));
	}
}
