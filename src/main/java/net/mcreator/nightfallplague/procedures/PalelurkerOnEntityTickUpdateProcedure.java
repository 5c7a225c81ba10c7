/*
 * Handles one update for the given entity, with extra steps when it is a PalelurkerEntity. Several
 * independent checks run in a fixed order: a timed condition that calls m_20254_, a low-health
 * exit that spawns a BLIGHTWING, passes on DATA_skin_id and removes the entity, target-driven
 * leaps, a distance-based effect, a summoning cast and a cooldown countdown. Both counters,
 * "cast_timer" and "hit_cooldown", live in the entity's persistent data. The DATA_cast flag raised
 * by the cast blocks the leaps until it is cleared. Follow-up steps are queued through
 * NightfallPlagueMod.queueServerWork and later reuse the coordinates captured in this call.
 */
package net.mcreator.nightfallplague.procedures;

import java.util.Comparator;

import net.mcreator.nightfallplague.NightfallPlagueMod;
import net.mcreator.nightfallplague.entity.BlightwingEntity;
import net.mcreator.nightfallplague.entity.PalelurkerEntity;
import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PalelurkerOnEntityTickUpdateProcedure {
	/**
	 * The x, y, z arguments place every block check, particle, sound and spawn. Distances to the
	 * target instead come from the entity's own m_20182_ position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once, so nothing below runs.
		if (entity == null)
			return;
		// The value is taken modulo 24000 and the first 12500 of each cycle pass; for example,
		// 30000 leaves 6000, which passes. The other four conditions must also hold before
		// m_20254_(1) runs.
		if (world.m_8044_() % 24000 < 12500 && world.m_46861_(BlockPos.m_274561_(x, y, z)) && !world.m_6106_().m_6533_() && !world.m_6106_().m_6534_() && !entity.m_20072_()) {
			entity.m_20254_(1);
		}
		// An entity that is not a LivingEntity yields -1, which counts as below 6, so it also
		// takes this branch. A dying body does not.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 6 && entity.m_6084_()) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123767_, x, (y + 1), z, 6, 1, 1, 1, 0.1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			// Only the single nearest Player in the search box gets the effect, for 40 with
			// amplifier 1. A range of 8 gives a box 16 wide. If no player is in the box, the
			// search returns null and no effect is applied.
			if (findEntityInWorldRange(world, Player.class, x, y, z, 8) instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 40, 1, false, true));
			}
			if (world instanceof ServerLevel _level) {
				// The BLIGHTWING is spawned before the range-3 search below so that the search can
				// find it. Its motion is zeroed with m_20334_(0, 0, 0).
				Entity entityToSpawn = NightfallPlagueModEntities.BLIGHTWING.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_(0, 0, 0);
				}
			}
			// The nearest BlightwingEntity in the box takes the skin id, and it need not be the
			// one just spawned. An entity that is not a PalelurkerEntity passes 0.
			if (findEntityInWorldRange(world, BlightwingEntity.class, x, y, z, 3) instanceof BlightwingEntity _entity)
				_entity.m_20088_().m_135381_(BlightwingEntity.DATA_skin_id, entity instanceof PalelurkerEntity _datEntI ? _datEntI.m_20088_().m_135370_(PalelurkerEntity.DATA_skin_id) : 0);
			// Removal comes last so the skin id has already been read. When m_5776_ is true the
			// entity stays.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
		}
		// Leaps need three things: the block at x, y-1, z must fail m_46859_, the entity must be a
		// Mob with m_5912_ true, and its m_5448_ target must be non-null.
		if (!world.m_46859_(BlockPos.m_274561_(x, (y - 1), z)) && entity instanceof Mob _entity && _entity.m_5912_()
				&& (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null) {
			// A distance of exactly 12 or more skips leaping, and so does a raised DATA_cast. The
			// cast below keeps DATA_cast true through its queued delay.
			if (entity.m_20182_().m_82554_((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20182_()) < 12 && !(entity instanceof PalelurkerEntity _datEntB && _datEntB.m_20088_().m_135370_(PalelurkerEntity.DATA_cast))) {
				// Tests the block one step ahead along the x and z parts of m_20154_, at y+1. The
				// leap only happens when m_20069_ is also false.
				if (!world.m_46859_(BlockPos.m_274561_((x + entity.m_20154_().f_82479_), (y + 1), (z + entity.m_20154_().f_82481_))) && !entity.m_20069_()) {
					// On a 25% roll the entity faces the target at its own height and is pushed up
					// 0.9 and forward 0.6 times its facing. After a queued delay of 5 it gets a
					// smaller 0.4/0.1 push, and one unit after that it turns to face the target
					// fully.
					if (Math.random() < 0.25) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123771_, x, (y + 1), z, 3, 1, 1, 1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1, false);
							}
						}
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(), (entity.m_20186_()),
								(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_()));
						_entity.m_5997_((entity.m_20154_().f_82479_) * 0.6, 0.9, (entity.m_20154_().f_82481_) * 0.6);
						NightfallPlagueMod.queueServerWork(5, () -> {
							// The lambda reads m_20154_ when it runs, so this second push follows
							// the facing at that later moment.
							_entity.m_5997_(entity.m_20154_().f_82479_ * 0.4, 0.1, entity.m_20154_().f_82481_ * 0.4);
							NightfallPlagueMod.queueServerWork(1,
									() -> { if (_entity.m_5448_() != null) _entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(),
											(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_())); });
						});
					}
				} else if (_entity.m_20069_()) {
					// Reached whenever m_20069_ is true. The same block-ahead test then chooses
					// between a 25% leap and a 3% dash.
					if (!world.m_46859_(BlockPos.m_274561_((x + entity.m_20154_().f_82479_), (y + 1), (z + entity.m_20154_().f_82481_)))) {
						if (Math.random() < 0.25) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123771_, x, (y + 1), z, 3, 1, 1, 1, 0.1);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1, false);
								}
							}
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(), (entity.m_20186_()),
									(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_()));
							// Only the upward part differs from the leap above: 1.2 instead of
							// 0.9.
							_entity.m_5997_((entity.m_20154_().f_82479_) * 0.6, 1.2, (entity.m_20154_().f_82481_) * 0.6);
							NightfallPlagueMod.queueServerWork(5, () -> {
								_entity.m_5997_(entity.m_20154_().f_82479_ * 0.4, 0.1, entity.m_20154_().f_82481_ * 0.4);
								NightfallPlagueMod.queueServerWork(1,
										() -> { if (_entity.m_5448_() != null) _entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(),
												(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_())); });
							});
						}
					} else {
						// Here the block ahead passes m_46859_, so only a 3% roll acts, and the
						// push aims at the target instead of along the facing.
						if (Math.random() < 0.03) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123771_, x, (y + 1), z, 3, 1, 1, 1, 0.1);
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1, false);
								}
							}
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(), (entity.m_20186_()),
									(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_()));
							// The push is 0.15 of the x and z gap, plus 0.1 upward. For example, a
							// target 10 blocks away on x gives a push of 1.5 on x.
							_entity.m_5997_((((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_()) - entity.m_20185_()) * 0.15, 0.1,
									(((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_()) - entity.m_20189_()) * 0.15);
							// Only the final facing step is queued, one unit later, with no second
							// push.
							NightfallPlagueMod.queueServerWork(1,
									() -> { if (_entity.m_5448_() != null) _entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(),
											(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_())); });
						}
					}
				} else {
					// Reached when m_20069_ is false and the block ahead passes m_46859_. It is
					// the same 3% dash, but twice as strong.
					if (Math.random() < 0.03) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123771_, x, (y + 1), z, 3, 1, 1, 1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1, false);
							}
						}
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(), (entity.m_20186_()),
								(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_()));
						// The push is 0.3 of the gap, so a target 10 away on x gives 3 on x. The
						// push grows with distance up to the limit of 12 set above.
						_entity.m_5997_((((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_()) - entity.m_20185_()) * 0.3, 0.1,
								(((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_()) - entity.m_20189_()) * 0.3);
						NightfallPlagueMod.queueServerWork(1,
								() -> { if (_entity.m_5448_() != null) _entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20189_())); });
					}
				}
			}
		}
		// Beyond 14 the entity gives itself f_19596_ for 20 with amplifier 1, reapplied on every
		// call while it stays that far. Between 12 and 14, neither this effect nor a leap applies.
		if (entity instanceof Mob _entity && _entity.m_5912_() && (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null) {
			if (entity.m_20182_().m_82554_((entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null).m_20182_()) > 14) {
				if (entity instanceof LivingEntity _entity2 && !_entity2.m_9236_().m_5776_()) {
					_entity2.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 20, 1, false, true));
				}
			}
		}
		if (entity instanceof Mob _entity && _entity.m_5912_() && (entity instanceof Mob _mobTgt ? _mobTgt.m_5448_() : null) != null) {
			// The counter rises by 1 per call only while a target is held, and it stops at 300.
			// Without a target it keeps its value instead of resetting.
			if (entity.getPersistentData().m_128459_("cast_timer") < 300) {
				entity.getPersistentData().m_128347_("cast_timer", (entity.getPersistentData().m_128459_("cast_timer") + 1));
			}
			// At 300, each call rolls a 40% chance. A failed roll leaves the timer at 300, so the
			// roll repeats on later calls until one succeeds.
			if (entity.getPersistentData().m_128459_("cast_timer") == 300) {
				if (Math.random() < 0.4) {
					if (entity instanceof PalelurkerEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(PalelurkerEntity.DATA_cast, true);
					if (entity instanceof LivingEntity _entity2) {
						// The -1 ADDITION modifier on f_22279_ is added only when no modifier with
						// the same m_22214_ is present. A second cast before removal therefore
						// adds nothing.
						AttributeModifier modifier = new AttributeModifier("nightfall_plague:stop_cast", -1, AttributeModifier.Operation.ADDITION);
						if (_entity2.m_21051_(Attributes.f_22279_).m_22122_().stream().noneMatch(attr -> attr.m_22214_().equals(modifier.m_22214_()))) {
							_entity2.m_21051_(Attributes.f_22279_).m_22118_(modifier);
						}
					}
					// The queued work keeps the x, y and z of this call. Particles and bats
					// therefore appear where the cast began, even if the entity has moved since.
					NightfallPlagueMod.queueServerWork(20, () -> {
						// Nine bursts at y+1: the eight x/z neighbours at offset 1, plus the
						// centre.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123778_, (x + 1), (y + 1), z, 1, 1, 2, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123778_, (x - 1), (y + 1), z, 1, 1, 2, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123778_, x, (y + 1), (z + 1), 1, 1, 2, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123778_, x, (y + 1), (z - 1), 1, 1, 2, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123778_, (x + 1), (y + 1), (z - 1), 1, 1, 2, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123778_, (x - 1), (y + 1), (z + 1), 1, 1, 2, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123778_, (x - 1), (y + 1), (z - 1), 1, 1, 2, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123778_, (x + 1), (y + 1), (z + 1), 1, 1, 2, 1, 0.1);
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123778_, x, (y + 1), z, 1, 1, 2, 1, 0.1);
						// Clearing DATA_cast re-enables leaps, and it does so even if the target
						// was lost during the delay.
						if (entity instanceof PalelurkerEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(PalelurkerEntity.DATA_cast, false);
						if (entity instanceof LivingEntity _entity2) {
							// A modifier is removed when its m_22214_ equals the same name string
							// used when it was added.
							_entity2.m_21051_(Attributes.f_22279_).m_22122_().forEach(attr -> {
								if (attr.m_22214_().equals("nightfall_plague:stop_cast")) {
									_entity2.m_21051_(Attributes.f_22279_).m_22130_(attr);
								}
							});
						}
						// When the cast ends, the entity gets f_19609_ for 20 with amplifier 1.
						if (entity instanceof LivingEntity _entity2 && !_entity2.m_9236_().m_5776_()) {
							_entity2.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 1, false, true));
						}
						// Five VAMPIREBAT spawns at y+1 form a plus shape: the centre and one step
						// to each side along x and z. Each spawn has its motion zeroed.
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = NightfallPlagueModEntities.VAMPIREBAT.get().m_262496_(_level, BlockPos.m_274561_((x - 1), (y + 1), z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = NightfallPlagueModEntities.VAMPIREBAT.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 1), z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = NightfallPlagueModEntities.VAMPIREBAT.get().m_262496_(_level, BlockPos.m_274561_((x + 1), (y + 1), z), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = NightfallPlagueModEntities.VAMPIREBAT.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 1), (z - 1)), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = NightfallPlagueModEntities.VAMPIREBAT.get().m_262496_(_level, BlockPos.m_274561_(x, (y + 1), (z + 1)), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_20334_(0, 0, 0);
							}
						}
					});
					// The reset runs now rather than in the queued work, so the count toward 300
					// starts again during the delay of 20.
					entity.getPersistentData().m_128347_("cast_timer", 0);
				}
			}
		}
		// hit_cooldown drops by 1 per call while it is positive, whatever the target state, and
		// this file never raises it.
		if (entity.getPersistentData().m_128459_("hit_cooldown") > 0) {
			entity.getPersistentData().m_128347_("hit_cooldown", (entity.getPersistentData().m_128459_("hit_cooldown") - 1));
		}
	}

	/**
	 * Returns the entity of the given class nearest to (x, y, z) by m_20275_, or null if there is
	 * none. It searches the box built by AABB.m_165882_ with each size equal to range*2.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityType, double x, double y, double z, double range) {
		return world.m_6443_(entityType, AABB.m_165882_(new Vec3(x, y, z), range * 2, range * 2, range * 2), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst().orElse(null);
	}
}
