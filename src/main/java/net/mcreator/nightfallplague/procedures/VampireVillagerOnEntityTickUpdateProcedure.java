/*
 * Each call runs a fixed series of stages on one entity, and the stages share state only through
 * the persistent data keys burn_timer, hit_cooldown, vampire_timer, is_hostile and
 * ambient_sound_timer. A burn counter advances while the time and weather test holds. A 1% lunge
 * and an added effect depend on the distance to the m_5448_ entity. hit_cooldown counts down
 * toward the 0 that VampireVillagerEntityIsHurtProcedure requires. Past 8000 on vampire_timer the
 * entity picks a Player, or failing that a Villager, through findEntityInWorldRange, and below
 * 8000 it clears that choice.
 */
package net.mcreator.nightfallplague.procedures;

import java.util.Comparator;

import net.mcreator.nightfallplague.NightfallPlagueMod;
import net.mcreator.nightfallplague.entity.PalelurkerEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class VampireVillagerOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All five checks must hold for the timer to advance. Example: time 30000 gives 30000 %
		// 24000 = 6000, which is below 12500.
		if ((world.m_8044_() % 24000 < 12500) && world.m_46861_(BlockPos.m_274561_(x, y, z)) && !world.m_6106_().m_6533_() && !world.m_6106_().m_6534_() && !entity.m_20072_()) {
			// The count is not reset when the test fails, so it resumes from its stored value the
			// next time the test passes.
			entity.getPersistentData().m_128347_("burn_timer", ((entity.getPersistentData().m_128459_("burn_timer")) + 1));
			// Multiples of 15 emit particles and 160 triggers m_20254_(3) and a reset; 160 is not
			// a multiple of 15, so each cycle gives ten bursts, at 15 through 150, and none at
			// 160.
			if ((entity.getPersistentData().m_128459_("burn_timer")) % 15 == 0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, x, (y + 1), z, 2, 1, 1, 1, 0.02);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, x, (y + 1), z, 2, 1, 1, 1, 0.02);
			}
			if ((entity.getPersistentData().m_128459_("burn_timer")) % 160 == 0) {
				entity.m_20254_(3);
				entity.getPersistentData().m_128347_("burn_timer", 0);
			}
		}
		if (entity instanceof Mob _mob && (_mob.m_5912_())) {
			if (((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null)) {
				// The 1% roll comes before the distance check, and the m_5448_ entity must then be
				// closer than 12.
				if (Math.random() < 0.01) {
					if (entity.m_20182_().m_82554_((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20182_()) < 12) {
						// Only a PalelurkerEntity with DATA_cast set is held back; every other
						// type passes because the fallback is false.
						if (!((entity instanceof PalelurkerEntity _datEntB ? _datEntB.m_20088_().m_135370_(PalelurkerEntity.DATA_cast) : false))) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_()), entity.m_20186_(), ((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_())));
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123771_, x, (y + 1), z, 3, 1, 1, 1, 0.1);
							// The sound goes through m_5594_ when m_5776_ is false and through
							// m_7785_ otherwise.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack"))), SoundSource.HOSTILE, 1,
											1);
								} else {
									_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack"))),
											SoundSource.HOSTILE, 1, 1, false);
								}
							}
							// Tests the block one step along m_20154_ at y + 1. If m_60815_ holds,
							// m_5997_ gets a vector with y 0.7 and a flatter second push is queued
							// with queueServerWork after 5. If m_20069_ holds, m_20256_ sets a new
							// vector instead. Otherwise the entity is pushed along its offset to
							// the m_5448_ entity.
							if (world.m_8055_(BlockPos.m_274561_((x + (entity.m_20154_().f_82479_)), (y + 1), (z + (entity.m_20154_().f_82481_)))).m_60815_()) {
								entity.m_5997_((entity.m_20154_().f_82479_) * 0.5, 0.7, (entity.m_20154_().f_82481_) * 0.5);
								NightfallPlagueMod.queueServerWork(5, () -> {
									entity.m_5997_((entity.m_20154_().f_82479_) * 0.4, 0.1, (entity.m_20154_().f_82481_) * 0.4);
								});
							} else if (entity.m_20069_()) {
								entity.m_20256_(new Vec3((entity.m_20154_().f_82479_) * 0.7, (entity.m_20154_().f_82480_) * 0.2, (entity.m_20154_().f_82481_) * 0.7));
							} else {
								// Example: a m_5448_ entity 4 further along x and 2 along z gives
								// 1.2 and 0.6 as the horizontal parts, with 0.1 for y.
								entity.m_5997_((((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_()) - entity.m_20185_()) * 0.3, 0.1, (((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_()) - entity.m_20189_()) * 0.3);
							}
						}
					}
				}
			}
		}
		if (entity instanceof Mob _mob && (_mob.m_5912_())) {
			if (((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null)) {
				// The effect is added only beyond 13, so between 12 and 13 neither this nor the
				// lunge runs; it is also skipped where m_5776_ is true.
				if ((entity.m_20182_().m_82554_((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20182_()) > 13)) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 1, (false), (true)));
				}
			}
		}
		// Counts the 15 set by VampireVillagerEntityIsHurtProcedure down by one per call, stopping
		// at 0, so 15 calls pass before that procedure acts again.
		if (entity.getPersistentData().m_128459_("hit_cooldown") > 0) {
			entity.getPersistentData().m_128347_("hit_cooldown", ((entity.getPersistentData().m_128459_("hit_cooldown")) - 1));
		}
		// Nothing here lowers vampire_timer, so once past 8000 the first branch runs on every
		// later call. At exactly 8000 neither branch runs, and is_hostile keeps its last value.
		entity.getPersistentData().m_128347_("vampire_timer", ((entity.getPersistentData().m_128459_("vampire_timer")) + 1));
		if (entity.getPersistentData().m_128459_("vampire_timer") > 8000) {
			entity.getPersistentData().m_128379_("is_hostile", true);
			// A Player in the box grown by 6 selects the player branch, unless the nearest Player
			// found with range 14 has f_35937_ set; the Villager search runs only when the player
			// branch is not taken.
			if (!world.m_6443_(Player.class,
					new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(6), e -> true).isEmpty()
					&& !(findEntityInWorldRange(world, Player.class, x, y, z, 14) instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) {
				if (entity instanceof Mob _mobEnt) {
					{
						// Range 10 means a box 20 wide on each axis around (x, y, z), because
						// findEntityInWorldRange doubles the range.
						Entity _ent = findEntityInWorldRange(world, Player.class, x, y, z, 10);
						if (_ent instanceof LivingEntity _livingEntity)
							_mobEnt.m_6710_(_livingEntity);
					}
				}
			} else if (!world.m_6443_(Villager.class,
					new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(6), e -> true).isEmpty()) {
				if (entity instanceof Mob _mobEnt) {
					{
						Entity _ent = findEntityInWorldRange(world, Villager.class, x, y, z, 10);
						if (_ent instanceof LivingEntity _livingEntity)
							_mobEnt.m_6710_(_livingEntity);
					}
				}
			}
		}
		// Runs on every call below 8000, so any value set through m_6710_ elsewhere is overwritten
		// with null each time.
		if (entity.getPersistentData().m_128459_("vampire_timer") < 8000) {
			entity.getPersistentData().m_128379_("is_hostile", (false));
			if (entity instanceof Mob _entity)
				_entity.m_6710_(null);
		}
		// 获取当前计时器时间
		String timerKey = "ambient_sound_timer";
		double currentTimer = entity.getPersistentData().m_128459_(timerKey);

		// The reset value has a fraction, so the count seldom lands on 0; 123.4 steps down to 0.4
		// and then -0.6, which triggers here.
		if (currentTimer <= 0) {
			// 在倒计时归零时执行的逻辑
			if (Math.random() < 0.4) { // 40% 的概率播放环境音效
				if (world instanceof Level _level && !_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("entity.villager.ambient"))), SoundSource.HOSTILE, 1, 0.7f);
				}
			}
			// 重置倒计时（60-200 tick 随机间隔）
			entity.getPersistentData().m_128347_(timerKey, 60 + Math.random() * 140);
		} else {
			// 每 tick 减少倒计时
			entity.getPersistentData().m_128347_(timerKey, currentTimer - 1);
		}
	}

	/**
	 * Collects every entity of entityClass in a cube of side range * 2 centred on (x, y, z), sorts
	 * them by m_20275_ to that point and returns the first, or null when none is found.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor levelAccessor, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return levelAccessor.m_6443_(entityClass, AABB.m_165882_(new Vec3(x, y, z), range * 2, range * 2, range * 2), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
				.findFirst().orElse(null);
	}
}
