// Stand-in for Minecraft 1.20.1 host code, not the game: the damage types the mod names (each keeps its field name as id) and the few the host deals itself.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Creates each key and registers a DamageType whose message id is the key's name, whereas
 * Minecraft only creates keys here and loads the types from data.
 */
public class DamageTypes {
	public static final ResourceKey<DamageType> f_268671_ = register("f_268671_");
	public static final ResourceKey<DamageType> f_268722_ = register("f_268722_");
	public static final ResourceKey<DamageType> f_268493_ = register("f_268493_");
	public static final ResourceKey<DamageType> f_268641_ = register("f_268641_");
	public static final ResourceKey<DamageType> f_268585_ = register("f_268585_");
	public static final ResourceKey<DamageType> f_268566_ = register("f_268566_");
	public static final ResourceKey<DamageType> f_268515_ = register("f_268515_");
	static final ResourceKey<DamageType> ON_FIRE = register("on_fire");
	static final ResourceKey<DamageType> STARVE = register("starve");
	static final ResourceKey<DamageType> MOB_ATTACK = register("mob_attack");
	static final ResourceKey<DamageType> PLAYER_ATTACK = register("player_attack");
	static final ResourceKey<DamageType> GENERIC_KILL = register("generic_kill");

	private static ResourceKey<DamageType> register(String name) {
		ResourceKey<DamageType> key = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(name));
		BuiltInRegistries.DAMAGE_TYPE.register(key.m_135782_(), new DamageType(name));
		return key;
	}
}
