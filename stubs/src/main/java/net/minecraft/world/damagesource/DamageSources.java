// Stand-in for Minecraft 1.20.1 host code, not the game: makes the damage sources the host and the mod deal.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private DamageSource source(ResourceKey<DamageType> key, Entity entity) {
		return new DamageSource(BuiltInRegistries.DAMAGE_TYPE.m_246971_(key), entity, entity);
	}

	/** Hunger: what a starving vampire bat takes. */
	public DamageSource m_269064_() {
		return source(DamageTypes.STARVE, null);
	}

	public DamageSource onFire() {
		return source(DamageTypes.ON_FIRE, null);
	}

	public DamageSource genericKill() {
		return source(DamageTypes.GENERIC_KILL, null);
	}

	public DamageSource mobAttack(LivingEntity mob) {
		return source(DamageTypes.MOB_ATTACK, mob);
	}

	public DamageSource playerAttack(Player player) {
		return source(DamageTypes.PLAYER_ATTACK, player);
	}
}
