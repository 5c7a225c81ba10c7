/*
 * Drives one entity's behaviour each time it is called, in a fixed order: burning in daylight,
 * leaps toward its attack target, a ranged effect when that target is far, a periodic
 * bat-summoning cast, a reaction to being watched by the nearest player, and a low-health change
 * into a Blightwing. Counters (burn_timer, cast_timer, hit_cooldown, totem_timer) and the
 * wasObservedLastTick flag live in the entity's persistent data, so every behaviour advances only
 * across repeated calls. Follow-ups run later through NightfallPlagueMod.queueServerWork; the leap
 * follow-ups recheck that the entity is alive and still has a target.
 */
package net.mcreator.nightfallplague.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.nightfallplague.NightfallPlagueMod;
import net.mcreator.nightfallplague.entity.BlightwingEntity;
import net.mcreator.nightfallplague.entity.PalelurkerEntity;
import net.mcreator.nightfallplague.entity.VampirebatEntity;
import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * All members are static and the class keeps no instance state, so any value that must survive
 * between calls goes into persistent data.
 */
public class FProcedure {
	// Physics Configuration
	private static final double DRIP_CHANCE = 0.15;
	/**
	 * Per-call chance of the two leap branches for an empty block ahead; DRIP_CHANCE serves the
	 * two branches for a blocked one.
	 */
	private static final double SLIDE_CHANCE = 0.03;
	/**
	 * Multiplies the look vector's x and z for the blocked-ahead leap; FORCE_DRIP_UP is its
	 * vertical part.
	 */
	private static final double FORCE_DRIP_SIDEWAYS = 0.6;
	private static final double FORCE_DRIP_UP = 0.9;
	private static final double FORCE_SLIDE_SIDEWAYS = 0.8;
	private static final double FORCE_SLIDE_UP = 0.1;
	// Spell Configuration
	private static final double CAST_CHANCE = 0.4;
	private static final int CAST_INTERVAL = 300; // 15 seconds
	private static final int EFFECT_DURATION = 20; // 1 second
	/**
	 * Target distance beyond which the third block applies its effect.
	 */
	private static final double SLOWNESS_RANGE = 16.0;
	private static final int SLOWNESS_AMP = 1;
	private static final double SPAWN_RADIUS = 1.0;
	/**
	 * Bats are counted before the five new ones spawn, so with 4 nearby a cast still goes ahead
	 * and leaves 9.
	 */
	private static final int MAX_BATS = 5;
	/**
	 * Half-width of the search boxes, giving a cube 16 blocks across.
	 */
	private static final int VISUAL_RANGE = 8;
	/**
	 * Height above y for the cast particles and the bat spawns.
	 */
	private static final double HEIGHT_OFFSET = 1.0;

	/**
	 * Effects, spawns and searches are placed at the passed x, y, z, while the distance checks
	 * read the entity's live position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double bats_near = 0;
		// Daytime test: time of day modulo the 24000-tick cycle below 12500, sky visible from x,
		// y, z, neither m_6533_ nor m_6534_ set on the level data, and entity.m_20072_() false.
		if ((world.m_8044_() % 24000L) < 12500L && (world.m_46861_(BlockPos.m_274561_(x, y, z)) && !world.m_6106_().m_6533_() && !world.m_6106_().m_6534_() && !entity.m_20072_())) {
			// burn_timer is not reset when these conditions stop holding, so it resumes from its
			// count next time.
			entity.getPersistentData().m_128347_("burn_timer", (entity.getPersistentData().m_128459_("burn_timer") + 1));
			// 120 is a multiple of 15, so a full cycle shows 8 particle bursts.
			if (entity.getPersistentData().m_128459_("burn_timer") % 15 == 0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, x, (y + 1), z, 2, 1, 1, 1, 0.02);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, x, (y + 1), z, 2, 1, 1, 1, 0.02);
			}
			// Example: counts 15, 30 up to 105 give particles only; 120 gives particles, sets 4 of
			// fire and restarts the count at 0.
			if (entity.getPersistentData().m_128459_("burn_timer") % 120 == 0) {
				entity.m_20254_(4);
				entity.getPersistentData().m_128347_("burn_timer", 0);
			}
		}
		// Leaps need an aggressive mob whose target is more than 2 blocks away; a Palelurker with
		// DATA_cast set never leaps, which holds it still while casting.
		if (entity instanceof Mob _mob && _mob.m_5912_() && _mob.m_5448_() != null) {
			if (entity.m_20182_().m_82554_(_mob.m_5448_().m_20182_()) > 2
					&& !(entity instanceof PalelurkerEntity _palelurker && _palelurker.m_20088_().m_135370_(PalelurkerEntity.DATA_cast))) {
				// The probe is the block one up and one look-step ahead. The four branch
				// conditions split every case by whether it is empty, whether it can be replaced,
				// and entity.m_20069_(), so exactly one can match, and earlier failed rolls do not
				// lower its chance: 0.15 per call when blocked, 0.03 when empty.
				if (Math.random() < DRIP_CHANCE && (!world.m_46859_(BlockPos.m_274561_((x + entity.m_20154_().f_82479_), (y + 1), (z + entity.m_20154_().f_82481_))) && entity.m_20069_())) {
					{
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123771_, x, (y + 1), z, 3, 1, 1, 1, 0.1);
						// The server plays the sound for all nearby players; a client plays it
						// only locally.
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1);
							else
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1, false);
						}
					}
					// Aims at the target's x and z but the entity's own y, so the target's height
					// does not tilt the push.
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_mob.m_5448_().m_20185_(), entity.m_20186_(), _mob.m_5448_().m_20189_()));
					// The push adds to current motion; with a look vector of (1, 0, 0) it adds
					// (0.6, 0.9, 0).
					entity.m_5997_((entity.m_20154_().f_82479_ * FORCE_DRIP_SIDEWAYS), FORCE_DRIP_UP, (entity.m_20154_().f_82481_ * FORCE_DRIP_SIDEWAYS));
					{
						int _delayedTicks = 5;
						// Five ticks on, the entity re-aims at the target's full position and its
						// motion is replaced by 0.4 of the look vector plus 0.1 up; the checks
						// cover a death or lost target during the wait.
						NightfallPlagueMod.queueServerWork(_delayedTicks, () -> {
							if (entity.m_6084_() && entity instanceof Mob _entity && _entity.m_5448_() != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_entity.m_5448_().m_20185_(), _entity.m_5448_().m_20186_(), _entity.m_5448_().m_20189_()));
								entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.4), 0.1, (entity.m_20154_().f_82481_ * 0.4)));
							}
						});
					}
				} else if (Math.random() < DRIP_CHANCE && (!world.m_46859_(BlockPos.m_274561_((x + entity.m_20154_().f_82479_), (y + 1), (z + entity.m_20154_().f_82481_)))
						&& !world.m_8055_(BlockPos.m_274561_((x + entity.m_20154_().f_82479_), (y + 1), (z + entity.m_20154_().f_82481_))).m_247087_()
						&& !entity.m_20069_())) {
					{
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123771_, x, (y + 1), z, 3, 1, 1, 1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1);
							else
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1, false);
						}
					}
					// Same leap as the first branch, taken when entity.m_20069_() is false and the
					// block ahead cannot be replaced.
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_mob.m_5448_().m_20185_(), entity.m_20186_(), _mob.m_5448_().m_20189_()));
					entity.m_5997_((entity.m_20154_().f_82479_ * FORCE_DRIP_SIDEWAYS), FORCE_DRIP_UP, (entity.m_20154_().f_82481_ * FORCE_DRIP_SIDEWAYS));
					{
						int _delayedTicks = 5;
						NightfallPlagueMod.queueServerWork(_delayedTicks, () -> {
							if (entity.m_6084_() && entity instanceof Mob _entity && _entity.m_5448_() != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_entity.m_5448_().m_20185_(), _entity.m_5448_().m_20186_(), _entity.m_5448_().m_20189_()));
								entity.m_20256_(new Vec3((entity.m_20154_().f_82479_ * 0.4), 0.1, (entity.m_20154_().f_82481_ * 0.4)));
							}
						});
					}
				} else if (Math.random() < SLIDE_CHANCE && (world.m_46859_(BlockPos.m_274561_((x + entity.m_20154_().f_82479_), (y + 1), (z + entity.m_20154_().f_82481_)))) && entity.m_20069_()) {
					{
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123771_, x, (y + 1), z, 3, 1, 1, 1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1);
							else
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1, false);
						}
					}
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_mob.m_5448_().m_20185_(), entity.m_20186_(), _mob.m_5448_().m_20189_()));
					// A slide is low and long: 0.8 of the look vector sideways and 0.1 up,
					// followed by a one-tick re-aim with no motion reset.
					entity.m_5997_((entity.m_20154_().f_82479_ * FORCE_SLIDE_SIDEWAYS), FORCE_SLIDE_UP, (entity.m_20154_().f_82481_ * FORCE_SLIDE_SIDEWAYS));
					{
						int _delayedTicks = 1;
						NightfallPlagueMod.queueServerWork(_delayedTicks, () -> {
							if (entity.m_6084_() && entity instanceof Mob _entity && _entity.m_5448_() != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_entity.m_5448_().m_20185_(), _entity.m_5448_().m_20186_(), _entity.m_5448_().m_20189_()));
							}
						});
					}
				} else if (Math.random() < SLIDE_CHANCE && ((world.m_46859_(BlockPos.m_274561_((x + entity.m_20154_().f_82479_), (y + 1), (z + entity.m_20154_().f_82481_)))
						|| world.m_8055_(BlockPos.m_274561_((x + entity.m_20154_().f_82479_), (y + 1), (z + entity.m_20154_().f_82481_))).m_247087_())
						&& !entity.m_20069_())) {
					{
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123771_, x, (y + 1), z, 3, 1, 1, 1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1);
							else
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1, false);
						}
					}
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_mob.m_5448_().m_20185_(), entity.m_20186_(), _mob.m_5448_().m_20189_()));
					// Strongest horizontal push, 1.0 of the look vector, for an empty or
					// replaceable block ahead with entity.m_20069_() false.
					entity.m_5997_((entity.m_20154_().f_82479_ * 1.0), FORCE_SLIDE_UP, (entity.m_20154_().f_82481_ * 1.0));
					{
						int _delayedTicks = 1;
						NightfallPlagueMod.queueServerWork(_delayedTicks, () -> {
							if (entity.m_6084_() && entity instanceof Mob _entity && _entity.m_5448_() != null) {
								entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(_entity.m_5448_().m_20185_(), _entity.m_5448_().m_20186_(), _entity.m_5448_().m_20189_()));
							}
						});
					}
				}
			}
		}
		if (entity instanceof Mob _mob && _mob.m_5912_() && _mob.m_5448_() != null) {
			// The effect lasts 20 ticks and is reapplied on each call while the target stays
			// beyond 16 blocks, only on the server side.
			if (entity.m_20182_().m_82554_(_mob.m_5448_().m_20182_()) > SLOWNESS_RANGE) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, EFFECT_DURATION, SLOWNESS_AMP, (true), (true)));
			}
		}
		if (entity instanceof Mob _mob && _mob.m_5912_() && _mob.m_5448_() != null) {
			// cast_timer climbs to CAST_INTERVAL and stays there; only a successful cast resets
			// it, so a failed roll or too many bats repeats the attempt on every call.
			if (entity.getPersistentData().m_128459_("cast_timer") < CAST_INTERVAL)
				entity.getPersistentData().m_128347_("cast_timer", (entity.getPersistentData().m_128459_("cast_timer") + 1));
			if (entity.getPersistentData().m_128459_("cast_timer") == CAST_INTERVAL) {
				bats_near = 0;
				{
					Vec3 _center = new Vec3(x, y, z);
							// Every entity in the cube is fetched and sorted by distance, and only
							// VampirebatEntity instances add to the count.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(VISUAL_RANGE), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof VampirebatEntity) {
							bats_near = bats_near + 1;
						}
					}
				}
				// At 0.4 per attempt, the chance that three attempts all fail is 0.6^3 = 0.216.
				if ((Math.random() < CAST_CHANCE) && (bats_near < MAX_BATS)) {
					// Setting DATA_cast stops the leap branches until the delayed task clears it.
					if (entity instanceof PalelurkerEntity _palelurker)
						_palelurker.m_20088_().m_135381_(PalelurkerEntity.DATA_cast, true);
					if (entity instanceof LivingEntity _livingEntity) {
						// The name check stops a repeat cast from stacking a second -1.0 on
						// attribute f_22279_.
						AttributeModifier modifier = new AttributeModifier("nightfall_plague:stop_cast", -1.0, AttributeModifier.Operation.ADDITION);
						if (_livingEntity.m_21051_(Attributes.f_22279_).m_22122_().stream().noneMatch(e -> e.m_22214_().equals(modifier.m_22214_()))) {
							_livingEntity.m_21051_(Attributes.f_22279_).m_22118_(modifier);
						}
					}
					{
						// The task uses the x, y, z captured now, so particles and bats appear
						// where the cast began even if the entity moves.
						int _delayedTicks = 20;
						NightfallPlagueMod.queueServerWork(_delayedTicks, () -> {
							// Nine single particles on a 3 by 3 grid around the cast point.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123778_, (x + 1), (y + HEIGHT_OFFSET), z, 1, 1, 2, 1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123778_, (x - 1), (y + HEIGHT_OFFSET), z, 1, 1, 2, 1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123778_, x, (y + HEIGHT_OFFSET), (z + 1), 1, 1, 2, 1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123778_, x, (y + HEIGHT_OFFSET), (z - 1), 1, 1, 2, 1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123778_, (x + 1), (y + HEIGHT_OFFSET), (z - 1), 1, 1, 2, 1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123778_, (x - 1), (y + HEIGHT_OFFSET), (z + 1), 1, 1, 2, 1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123778_, (x - 1), (y + HEIGHT_OFFSET), (z - 1), 1, 1, 2, 1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123778_, (x + 1), (y + HEIGHT_OFFSET), (z + 1), 1, 1, 2, 1, 0.1);
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123778_, x, (y + HEIGHT_OFFSET), z, 1, 1, 2, 1, 0.1);
							if (entity instanceof PalelurkerEntity _palelurker)
								_palelurker.m_20088_().m_135381_(PalelurkerEntity.DATA_cast, false);
							if (entity instanceof LivingEntity _livingEntity) {
								// Removes every modifier named stop_cast, undoing the one added
								// when the cast began.
								_livingEntity.m_21051_(Attributes.f_22279_).m_22122_().forEach(attribute -> {
									if (attribute.m_22214_().equals("nightfall_plague:stop_cast")) {
										_livingEntity.m_21051_(Attributes.f_22279_).m_22130_(attribute);
									}
								});
							}
							{
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, EFFECT_DURATION, 1, (false), (true)));
								}
							}
							if (world instanceof ServerLevel _serverLevel) {
								// Five bats spawn at the centre and at SPAWN_RADIUS along each
								// horizontal axis, each with its motion zeroed.
								Entity entityToSpawn = NightfallPlagueModEntities.VAMPIREBAT.get().m_262496_(_serverLevel, BlockPos.m_274561_((x - SPAWN_RADIUS), (y + HEIGHT_OFFSET), z), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _serverLevel) {
								Entity entityToSpawn = NightfallPlagueModEntities.VAMPIREBAT.get().m_262496_(_serverLevel, BlockPos.m_274561_(x, (y + HEIGHT_OFFSET), z), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _serverLevel) {
								Entity entityToSpawn = NightfallPlagueModEntities.VAMPIREBAT.get().m_262496_(_serverLevel, BlockPos.m_274561_((x + SPAWN_RADIUS), (y + HEIGHT_OFFSET), z), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _serverLevel) {
								Entity entityToSpawn = NightfallPlagueModEntities.VAMPIREBAT.get().m_262496_(_serverLevel, BlockPos.m_274561_(x, (y + HEIGHT_OFFSET), (z - SPAWN_RADIUS)), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
							if (world instanceof ServerLevel _serverLevel) {
								Entity entityToSpawn = NightfallPlagueModEntities.VAMPIREBAT.get().m_262496_(_serverLevel, BlockPos.m_274561_(x, (y + HEIGHT_OFFSET), (z + SPAWN_RADIUS)), MobSpawnType.MOB_SUMMONED);
								if (entityToSpawn != null) {
									entityToSpawn.m_20334_(0, 0, 0);
								}
							}
						});
					}
					// The reset happens now, not when the task runs, so the next cast needs a full
					// CAST_INTERVAL counted from this call.
					entity.getPersistentData().m_128347_("cast_timer", 0);
				}
			}
		}
		// hit_cooldown only counts down toward 0 in this method.
		if (entity.getPersistentData().m_128459_("hit_cooldown") > 0)
			entity.getPersistentData().m_128347_("hit_cooldown", (entity.getPersistentData().m_128459_("hit_cooldown") - 1));
		LivingEntity vamp = (entity instanceof LivingEntity md) ? md : null;
		// The nearest player within 64 blocks of the entity, chosen apart from the mob's attack
		// target.
		Player target = (entity instanceof LivingEntity le) ? le.m_9236_().m_45930_(le, 64.0) : null;
		if (vamp != null && target != null) {
			boolean isCurrentlyObserved = false;
			// Observation needs the player to be using item f_151059_; otherwise the flag is
			// false, and an earlier observation ends on this call.
			if (target.m_6117_() && target.m_21211_().m_150930_(Items.f_151059_)) {
				Vec3 eye = target.m_20299_(1.0F);
				Vec3 look = target.m_20252_(1.0F);
				// One point near the feet and one near the head; seeing either counts.
				Vec3[] observationPoints = new Vec3[]{
						vamp.m_20182_().m_82520_(0, 0.2, 0),
						vamp.m_20182_().m_82520_(0, 1.85, 0)
				};
				for (Vec3 p : observationPoints) {
					Vec3 toPoint = p.m_82546_(eye).m_82541_();
					// A dot product above 0.82 between unit vectors puts the point within about 35
					// degrees of the player's look direction.
					if (look.m_82526_(toPoint) > 0.82) {
						ClipContext ctx = new ClipContext(eye, p, ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, target);
						// A miss means the ray from the eye to the point hit no block's visual
						// shape; fluids are ignored.
						if (vamp.m_9236_().m_45547_(ctx).m_6662_() == HitResult.Type.MISS) {
							isCurrentlyObserved = true;
							break;
						}
					}
				}
			}
			// Comparing with the stored flag makes each sound play once per change rather than on
			// every call.
			boolean wasObserved = vamp.getPersistentData().m_128471_("wasObservedLastTick");
			if (isCurrentlyObserved && !wasObserved) {
				vamp.m_9236_().m_5594_(null, vamp.m_20183_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 0.7f, 0.4f);
			} else if (!isCurrentlyObserved && wasObserved) {
				vamp.m_9236_().m_5594_(null, vamp.m_20183_(), SoundEvents.f_12052_, SoundSource.HOSTILE, 0.5f, 1.2f);
			}
			if (isCurrentlyObserved) {
				// A 5-tick effect renewed on each observed call, so it lapses soon after the gaze
				// leaves.
				vamp.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 5, 0, false, false));
			}
			vamp.getPersistentData().m_128379_("wasObservedLastTick", isCurrentlyObserved);
		}
		// A non-living entity yields -1 here, which also passes the check. A dying body does not.
		if ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21223_() : -1) <= 6 && entity.m_6084_()) {
			// totem_timer keeps its count if health rises above 6 again.
			entity.getPersistentData().m_128347_("totem_timer", (entity.getPersistentData().m_128459_("totem_timer") + 1));
			if (entity.getPersistentData().m_128459_("totem_timer") % 20 == 0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123759_, x, (y + 1), z, 3, 1, 1, 1, 0.1);
			}
			// At 200 counts, the tenth particle burst, the entity turns into a Blightwing: sound,
			// an effect on the nearest player, the spawn, then removal.
			if (entity.getPersistentData().m_128459_("totem_timer") % 200 == 0) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123767_, x, (y + 1), z, 6, 1, 1, 1, 0.1);
				{
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1);
						else
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack")), SoundSource.HOSTILE, 1, 1, false);
					}
				}
				// Only the nearest player inside the 16-block cube gets f_216964_ for 40 ticks.
				if (findEntityInWorldRange(world, Player.class, x, y, z, VISUAL_RANGE) instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 40, 1, (false), (true)));
				if (world instanceof ServerLevel _serverLevel) {
					Entity entityToSpawn = NightfallPlagueModEntities.BLIGHTWING.get().m_262496_(_serverLevel, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
					}
				}
				// Takes the nearest Blightwing in a 6-block cube, which is the new one unless
				// another stands closer, and copies the Palelurker's DATA_skin_id, or 0 for other
				// entity types.
				if (findEntityInWorldRange(world, BlightwingEntity.class, x, y, z, 3.0) instanceof BlightwingEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(BlightwingEntity.DATA_skin_id, entity instanceof PalelurkerEntity _palelurkerInst ? _palelurkerInst.m_20088_().m_135370_(PalelurkerEntity.DATA_skin_id) : 0);
				// Removal comes last so the copy above can still read this entity's data.
				if (!entity.m_9236_().m_5776_()) {
					entity.m_146870_();
				}
			}
		}
	}

	/**
	 * The box is a cube of side range * 2 centred on the point, so corners reach range * √3, about
	 * 13.9 for 8; matches are sorted by squared distance and the nearest is returned, or null if
	 * none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range * 2, range * 2, range * 2), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst().orElse(null);
	}
}
