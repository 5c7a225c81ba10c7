/*
 * Defines a hostile flying bat mob. It hangs asleep under a roof block when it has no target,
 * attacks players, iron golems and villagers with direct contact hits and random dashes, and
 * slowly loses health if it goes too long without a successful hit. The sleep state lives in the
 * synced IS_HANGING flag. The sleep goal sets it; damage, pushes and the combat goal clear it;
 * travel, the move control and the wander and look goals stop working while it is set, and the
 * client tick uses it to pick an animation. wakeupCooldown links waking to the sleep goal,
 * swingCharge links m_7313_ to m_6469_, and the persistent "vampire_timer" links m_7327_ to
 * m_6075_.
 */
package net.mcreator.nightfallplague.entity;

import java.util.EnumSet;
import java.util.List;

import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;

public class VampirebatEntity extends Monster {

	public final AnimationState flyAnimationState = new AnimationState();
	public final AnimationState restAnimationState = new AnimationState();
	public final AnimationState sleepAnimationState = new AnimationState();

	/**
	 * Holds the only sleep state. Because it is synced entity data, the server-side goals that
	 * change it and the client-side animation code that reads it see the same value.
	 */
	private static final EntityDataAccessor<Boolean> IS_HANGING = SynchedEntityData
			.m_135353_(VampirebatEntity.class, EntityDataSerializers.f_135035_);

	/**
	 * Set to 100 when damage or a push wakes the bat, and lowered by one on each m_8107_ call.
	 * While it is above zero the sleep goal cannot start, so a disturbed bat stays awake for 100
	 * calls.
	 */
	private int wakeupCooldown = 0;
	/**
	 * Written by m_7313_ when a player attacks and read by m_6469_. It keeps the last player's
	 * value until another player swings.
	 */
	private float swingCharge = 0;

	public VampirebatEntity(EntityType<VampirebatEntity> type, Level world) {
		super(type, world);
		this.f_21364_ = 10;
		this.m_21557_(false);
		// Usamos nuestra clase de control de vuelo
		this.f_21342_ = new VampireBatMoveControl(this);
		this.m_274367_(0.0F);
	}

	/**
	 * Builds the bat from a spawn packet by delegating with the registered VAMPIREBAT type, so
	 * both constructors install the same move control and settings.
	 */
	public VampirebatEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NightfallPlagueModEntities.VAMPIREBAT.get(), world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Registers the flag with false, so every new bat starts awake.
		this.f_19804_.m_135372_(IS_HANGING, false);
	}

	public boolean isBatSleeping() {
		return this.f_19804_.m_135370_(IS_HANGING);
	}

	public void setBatSleeping(boolean sleeping) {
		this.f_19804_.m_135381_(IS_HANGING, sleeping);
	}

	@Override
	protected PathNavigation m_6037_(Level world) {
		return new FlyingPathNavigation(this, world);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Animation choice runs only on the client. Exactly one of the three states is started
		// with the tick count and the other two are stopped, with sleep taking precedence over
		// rest and rest over flight.
		if (this.m_9236_().m_5776_()) {
			if (this.isBatSleeping()) {
				this.sleepAnimationState.m_216982_(this.f_19797_);
				this.flyAnimationState.m_216973_();
				this.restAnimationState.m_216973_();
			} else if (this.m_20184_().m_82556_() < 0.01) {
				this.restAnimationState.m_216982_(this.f_19797_);
				this.flyAnimationState.m_216973_();
				this.sleepAnimationState.m_216973_();
			} else {
				this.flyAnimationState.m_216982_(this.f_19797_);
				this.restAnimationState.m_216973_();
				this.sleepAnimationState.m_216973_();
			}
		}
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();

		// Priority-0 goal that puts the bat to sleep. It declares no control flags, and its start
		// and tick keep the bat pinned under the roof block.
		this.f_21345_.m_25352_(0, new Goal() {
			@Override
			public boolean m_8036_() {
				// A bat woken by damage or a push cannot fall back asleep until wakeupCooldown
				// reaches zero.
				if (wakeupCooldown > 0)
					return false;

				if (VampirebatEntity.this.m_5448_() == null && VampirebatEntity.this.m_9236_().m_46461_()) {
					// Probes the block just above the top of the bat's box. With a y of 64.3 and
					// m_20206_() of 0.9, the probe lands at 65.3, so block y 65 is checked.
					BlockPos posCabeza = BlockPos.m_274561_(VampirebatEntity.this.m_20185_(), VampirebatEntity.this.m_20186_() + VampirebatEntity.this.m_20206_() + 0.1, VampirebatEntity.this.m_20189_());
					BlockState state = VampirebatEntity.this.m_9236_().m_8055_(posCabeza);
					// The roof may be any block passing the m_60804_ check or any block in the
					// BlockTags.f_13035_ tag. With no target and a roof like this, the goal can
					// start.
					return state.m_60804_(VampirebatEntity.this.m_9236_(), posCabeza) || state.m_204336_(BlockTags.f_13035_);
				}
				return false;
			}

			@Override
			public void m_8056_() {
				VampirebatEntity.this.setBatSleeping(true);
				VampirebatEntity.this.m_20256_(Vec3.f_82478_);
			}

			@Override
			public void m_8037_() {
				// Runs on every tick, not just once, so the bat cannot drift. Velocity is cleared
				// and the position is re-snapped each time.
				VampirebatEntity.this.m_20256_(Vec3.f_82478_);
				VampirebatEntity.this.m_20242_(true);
				BlockPos posCabeza = BlockPos.m_274561_(VampirebatEntity.this.m_20185_(), VampirebatEntity.this.m_20186_() + VampirebatEntity.this.m_20206_() + 0.1, VampirebatEntity.this.m_20189_());
				// Places the top of the box 0.05 below the roof block. In the example above: 65 −
				// 0.9 − 0.05 = 64.05.
				VampirebatEntity.this.m_6034_(VampirebatEntity.this.m_20185_(), posCabeza.m_123342_() - VampirebatEntity.this.m_20206_() - 0.05, VampirebatEntity.this.m_20189_());
			}

			@Override
			public void m_8041_() {
				// Ending the goal clears the flag. The second call passes true, which the m_20242_
				// override forces anyway.
				VampirebatEntity.this.setBatSleeping(false);
				VampirebatEntity.this.m_20242_(true);
			}
		});

		// Priority-1 combat goal. It claims MOVE and LOOK and stays active while the target exists
		// and is alive. cooldownEmbestida belongs to this goal instance, not to the bat.
		this.f_21345_.m_25352_(1, new Goal() {
			private int cooldownEmbestida = 0; // Cooldown para el ataque especial

			{
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
			}

			@Override
			public boolean m_8036_() {
				return VampirebatEntity.this.m_5448_() != null && VampirebatEntity.this.m_5448_().m_6084_();
			}

			@Override
			public boolean m_8045_() {
				return VampirebatEntity.this.m_5448_() != null && VampirebatEntity.this.m_5448_().m_6084_();
			}

			@Override
			public void m_8037_() {
				// Having a target wakes the bat directly. wakeupCooldown is not set here, so sleep
				// is blocked by the target check instead.
				if (VampirebatEntity.this.isBatSleeping()) {
					VampirebatEntity.this.setBatSleeping(false);
				}

				LivingEntity target = VampirebatEntity.this.m_5448_();
				if (target == null)
					return;

				// Mirar al objetivo
				VampirebatEntity.this.m_21563_().m_24960_(target, 30.0F, 30.0F);

				// This value decides two things. Below 25.0 a dash may fire, with a 12% chance on
				// each tick where the cooldown is zero. Below 9.0 the dash uses the smaller scale.
				double distanciaCuadrada = VampirebatEntity.this.m_20280_(target);

				// Reducir cooldown de embestida
				if (this.cooldownEmbestida > 0)
					this.cooldownEmbestida--;

				// ATAQUE ESPECIAL: Embestida en picado
				// Activa si el cooldown está en 0, el objetivo está cerca y con un 12% de probabilidad
				if (distanciaCuadrada < 25.0 && this.cooldownEmbestida == 0 && VampirebatEntity.this.m_217043_().m_188501_() < 0.12f) {
					// Sonido de ataque
					if (!VampirebatEntity.this.m_9236_().m_5776_() && VampirebatEntity.this.m_9236_() instanceof ServerLevel _sLvl) {
						// The sound and particles play only on the server, while the velocity
						// change below runs on both sides.
						_sLvl.m_6263_(null, VampirebatEntity.this.m_20185_(), VampirebatEntity.this.m_20186_(), VampirebatEntity.this.m_20189_(), BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("entity.bat.takeoff")), SoundSource.HOSTILE, 1.0f,
								1.3f);
						_sLvl.m_8767_(ParticleTypes.f_123771_,
								VampirebatEntity.this.m_20185_(), VampirebatEntity.this.m_20186_() + 0.3, VampirebatEntity.this.m_20189_(), 8, 0.2, 0.2, 0.2, 0.05);
					}
					// Calcular vector de ataque y aplicarlo
					Vec3 vectorDireccion = new Vec3(target.m_20185_() - VampirebatEntity.this.m_20185_(), (target.m_20186_() + 0.5) - VampirebatEntity.this.m_20186_(), target.m_20189_() - VampirebatEntity.this.m_20189_());
					// Más lento si está muy cerca, más rápido si está lejos
					double escalaDash = (distanciaCuadrada < 9.0) ? 0.65 : 1.25;
					// Aims at a point half a block above the target's position, then scales the
					// direction. For example, a target 4 blocks away on the same level gives a
					// value of 16, which is at least 9.0, so the dash velocity has length 1.25 in
					// direction (4, 0.5, 0).
					vectorDireccion = vectorDireccion.m_82541_().m_82490_(escalaDash);
					VampirebatEntity.this.m_20334_(vectorDireccion.f_82479_, vectorDireccion.f_82480_, vectorDireccion.f_82481_);
					VampirebatEntity.this.f_19812_ = true;
					// The goal tracks the dash by this counter. It is set to 40 and counts down by
					// one per tick. Pushing runs from 40 to 21, the glide from 40 to 20, and from
					// 19 on the bat steers normally.
					this.cooldownEmbestida = 40; // 2 segundos de cooldown
				}

				// Durante la embestida, aleja a las entidades cercanas
				if (this.cooldownEmbestida > 20) {
					// Uses the bat's box widened by 0.4 horizontally and 0.2 vertically.
					AABB cajaEmpuje = VampirebatEntity.this.m_20191_().m_82377_(0.4, 0.2, 0.4);
					List<LivingEntity> detectados = VampirebatEntity.this.m_9236_().m_45976_(LivingEntity.class, cajaEmpuje);
					for (LivingEntity entidad : detectados) {
						// The bat itself and PalelurkerEntity are never pushed.
						if (entidad != VampirebatEntity.this && !(entidad instanceof PalelurkerEntity)) {
							double eX = entidad.m_20185_() - VampirebatEntity.this.m_20185_();
							double eZ = entidad.m_20189_() - VampirebatEntity.this.m_20189_();
							double longitud = Math.sqrt(eX * eX + eZ * eZ);
							// An entity centred exactly on the bat has no horizontal direction,
							// and dividing by zero would produce NaN, so it is skipped.
							if (longitud > 0) {
								// Passes the unit vector from the bat to the entity, negated, with
								// strength 0.8.
								entidad.m_147240_(0.8, -(eX / longitud), -(eZ / longitud));
							}
						}
					}
				}

				// Overlap with the target's box, widened by 0.3, triggers m_7327_. This check
				// comes before the glide and steering branches, so contact always wins and can hit
				// on consecutive ticks.
				if (VampirebatEntity.this.m_20191_().m_82400_(0.3).m_82381_(target.m_20191_())) {
					VampirebatEntity.this.m_7327_(target);
				} else if (this.cooldownEmbestida >= 20) {
					// En mitad de una embestida: mantiene la velocidad horizontal y sube ligeramente
					Vec3 deltaActual = VampirebatEntity.this.m_20184_();
					// Overwrites the vertical motion with 0.1 on every glide tick, so the bat
					// keeps rising slightly instead of sinking.
					VampirebatEntity.this.m_20334_(deltaActual.f_82479_, 0.1, deltaActual.f_82481_);
					// With the counter at 40, 36, …, 20, this emits six bursts per dash.
					if (!VampirebatEntity.this.m_9236_().m_5776_() && this.cooldownEmbestida % 4 == 0 && VampirebatEntity.this.m_9236_() instanceof ServerLevel _sLvl) {
						// Color púrpura pasado como desplazamiento (count 0)
						int r = 90;
						int g = 50;
						int b = 120;
						_sLvl.m_8767_(ParticleTypes.f_123811_, VampirebatEntity.this.m_20185_(), VampirebatEntity.this.m_20186_() + 0.2, VampirebatEntity.this.m_20189_(), 0, r / 255.0, g / 255.0, b / 255.0, 1);
					}
				} else if (this.cooldownEmbestida < 20) {
					// Fuera de la embestida, vuela hacia el objetivo
					VampirebatEntity.this.f_21342_.m_6849_(target.m_20185_(), target.m_20186_() + 0.5, target.m_20189_(), 1.2);
				}
			}
		});

		// Target selection runs separately from the movement goals. Retaliation comes first, then
		// players, iron golems and villagers in that order.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this).m_26044_());
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Player.class, false, false) {
			@Override
			public boolean m_8036_() {
				if (VampirebatEntity.this.isBatSleeping()) {
					// While asleep, a player is chosen only if one is found within 6 by m_45930_,
					// so a hanging bat wakes only for close players.
					return VampirebatEntity.this.m_9236_().m_45930_(VampirebatEntity.this, 6) != null && super.m_8036_();
				}
				return super.m_8036_();
			}
		});
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, IronGolem.class, false, false) {
			@Override
			public boolean m_8036_() {
				if (VampirebatEntity.this.isBatSleeping()) {
					// The same proximity rule for sleeping bats, using the bat's box inflated by
					// 6.
					return !VampirebatEntity.this.m_9236_().m_45976_(IronGolem.class, VampirebatEntity.this.m_20191_().m_82400_(6)).isEmpty() && super.m_8036_();
				}
				return super.m_8036_();
			}
		});
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal(this, Villager.class, false, false) {
			@Override
			public boolean m_8036_() {
				if (VampirebatEntity.this.isBatSleeping()) {
					return !VampirebatEntity.this.m_9236_().m_45976_(Villager.class, VampirebatEntity.this.m_20191_().m_82400_(6)).isEmpty() && super.m_8036_();
				}
				return super.m_8036_();
			}
		});
		// Wandering and looking around are blocked while asleep, so they cannot move or turn a
		// hanging bat.
		this.f_21345_.m_25352_(6, new RandomStrollGoal(this, 1, 20) {
			@Override
			public boolean m_8036_() {
				if (VampirebatEntity.this.isBatSleeping()) {
					return false;
				}
				return super.m_8036_();
			}

			@Override
			protected Vec3 m_7037_() {
				RandomSource random = VampirebatEntity.this.m_217043_();
				// The random value is mapped to an offset between −8 and 8 on each horizontal
				// axis.
				double dir_x = VampirebatEntity.this.m_20185_() + ((random.m_188501_() * 2.0F - 1.0F) * 8.0F);
				double dir_z = VampirebatEntity.this.m_20189_() + ((random.m_188501_() * 2.0F - 1.0F) * 8.0F);
				BlockPos posBase = BlockPos.m_274561_(dir_x, VampirebatEntity.this.m_20186_(), dir_z);
				double alturaSuelo = VampirebatEntity.this.m_9236_().m_6924_(Heightmap.Types.MOTION_BLOCKING, posBase.m_123341_(), posBase.m_123343_());
				// Chooses a height 3 to 6 blocks above the surface at the chosen column, using the
				// MOTION_BLOCKING heightmap, so wandering stays airborne.
				double dir_y = alturaSuelo + 3.0 + random.m_188501_() * 3.0;
				return new Vec3(dir_x, dir_y, dir_z);
			}
		});
		this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				if (VampirebatEntity.this.isBatSleeping()) {
					return false;
				}
				return super.m_8036_();
			}
		});
	}

	@Override
	public void m_7023_(Vec3 travelVector) {
		// A sleeping bat skips all physics and keeps zero velocity.
		if (this.isBatSleeping()) {
			this.m_20256_(Vec3.f_82478_);
			return;
		}
		// In water, motion is damped by 0.8 each tick; in lava, by 0.5; both use a fixed 0.02
		// input factor.
		if (this.m_6109_()) {
			if (this.m_20069_()) {
				this.m_19920_(0.02F, travelVector);
				this.m_6478_(MoverType.SELF, this.m_20184_());
				this.m_20256_(this.m_20184_().m_82490_(0.8F));
			} else if (this.m_20077_()) {
				this.m_19920_(0.02F, travelVector);
				this.m_6478_(MoverType.SELF, this.m_20184_());
				this.m_20256_(this.m_20184_().m_82490_(0.5));
			} else {
				this.m_19920_(this.m_6113_(), travelVector);
				this.m_6478_(MoverType.SELF, this.m_20184_());
				if (this.m_5448_() == null) {
					// Motion is damped less when there is no target. From a speed of 1.0, ten
					// ticks leave about 0.60 at 0.95 per tick, but about 0.39 at 0.91 per tick in
					// combat.
					this.m_20256_(this.m_20184_().m_82490_(0.95F));
				} else {
					this.m_20256_(this.m_20184_().m_82490_(0.91F));
				}
			}
		}
		this.m_267651_(false);
	}

	// Control de vuelo para Vampirebat
	static class VampireBatMoveControl extends MoveControl {
		/**
		 * Kept as a VampirebatEntity so the control can read the sleep flag and the target.
		 */
		private final VampirebatEntity bat;

		public VampireBatMoveControl(VampirebatEntity entity) {
			super(entity);
			this.bat = entity;
		}

		@Override
		public void m_8126_() {
			// While asleep, the control does nothing, so any stored move request is ignored.
			if (this.bat.isBatSleeping())
				return;

			if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
				Vec3 vec3 = new Vec3(this.f_24975_ - this.bat.m_20185_(), this.f_24976_ - this.bat.m_20186_(), this.f_24977_ - this.bat.m_20189_());
				// The distance is used both for the arrival test and to normalise the step. Adding
				// vec3 × f_24978_ × 0.035 / distance gives a push of length f_24978_ × 0.035, for
				// example 0.042 with the combat goal's 1.2.
				double distance = vec3.m_82553_();

				// Arrival is counted when the distance is below the m_82309_ size of the bat's
				// box. The mode then switches to WAIT, so the bat stops steering until a new
				// position is requested.
				if (distance < this.bat.m_20191_().m_82309_()) {
					if (this.bat.m_5448_() != null) {
						// En combate, frena más al llegar
						this.f_24981_ = MoveControl.Operation.WAIT;
						this.bat.m_20256_(this.bat.m_20184_().m_82490_(0.5));
					} else {
						// Fuera de combate, se detiene normalmente al llegar
						this.f_24981_ = MoveControl.Operation.WAIT;
						this.bat.m_20256_(this.bat.m_20184_().m_82490_(0.8));
					}
				} else {
					// Acelera hacia el destino según la velocidad configurada
					this.bat.m_20256_(this.bat.m_20184_().m_82549_(vec3.m_82490_(this.f_24978_ * 0.035 / distance)));

					if (this.bat.m_5448_() == null) {
						// Patrullando: mirar hacia donde se mueve
						Vec3 delta = this.bat.m_20184_();
						// Yaw is −atan2(dx, dz) in degrees. Movement along +z (dx 0, dz 1) gives
						// 0°, and along +x (dx 1, dz 0) gives −90°. The body rotation is kept in
						// step with it.
						this.bat.m_146922_(-((float) Mth.m_14136_(delta.f_82479_, delta.f_82481_)) * (180F / (float) Math.PI));
						this.bat.f_20883_ = this.bat.m_146908_();
					} else {
						// En combate: mirar al objetivo
						LivingEntity target = this.bat.m_5448_();
						double dx = target.m_20185_() - this.bat.m_20185_();
						double dz = target.m_20189_() - this.bat.m_20189_();
						this.bat.m_146922_(-((float) Mth.m_14136_(dx, dz)) * (180F / (float) Math.PI));
						this.bat.f_20883_ = this.bat.m_146908_();
					}
				}
			}
		}
	}

	@Override
	public boolean m_7327_(Entity target) {
		// Only a successful hit resets "vampire_timer", which restarts the countdown in m_6075_.
		boolean golpeExitoso = super.m_7327_(target);
		if (golpeExitoso) {
			this.getPersistentData().m_128347_("vampire_timer", 0.0);
		}
		return golpeExitoso;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The timer advances only on the server, for a living bat that is awake, so a hanging bat
		// does not count down.
		if (!this.m_9236_().m_5776_() && this.m_6084_() && !this.isBatSleeping()) {
			double timer = this.getPersistentData().m_128459_("vampire_timer");
			// The timer counts up by one per call to 1000. After that, one point of damage is
			// dealt on every tick count divisible by 20, until a hit resets the timer.
			if (timer < 1000) {
				this.getPersistentData().m_128347_("vampire_timer", timer + 1);
			} else {
				if (this.f_19797_ % 20 == 0) {
					this.m_6469_(this.m_9236_().m_269111_().m_269064_(), 1.0F);
				}
			}
		}
	}

	@Override
	public SoundEvent m_7515_() {
		return BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("entity.bat.ambient"));
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("entity.bat.takeoff")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("entity.bat.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("entity.bat.death"));
	}

	/**
	 * Always returns false without calling the parent class.
	 */
	@Override
	public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource source) {
		return false;
	}

	@Override
	public boolean m_7313_(Entity attacker) {
		// A player's swing resets its charge before the damage lands, so the charge is read here.
		if (attacker instanceof Player player)
			this.swingCharge = player.m_36403_(0.0F);
		return super.m_7313_(attacker);
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Waking happens before the immunity check, so even ignored damage types wake the bat and
		// start wakeupCooldown.
		if (this.isBatSleeping()) {
			this.setBatSleeping(false);
			this.wakeupCooldown = 100;
		}
		// These three damage types are refused outright and deal no damage.
		if (damagesource.m_276093_(DamageTypes.f_268671_) || damagesource.m_276093_(DamageTypes.f_268585_) || damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		// Applies only when the attacker is a player holding Items.f_42420_ in the main hand.
		if (damagesource.m_7639_() instanceof Player player && player.m_21205_().m_150930_(Items.f_42420_)) {
			if (this.swingCharge >= 0.9F) {
				// A charge of 0.9 or more makes the hit lethal by raising the amount to
				// Float.MAX_VALUE.
				amount = Float.MAX_VALUE;
				if (!this.m_9236_().m_5776_() && this.m_9236_() instanceof ServerLevel _sLvl) {
					_sLvl.m_8767_(ParticleTypes.f_123792_, this.m_20185_(), this.m_20186_() + this.m_20206_() / 2, this.m_20189_(), 4, 0.2, 0.2, 0.2, 0);
				}
			} else {
				// A weaker swing adds 1 or 2 to the damage, chosen at random.
				amount += player.m_217043_().m_188499_() ? 1.0F : 2.0F;
			}
		}
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_7334_(Entity entityIn) {
		// Being pushed wakes the bat the same way damage does, including the 100-call cooldown.
		if (this.isBatSleeping()) {
			this.setBatSleeping(false);
			this.wakeupCooldown = 100;
		}
		super.m_7334_(entityIn);
	}

	/**
	 * The empty body means the inherited behaviour of this hook, which receives the fall position
	 * and ground state, never runs for the bat.
	 */
	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	/**
	 * Ignores its argument and always passes true, so no caller can turn this setting off.
	 */
	@Override
	public void m_20242_(boolean ignored) {
		super.m_20242_(true);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Re-applies the setting on every call, alongside the override above.
		this.m_20242_(true);

		if (this.wakeupCooldown > 0)
			this.wakeupCooldown--;

		if (this.isBatSleeping()) {
			// Keeps a sleeping bat still, even if some other code moved it since the last call.
			this.m_20334_(0, 0, 0);
		} else {
			if (this.m_9236_().m_5776_()) {
				// On the client, stops any sleep animation still running once the flag is cleared.
				if (this.sleepAnimationState.m_216984_()) {
					this.sleepAnimationState.m_216973_();
				}
			}
		}
	}

	public static void init() {
		// Spawning is refused on Peaceful difficulty, and both the Monster and Mob spawn checks
		// must also pass.
		SpawnPlacements.m_21754_(NightfallPlagueModEntities.VAMPIREBAT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the Mob defaults and overrides six attributes.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25D);

		builder = builder.m_22268_(Attributes.f_22276_, 8);
		builder = builder.m_22268_(Attributes.f_22284_, 0.0);
		builder = builder.m_22268_(Attributes.f_22281_, 2);

		builder = builder.m_22268_(Attributes.f_22277_, 24);
		builder = builder.m_22268_(Attributes.f_22280_, 0.25);
		return builder;
	}
}
