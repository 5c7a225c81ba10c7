/*
 * Applies the ATROPHY effect's periodic harm to one entity per call. It first strips ATROPHY from
 * four of the mod's mob types, then reads the ATROPHY instance's m_19564_() value, counting 0 when
 * the entity is not living or lacks the effect. On calls where world.m_8044_() is a multiple of
 * 50, a value of 0 brings 1 damage and maybe a mild effect, while 1 or more brings damage scaled
 * by the value and stronger effects.
 */
package net.mcreator.nightfallplague.procedures;

import net.mcreator.nightfallplague.entity.BlightwingEntity;
import net.mcreator.nightfallplague.entity.PalelurkerEntity;
import net.mcreator.nightfallplague.entity.VampireVillagerEntity;
import net.mcreator.nightfallplague.entity.VampirebatEntity;
import net.mcreator.nightfallplague.init.NightfallPlagueModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AtrophyActiveTickConditionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// the plague's own mobs shed the atrophy effect
		if (entity instanceof PalelurkerEntity && entity instanceof LivingEntity _entity)
			_entity.m_21195_(NightfallPlagueModMobEffects.ATROPHY.get());
		if (entity instanceof VampirebatEntity && entity instanceof LivingEntity _entity)
			_entity.m_21195_(NightfallPlagueModMobEffects.ATROPHY.get());
		if (entity instanceof BlightwingEntity && entity instanceof LivingEntity _entity)
			_entity.m_21195_(NightfallPlagueModMobEffects.ATROPHY.get());
		if (entity instanceof VampireVillagerEntity && entity instanceof LivingEntity _entity)
			_entity.m_21195_(NightfallPlagueModMobEffects.ATROPHY.get());
		// Non-living entities and those without ATROPHY also read as 0, so they take this 1 damage
		// too; with m_8044_() at 100 or 150 the test passes, at 101 it does not.
		if ((entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21023_(NightfallPlagueModMobEffects.ATROPHY.get()) ? _livEnt27.m_21124_(NightfallPlagueModMobEffects.ATROPHY.get()).m_19564_() : 0) == 0
				&& world.m_8044_() % 50 == 0) {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 1);
			// Each branch draws a fresh Math.random(), so the odds compound: f_19613_ 30%,
			// f_19612_ 0.7 × 0.3 = 21%, f_19597_ 0.49 × 0.9 ≈ 44.1%, and about 4.9% add nothing.
			if (Math.random() < 0.3) {
				// Effects are added only when the level's m_5776_() is false; the damage above has
				// no such guard.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 0));
			} else if (Math.random() < 0.3) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 80, 0));
			} else if (Math.random() < 0.9) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 0));
			}
		}
		if ((entity instanceof LivingEntity _livEnt77 && _livEnt77.m_21023_(NightfallPlagueModMobEffects.ATROPHY.get()) ? _livEnt77.m_21124_(NightfallPlagueModMobEffects.ATROPHY.get()).m_19564_() : 0) >= 1
				&& world.m_8044_() % 50 == 0) {
			// A 50/50 split picks light or heavy damage; at value 2, light deals 1 + 2 = 3 and
			// heavy 2 + 2 = 4.
			if (Math.random() < 0.5) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)),
						1 + (entity instanceof LivingEntity _livEnt89 && _livEnt89.m_21023_(NightfallPlagueModMobEffects.ATROPHY.get()) ? _livEnt89.m_21124_(NightfallPlagueModMobEffects.ATROPHY.get()).m_19564_() : 0));
				// Half of light hits, 25% overall, add f_19612_ for 90 ticks at amplifier 1.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 90, 1));
				}
			} else {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)),
						2 + (entity instanceof LivingEntity _livEnt108 && _livEnt108.m_21023_(NightfallPlagueModMobEffects.ATROPHY.get()) ? _livEnt108.m_21124_(NightfallPlagueModMobEffects.ATROPHY.get()).m_19564_() : 0));
				// Heavy hits give either f_19613_ alone or both f_19597_ and f_216964_, each
				// outcome 25% overall.
				if (Math.random() < 0.5) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 1));
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 25, 2));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 0));
				}
			}
		}
	}
}
