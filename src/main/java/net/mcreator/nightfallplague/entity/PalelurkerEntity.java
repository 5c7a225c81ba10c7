/*
 * Defines a raider mob that switches between two modes. In one it fights normally: during an
 * active raid (estaEnRaidActiva), while it has the f_19607_ effect, or while enragedCooldown is
 * above zero after an attacker hurt it. In the other it avoids exposure, judged by the level
 * checks m_46461_, m_46471_ and m_46470_ and by m_45527_ at its position. findShelterPos is the
 * shared search behind the shade goal, the melee goal's gates and the stalker look goal. On the
 * server, m_8107_ adds raid effects, runs the cooldown, builds up burn_timer in persistent data
 * and re-picks targets every 10 ticks. On the client, m_8119_ drives the four AnimationStates
 * through the condition procedures.
 */
package net.mcreator.nightfallplague.entity;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.mcreator.nightfallplague.procedures.FProcedure;
import net.mcreator.nightfallplague.procedures.PalelurkerAttackConditionProcedure;
import net.mcreator.nightfallplague.procedures.PalelurkerBiteConditionProcedure;
import net.mcreator.nightfallplague.procedures.PalelurkerCastConditionProcedure;
import net.mcreator.nightfallplague.procedures.PalelurkerEntityDiesProcedure;
import net.mcreator.nightfallplague.procedures.PalelurkerEntityIsHurtProcedure;
import net.mcreator.nightfallplague.procedures.PalelurkerOnInitialEntitySpawnProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.network.PlayMessages;

public class PalelurkerEntity extends Raider {

	/**
	 * Each entry of the int array is a per-wave spawn count, so the first five entries add none of
	 * this raider and the last three add 1, 1 and then 2.
	 */
	public static final Raid.RaiderType RAIDER_TYPE = Raid.RaiderType.create("NIGHT_BLEEDER",
			NightfallPlagueModEntities.NIGHT_BLEEDER.get(), new int[] { 0, 0, 0, 0, 0, 1, 1, 2 });

	/**
	 * Five synched values get their defaults in m_8097_ and are written and read back under the
	 * "Data..." keys in m_7380_ and m_7378_.
	 */
	public static final EntityDataAccessor<Integer> DATA_skin_id = SynchedEntityData.m_135353_(PalelurkerEntity.class,
			EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_attack = SynchedEntityData.m_135353_(PalelurkerEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_cast = SynchedEntityData.m_135353_(PalelurkerEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_bite = SynchedEntityData.m_135353_(PalelurkerEntity.class,
			EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Boolean> DATA_run = SynchedEntityData.m_135353_(PalelurkerEntity.class,
			EntityDataSerializers.f_135035_);
	
	/**
	 * m_8119_ starts these from the tick count f_19797_: idle on every client tick, the other
	 * three only while their condition procedure returns true.
	 */
	public final AnimationState idleAnimationState = new AnimationState();
	public final AnimationState castAnimationState = new AnimationState();
	public final AnimationState attackAnimationState = new AnimationState();
	public final AnimationState biteAnimationState = new AnimationState();
	
	/**
	 * Ticks left in the enraged state. m_6469_ sets it to 100 when the damage has a non-null
	 * m_7639_ source, and m_8107_ holds it at 100 while a target exists. While it is above zero
	 * the shade and stalker goals refuse to run, and the melee goal falls back to its default
	 * checks.
	 */
	private int enragedCooldown = 0;

	public PalelurkerEntity(EntityType<PalelurkerEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 40; 
		this.m_21557_(false);
		this.m_274367_(1.6f);
		this.m_21441_(BlockPathTypes.WATER, 0);
	}

	/**
	 * Ignores the packet's contents and builds the mob from the registered NIGHT_BLEEDER type.
	 */
	public PalelurkerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NightfallPlagueModEntities.NIGHT_BLEEDER.get(), world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Each accessor must be given a default here, before m_7378_ or the other accessors can
		// set or read it; otherwise skin is 0 and every flag false.
		this.f_19804_.m_135372_(DATA_skin_id, 0);
		this.f_19804_.m_135372_(DATA_attack, false);
		this.f_19804_.m_135372_(DATA_cast, false);
		this.f_19804_.m_135372_(DATA_bite, false);
		this.f_19804_.m_135372_(DATA_run, false);
	}

	// --- MÉTODOS AUXILIARES ---

	public boolean estaEnRaidActiva() {
		// Both parts are needed, because m_37886_() on its own can be true while m_37885_()
		// returns null.
		return this.m_37886_() && this.m_37885_() != null;
	}

	/**
	 * Passes requirePath true, so every candidate may cost a path computation. The melee and
	 * stalker goals call this on every check they make.
	 */
	public boolean hasShelterOrWaterNearby() {
		return findShelterPos(true) != null;
	}

	/**
	 * Returns the first match in scan order, starting from the -12 corner on x and z, and not the
	 * nearest. Each pass covers 13 x 13 columns (steps of 2 across -12..12) and 7 heights (-3..3),
	 * which is 1183 positions. When requirePath is true, a match also needs m_7864_(pos, 0) to
	 * return a path. If no pass finds a match, the result is null.
	 */
	@Nullable
	public BlockPos findShelterPos(boolean requirePath) {
		BlockPos mobPos = this.m_20183_();
		boolean priorizarAgua = this.m_6060_();
		int radius = 12;

		// When m_6060_() is true, positions holding the f_76193_ fluid are tried before any
		// covered spot.
		if (priorizarAgua) {
			for (int x = -radius; x <= radius; x += 2) {
				for (int z = -radius; z <= radius; z += 2) {
					for (int y = -3; y <= 3; y++) {
						BlockPos pos = mobPos.m_7918_(x, y, z);
						if (this.m_9236_().m_6425_(pos).m_192917_(Fluids.f_76193_)) {
							if (!requirePath || this.m_21573_().m_7864_(pos, 0) != null) {
								return pos;
							}
						}
					}
				}
			}
		}

		for (int x = -radius; x <= radius; x += 2) {
			for (int z = -radius; z <= radius; z += 2) {
				for (int y = -3; y <= 3; y++) {
					BlockPos pos = mobPos.m_7918_(x, y, z);
					
					// A covered spot is one where m_45527_ is false, the block passes m_60795_ and
					// the block below it passes m_280555_.
					if (!this.m_9236_().m_45527_(pos) 
							&& this.m_9236_().m_8055_(pos).m_60795_()
							&& this.m_9236_().m_8055_(pos.m_7495_()).m_280555_()) {
						
						if (!requirePath || this.m_21573_().m_7864_(pos, 0) != null) {
							return pos;
						}
					}
				}
			}
		}

		// The fluid pass runs at most once: here it comes last, only when the opening pass above
		// was skipped.
		if (!priorizarAgua) {
			for (int x = -radius; x <= radius; x += 2) {
				for (int z = -radius; z <= radius; z += 2) {
					for (int y = -3; y <= 3; y++) {
						BlockPos pos = mobPos.m_7918_(x, y, z);
						if (this.m_9236_().m_6425_(pos).m_192917_(Fluids.f_76193_)) {
							if (!requirePath || this.m_21573_().m_7864_(pos, 0) != null) {
								return pos;
							}
						}
					}
				}
			}
		}

		return null;
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();

		this.m_21573_().m_26575_().m_77355_(true);

		// Target goals go into f_21346_. HurtByTargetGoal comes first at priority 1, ahead of the
		// player, villager and golem scans.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());

		// Both this goal and the melee goal hold the MOVE flag, and this one has the lower
		// priority number, so while it runs it takes movement away from the melee goal.
		this.f_21345_.m_25352_(1, new PalelurkerSmartShadeGoal(this));

		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			public boolean m_8036_() {
				// The fight-mode overrides (effect, raid, enraged) skip every shade rule and use
				// the stock start check.
				if (PalelurkerEntity.this.m_21023_(MobEffects.f_19607_) || PalelurkerEntity.this.estaEnRaidActiva() || PalelurkerEntity.this.enragedCooldown > 0) {
					return super.m_8036_();
				}

				// Outside the level condition that m_8107_ names esDeDia and climaDespejado, the
				// stock check also applies unchanged.
				if (!PalelurkerEntity.this.m_9236_().m_46461_() || PalelurkerEntity.this.m_9236_().m_46471_() || PalelurkerEntity.this.m_9236_().m_46470_()) {
					return super.m_8036_();
				}

				LivingEntity target = PalelurkerEntity.this.m_5448_();
				if (target == null) return false;

				// When the mob is in fluid (m_20069_) or m_45527_ is false at its own position, it
				// only starts chasing targets within 5 blocks (25 squared). When it is exposed, it
				// only attacks if findShelterPos finds nothing reachable.
				boolean yoEstoyASalvo = PalelurkerEntity.this.m_20069_() || !PalelurkerEntity.this.m_9236_().m_45527_(PalelurkerEntity.this.m_20183_());

				if (yoEstoyASalvo) {
					double maxChaseDistance = 5.0D; 
					if (PalelurkerEntity.this.m_20280_(target) > (maxChaseDistance * maxChaseDistance)) {
						return false;
					}
					return super.m_8036_();
				} else {
					if (!PalelurkerEntity.this.hasShelterOrWaterNearby()) {
						return super.m_8036_();
					}
					return false;
				}
			}

			@Override
			public boolean m_8045_() {
				if (PalelurkerEntity.this.m_21023_(MobEffects.f_19607_) || PalelurkerEntity.this.estaEnRaidActiva() || PalelurkerEntity.this.enragedCooldown > 0) {
					return super.m_8045_();
				}
				
				if (!PalelurkerEntity.this.m_9236_().m_46461_() || PalelurkerEntity.this.m_9236_().m_46471_() || PalelurkerEntity.this.m_9236_().m_46470_()) {
					return super.m_8045_();
				}

				LivingEntity target = PalelurkerEntity.this.m_5448_();
				if (target == null) return false;
				
				boolean yoEstoyASalvo = PalelurkerEntity.this.m_20069_() || !PalelurkerEntity.this.m_9236_().m_45527_(PalelurkerEntity.this.m_20183_());
				if (!yoEstoyASalvo && PalelurkerEntity.this.hasShelterOrWaterNearby()) {
					return false;
				}

				if (yoEstoyASalvo) {
					// The 5.5 limit here against 5.0 at start gives some slack: a target 5.2
					// blocks away (27.04 squared) keeps an ongoing attack going but cannot start
					// one, because 27.04 falls between 25 and 30.25.
					double maxChaseDistance = 5.5D; 
					if (PalelurkerEntity.this.m_20280_(target) > (maxChaseDistance * maxChaseDistance)) {
						return false;
					}
				}
				
				return super.m_8045_();
			}
			
			@Override
			protected void m_6739_(LivingEntity enemy, double distToEnemySqr) {
				double reachSqr = m_6639_(enemy);
				if (distToEnemySqr <= reachSqr && m_25564_()) {
					if (this.f_25540_.m_21574_().m_148306_(enemy)) {
						m_25563_();
						this.f_25540_.m_6674_(InteractionHand.MAIN_HAND);
						this.f_25540_.m_7327_(enemy);
					}
				}
			}
		});

		// Holds only the LOOK flag, so it can run alongside whichever goal holds MOVE.
		this.f_21345_.m_25352_(4, new PalelurkerStalkerLookGoal(this));

		// Both boolean arguments are false for all three scans. The priorities 4, 5 and 6 rank
		// players first, then villagers, then iron golems.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Villager.class, false, false));
		this.f_21346_.m_25352_(6, new NearestAttackableTargetGoal<>(this, IronGolem.class, false, false));

		// Under the level condition it wanders only while m_45527_ is true at its position, so
		// under cover it stays put. In a raid, or outside the condition, the stock check applies.
		this.f_21345_.m_25352_(7, new RandomStrollGoal(this, 1.0D) {
			@Override
			public boolean m_8036_() {
				if (PalelurkerEntity.this.estaEnRaidActiva()) return super.m_8036_();
				if (this.f_25725_.m_9236_().m_46461_() && !this.f_25725_.m_9236_().m_46471_() && !this.f_25725_.m_9236_().m_46470_()) {
					if (this.f_25725_.m_9236_().m_45527_(this.f_25725_.m_20183_())) return super.m_8036_();
					return false;
				}
				return super.m_8036_();
			}
		});
		
		if (this.f_21344_ instanceof GroundPathNavigation nav) {
			nav.m_255224_(true);
		}

		this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(10, new FloatGoal(this));
		this.f_21345_.m_25352_(11, new OpenDoorGoal(this, true));
		this.f_21345_.m_25352_(12, new OpenDoorGoal(this, false));
		this.f_21345_.m_25352_(13, new LookAtPlayerGoal(this, Player.class, 8.0f));
	}

	@Override
	public SoundEvent m_7515_() {
		// Looks the sound up in the registry by id on every call, rather than keeping a constant.
		return BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("entity.evoker.celebrate"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("entity.vindicator.death"));
	}

	@Override
	public SoundEvent m_5592_() { 
		return BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("entity.evoker.death")); 
	}
	
	@Override
	public SoundEvent m_7930_() { 
		return SoundEvents.f_11863_; 
	}

	@Override
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		// Matches the same constant that m_7930_ returns. When m_37888_() is true, pitch becomes
		// 0.75 whatever the caller passed.
		if (sound == SoundEvents.f_11863_) {
			if (this.m_37888_()) {
				pitch = 0.75F;
			}
		}
		super.m_5496_(sound, volume, pitch);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Runs before the immunity checks below, so even ignored damage from a source sets
		// enragedCooldown to 100 and runs the hurt procedure.
		if (damagesource.m_7639_() != null) {
			this.enragedCooldown = 100;
		}
		PalelurkerEntityIsHurtProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, damagesource.m_7639_());

		// Damage of these four types returns false without reaching super, so it is never applied.
		if (damagesource.m_276093_(DamageTypes.f_268671_)) {
			return false;
		}

		if (damagesource.m_276093_(DamageTypes.f_268722_)) {
			return false;
		}

		if (damagesource.m_276093_(DamageTypes.f_268493_)) {
			return false;
		}
		
		if (damagesource.m_276093_(DamageTypes.f_268641_)) {
			return false;
		}

		return super.m_6469_(damagesource, amount);
	}

	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Runs only after super has handled the death, using the position as it is at that point.
		PalelurkerEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Calls the spawn procedure after super and returns super's result unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		PalelurkerOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("Dataskin_id", this.f_19804_.m_135370_(DATA_skin_id));
		compound.m_128379_("Dataattack", this.f_19804_.m_135370_(DATA_attack));
		compound.m_128379_("Datacast", this.f_19804_.m_135370_(DATA_cast));
		compound.m_128379_("Databite", this.f_19804_.m_135370_(DATA_bite));
		compound.m_128379_("Datarun", this.f_19804_.m_135370_(DATA_run));
		// enragedCooldown is stored next to the synched values, so a reloaded mob stays enraged.
		compound.m_128405_("EnragedCooldown", this.enragedCooldown);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only if it is present, so a tag lacking one keeps the default from
		// m_8097_, and enragedCooldown keeps 0.
		if (compound.m_128441_("Dataskin_id")) this.f_19804_.m_135381_(DATA_skin_id, compound.m_128451_("Dataskin_id"));
		if (compound.m_128441_("Dataattack")) this.f_19804_.m_135381_(DATA_attack, compound.m_128471_("Dataattack"));
		if (compound.m_128441_("Datacast")) this.f_19804_.m_135381_(DATA_cast, compound.m_128471_("Datacast"));
		if (compound.m_128441_("Databite")) this.f_19804_.m_135381_(DATA_bite, compound.m_128471_("Databite"));
		if (compound.m_128441_("Datarun")) this.f_19804_.m_135381_(DATA_run, compound.m_128471_("Datarun"));
		if (compound.m_128441_("EnragedCooldown")) this.enragedCooldown = compound.m_128451_("EnragedCooldown");
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Animation states are updated only when m_5776_() is true. Each one other than idle is
		// started or stopped on every tick to match its procedure.
		if (this.m_9236_().m_5776_()) {
			this.idleAnimationState.m_216982_(this.f_19797_);
			if (PalelurkerCastConditionProcedure.execute(this)) {
				this.castAnimationState.m_216982_(this.f_19797_);
			} else {
				this.castAnimationState.m_216973_();
			}
			if (PalelurkerAttackConditionProcedure.execute(this)) {
				this.attackAnimationState.m_216982_(this.f_19797_);
			} else {
				this.attackAnimationState.m_216973_();
			}
			if (PalelurkerBiteConditionProcedure.execute(this)) {
				this.biteAnimationState.m_216982_(this.f_19797_);
			} else {
				this.biteAnimationState.m_216973_();
			}
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_(); 
		// FProcedure runs on every call, after super.
		FProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_8107_() {
		super.m_8107_(); 
		// Runs only when m_5776_() is false and m_6084_() is true.
		if (!this.m_9236_().m_5776_() && this.m_6084_()) {
			
			if (this.estaEnRaidActiva() && !this.m_21023_(MobEffects.f_19607_)) {
				// While the raid is active, a 200-tick f_19607_ effect is added again whenever it
				// is missing, so every bypass that depends on the effect stays on for the whole
				// raid.
				this.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 200, 0, false, true));
			}

			// The cooldown only counts down once there is no target: from 100 it takes 100
			// target-free calls to reach 0, and any target on the way resets it to 100.
			if (this.enragedCooldown > 0) {
				if (this.m_5448_() != null) {
					this.enragedCooldown = 100; 
				} else {
					this.enragedCooldown--;
				}
			}

			boolean estaBajoElSol = false;
			
			// With the effect present, estaBajoElSol stays false and no burning builds up.
			if (!this.m_21023_(MobEffects.f_19607_)) {
				// When the realisticsunburn mod is loaded, m_21527_() replaces the built-in check,
				// which tests m_45527_ one block above the position and requires being out of
				// fluid.
				if (ModList.get().isLoaded("realisticsunburn")) {
					estaBajoElSol = this.m_21527_();
				} else {
					boolean esDeDia = this.m_9236_().m_46461_();
					boolean climaDespejado = !this.m_9236_().m_46471_() && !this.m_9236_().m_46470_();
					estaBajoElSol = esDeDia && climaDespejado && this.m_9236_().m_45527_(this.m_20183_().m_7494_()) && !this.m_20069_();
				}
			}
			
			if (estaBajoElSol) {
				// burn_timer is stored as a double and goes up by 1 on each exposed call.
				// Particles appear at 15, 30 ... 120, which is eight bursts. At 120 the mob gets
				// m_7311_(60), the timer resets and solar_fire is set.
				double burnTimer = this.getPersistentData().m_128459_("burn_timer") + 1;
				this.getPersistentData().m_128347_("burn_timer", burnTimer);
				if (burnTimer % 15 == 0 && this.m_9236_() instanceof ServerLevel serverLevel) {
					serverLevel.m_8767_(ParticleTypes.f_123755_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 2, 0.5D, 0.5D, 0.5D, 0.02D);
					serverLevel.m_8767_(ParticleTypes.f_123762_, this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_(), 2, 0.5D, 0.5D, 0.5D, 0.02D);
				}
				if (burnTimer >= 120) {
					this.m_7311_(60);
					this.getPersistentData().m_128347_("burn_timer", 0);
					this.getPersistentData().m_128379_("solar_fire", true);
				}
			} else {
				// solar_fire marks that the 120-step trigger fired. Once the mob is no longer
				// exposed, it calls m_20095_() if m_20094_() is above zero, then clears the flag.
				if (this.getPersistentData().m_128471_("solar_fire")) {
					if (this.m_20094_() > 0) this.m_20095_();
					this.getPersistentData().m_128379_("solar_fire", false);
				}
				double burnTimer = this.getPersistentData().m_128459_("burn_timer");
				// Out of exposure the timer drops by 2 per call down to 0. From 90 it takes 45
				// calls to clear, and exposure that resumes earlier carries on from whatever is
				// left.
				if (burnTimer > 0) this.getPersistentData().m_128347_("burn_timer", Math.max(0, burnTimer - 2));
			}

			if (this.f_19797_ % 10 == 0) {
				// Re-picks targets every 10 ticks, but only in fight mode or under the level
				// condition with no cooldown left.
				if (this.m_21023_(MobEffects.f_19607_) || this.estaEnRaidActiva() || 
				   (this.m_9236_().m_46461_() && !this.m_9236_().m_46471_() && !this.m_9236_().m_46470_() && this.enragedCooldown <= 0)) {
					
					LivingEntity currentTarget = this.m_5448_();
					
					if (currentTarget instanceof Player player) {
						// Player targets for which m_5833_() or abilities f_35937_ is true are
						// dropped here and excluded from the scan below.
						if (player.m_5833_() || player.m_150110_().f_35937_) {
							this.m_6710_(null);
							currentTarget = null;
						}
					}

					// Double.MAX_VALUE stands for having no target, so the distance test that
					// follows also triggers a rescan.
					double currentDistSqr = (currentTarget != null) ? this.m_20280_(currentTarget) : Double.MAX_VALUE;
					
					// Rescans when there is no target, when the target is beyond 4 blocks (16
					// squared), in fight mode, or when the target has m_45527_ true and is not in
					// fluid.
					if (currentTarget == null || currentDistSqr > 16.0D || this.m_21023_(MobEffects.f_19607_) || this.estaEnRaidActiva() || (this.m_9236_().m_45527_(currentTarget.m_20183_()) && !currentTarget.m_20069_())) {
						
						// The box grows the mob's bounding box by 12 horizontally and 6
						// vertically, and keeps only living players, villagers and iron golems.
						List<LivingEntity> nearbyTargets = this.m_9236_().m_6443_(LivingEntity.class, 
								this.m_20191_().m_82377_(12.0D, 6.0D, 12.0D), 
								entity -> {
									if (!entity.m_6084_()) return false;
									if (entity instanceof Player player) {
										if (player.m_5833_() || player.m_150110_().f_35937_) {
											return false; 
										}
									}
									return entity instanceof Player || entity instanceof Villager || entity instanceof IronGolem;
								});
						
						LivingEntity bestTarget = null;
						double bestScore = Double.MAX_VALUE;
						
						for (LivingEntity potential : nearbyTargets) {
							if (this.m_21574_().m_148306_(potential)) {
								double distSqr = this.m_20280_(potential);
								boolean potentialSafe = potential.m_20069_() || !this.m_9236_().m_45527_(potential.m_20183_());
								// Outside fight mode, targets in fluid or under cover get a score
								// a quarter of their squared distance. For example, an exposed
								// target 6 blocks away scores 36, while a covered one 10 blocks
								// away scores 25 and wins.
								double score = distSqr;
								// Los objetivos a la sombra o en agua cuentan como más cercanos
								if (potentialSafe && !this.m_21023_(MobEffects.f_19607_) && !this.estaEnRaidActiva()) {
									score /= 4.0D; 
								}
								if (score < bestScore) {
									bestScore = score;
									bestTarget = potential;
								}
							}
						}
						// setTarget is called only when the winner differs from the current
						// target.
						if (bestTarget != null && bestTarget != currentTarget) {
							this.m_6710_(bestTarget);
						}
					}
				}
			}
		}
	}

	public static void init() {
		SpawnPlacements.m_21754_(NightfallPlagueModEntities.NIGHT_BLEEDER.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					// Spawning is refused on peaceful, and both Monster.m_219009_ and
					// Mob.m_217057_ must pass.
					return (world.m_46791_() != Difficulty.PEACEFUL) && Monster.m_219009_(world, pos, random)
							&& Mob.m_217057_(entityType, world, reason, pos, random);
				});
	}

	/**
	 * Gives a 600-tick f_19607_ effect whatever the wave number, which puts the mob into fight
	 * mode.
	 */
	public void m_7895_(int wave, boolean unused) {
		this.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 600, 0, false, true));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_() and adds six fixed values to it.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.30);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 7);
		builder = builder.m_22268_(Attributes.f_22277_, 24);
		builder = builder.m_22268_(Attributes.f_22278_, 0.5);
		return builder;
	}
	
	/**
	 * Moves the mob toward shelter while m_6060_() is true or it is exposed, holding both MOVE and
	 * LOOK. It never runs in fight mode or during enragedCooldown.
	 */
	public static class PalelurkerSmartShadeGoal extends Goal {

		private final PalelurkerEntity mob;
		/**
		 * The target point, set to the block centre (+0.5 on x and z) when it comes from
		 * findShelterPos.
		 */
		private double shelterX, shelterY, shelterZ;
		private final Level level;
		private int stepTimer = 0; 

		public PalelurkerSmartShadeGoal(PalelurkerEntity mob) {
			this.mob = mob;
			this.level = mob.m_9236_();
			this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			// The first two gates match those used in fight mode elsewhere, so a hurt or raiding
			// mob never flees.
			if (this.mob.enragedCooldown > 0) return false;
			if (this.mob.m_21023_(MobEffects.f_19607_) || this.mob.estaEnRaidActiva()) return false;

			boolean estaEnFuego = this.mob.m_6060_();
			boolean expuestoAlSol = this.level.m_46461_() 
					&& !this.level.m_46471_() && !this.level.m_46470_()
					&& this.level.m_45527_(this.mob.m_20183_()) && !this.mob.m_20069_();

			if (estaEnFuego || expuestoAlSol) {
				// Prefers a shelter it can path to. If there is none, a random position within 16
				// horizontal and 7 vertical blocks is used, but only when m_6060_() is true. If
				// the mob is merely exposed and has no shelter, this returns false and leaves
				// movement to the melee and stroll goals.
				BlockPos safePos = this.mob.findShelterPos(true);
				if (safePos != null) {
					this.shelterX = safePos.m_123341_() + 0.5;
					this.shelterY = safePos.m_123342_();
					this.shelterZ = safePos.m_123343_() + 0.5;
					return true;
				}
				if (estaEnFuego) {
					Vec3 randomPos = DefaultRandomPos.m_148403_(this.mob, 16, 7);
					if (randomPos != null) {
						this.shelterX = randomPos.f_82479_;
						this.shelterY = randomPos.f_82480_;
						this.shelterZ = randomPos.f_82481_;
						return true;
					}
				}
			}
			return false;
		}

		@Override
		public void m_8056_() {
			// Moves at 1.4 when m_6060_() is true and 1.25 otherwise. Outside a raid it also
			// clears the current target.
			double speed = this.mob.m_6060_() ? 1.4 : 1.25;
			this.mob.m_21573_().m_26519_(this.shelterX, this.shelterY, this.shelterZ, speed);
			this.stepTimer = 0;
			if (!this.mob.estaEnRaidActiva()) {
				this.mob.m_6710_(null);
			}
		}

		@Override
		public boolean m_8045_() {
			if (this.mob.enragedCooldown > 0) return false;
			if (this.mob.m_21023_(MobEffects.f_19607_) || this.mob.estaEnRaidActiva()) return false;
			// Stops once m_26571_() reports navigation done, or as soon as neither trigger
			// condition holds.
			if (this.mob.m_21573_().m_26571_()) return false;

			boolean estaEnFuego = this.mob.m_6060_();
			boolean expuestoAlSol = this.level.m_46461_() 
					&& !this.level.m_46471_() && !this.level.m_46470_()
					&& this.level.m_45527_(this.mob.m_20183_()) && !this.mob.m_20069_();

			return estaEnFuego || expuestoAlSol;
		}

		@Override
		public void m_8037_() {
			this.stepTimer++;
			// Clearing the target every 10 ticks keeps the retargeting in m_8107_ from holding
			// onto a victim while the mob flees.
			if (!this.mob.estaEnRaidActiva() && this.stepTimer % 10 == 0) {
				this.mob.m_6710_(null);
			}
			// Every 30 ticks it searches again and switches only to a strictly closer shelter. For
			// example, a current target 64 squared away is replaced by a new one 36 squared away,
			// but not by one at 64.
			if (this.stepTimer >= 30) {
				this.stepTimer = 0;
				boolean estaEnFuego = this.mob.m_6060_();
				boolean expuestoAlSol = this.level.m_46461_() 
						&& !this.level.m_46471_() && !this.level.m_46470_()
						&& this.level.m_45527_(this.mob.m_20183_()) && !this.mob.m_20069_();

				if (estaEnFuego || expuestoAlSol) {
					BlockPos safePos = this.mob.findShelterPos(true);
					if (safePos != null) {
						double newX = safePos.m_123341_() + 0.5;
						double newY = safePos.m_123342_();
						double newZ = safePos.m_123343_() + 0.5;
						if (this.mob.m_20275_(newX, newY, newZ) < this.mob.m_20275_(this.shelterX, this.shelterY, this.shelterZ)) {
							this.shelterX = newX;
							this.shelterY = newY;
							this.shelterZ = newZ;
							double speed = estaEnFuego ? 1.4 : 1.25;
							this.mob.m_21573_().m_26519_(this.shelterX, this.shelterY, this.shelterZ, speed);
						}
					}
				}
			}
		}

		@Override
		public void m_8041_() {
			// Resets stepTimer so the next run begins a fresh 30-tick cycle.
			this.stepTimer = 0;
		}
	}

	/**
	 * Keeps the mob facing a target while it waits in shade under the level condition, and only
	 * when it is covered or has shelter it can reach.
	 */
	public static class PalelurkerStalkerLookGoal extends Goal {
		private final PalelurkerEntity mob;
		private LivingEntity lookTarget; 
		/**
		 * Used both as the horizontal reach of the scan box and as the distance limit (576
		 * squared) for continuing.
		 */
		private final double lookRange = 24.0D; 

		public PalelurkerStalkerLookGoal(PalelurkerEntity mob) {
			this.mob = mob;
			this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
		}

		@Override
		public boolean m_8036_() {
			// Fight mode and the cooldown rule this goal out, and so does being exposed with no
			// shelter to reach.
			if (this.mob.estaEnRaidActiva() || this.mob.m_21023_(MobEffects.f_19607_)) return false;
			if (!this.mob.m_9236_().m_46461_() || this.mob.m_9236_().m_46471_() || this.mob.m_9236_().m_46470_()) return false;
			if (this.mob.enragedCooldown > 0) return false; 
			if (this.mob.m_9236_().m_45527_(this.mob.m_20183_()) && !this.mob.hasShelterOrWaterNearby()) return false;

			LivingEntity target = this.mob.m_5448_();
			if (target != null && target.m_6084_()) {
				if (target instanceof Player player) {
					if (player.m_5833_() || player.m_150110_().f_35937_) {
						this.mob.m_6710_(null);
						target = null; 
					}
				}
				if (target != null) {
					this.lookTarget = target;
					return true;
				}
			}

			List<LivingEntity> list = this.mob.m_9236_().m_6443_(LivingEntity.class, 
					this.mob.m_20191_().m_82377_(lookRange, 8.0D, lookRange), 
					entity -> {
						if (!entity.m_6084_()) return false;
						if (entity instanceof Player player) {
							if (player.m_5833_() || player.m_150110_().f_35937_) return false; 
						}
						return entity instanceof Player || entity instanceof Villager || entity instanceof IronGolem;
					});
			if (!list.isEmpty()) {
				// Takes the first entity in list order, not the nearest one.
				this.lookTarget = list.get(0);
				return true;
			}

			return false;
		}

		@Override
		public boolean m_8045_() {
			if (this.mob.estaEnRaidActiva() || this.mob.m_21023_(MobEffects.f_19607_)) return false;
			if (!this.mob.m_9236_().m_46461_() || this.mob.m_9236_().m_46471_() || this.mob.m_9236_().m_46470_()) return false;
			if (this.mob.enragedCooldown > 0) return false;
			if (this.mob.m_9236_().m_45527_(this.mob.m_20183_()) && !this.mob.hasShelterOrWaterNearby()) return false;

			// The current target takes over the look. An excluded player clears the target and
			// ends the goal.
			LivingEntity target = this.mob.m_5448_();
			if (target != null && target.m_6084_()) {
				if (target instanceof Player player) {
					if (player.m_5833_() || player.m_150110_().f_35937_) {
						this.mob.m_6710_(null);
						return false;
					}
				}
				this.lookTarget = target;
				return true;
			}
			
			// With no target, it keeps watching the remembered entity while that entity is alive
			// and within 24 blocks.
			if (this.lookTarget != null && this.lookTarget.m_6084_()) {
				double distSqr = this.mob.m_20280_(this.lookTarget);
				if (distSqr <= (lookRange * lookRange)) {
					return true;
				}
			}
			return false;
		}

		@Override
		public void m_8041_() {
			this.lookTarget = null;
		}

		@Override
		public void m_8037_() {
			if (this.lookTarget != null) {
				// Turns toward the look target by at most 30 on each axis per tick.
				this.mob.m_21563_().m_24960_(this.lookTarget, 30.0F, 30.0F);
			}
		}
	}
}
