package net.mcreator.nightfallplague.entity;

import java.util.EnumSet;

import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;

public class BlightwingEntity extends Monster {
	// Definimos un dato sincronizado para controlar si está colgado o volando
	private static final EntityDataAccessor<Boolean> IS_HANGING = SynchedEntityData.m_135353_(BlightwingEntity.class, EntityDataSerializers.f_135035_);
	private static final EntityDataAccessor<Integer> VAMPIRE_STATE = SynchedEntityData.m_135353_(BlightwingEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_skin_id = SynchedEntityData.m_135353_(BlightwingEntity.class, EntityDataSerializers.f_135028_);
	public final AnimationState flyAnimationState = new AnimationState();
	public final AnimationState restingAnimationState = new AnimationState();
	public final AnimationState sleepAnimationState = new AnimationState();
	private int wakeupCooldown = 0; // Contador para evitar que despierte y se duerma al instante
	private int escapeTicks = 0; // Contador de ticks para bloquear el targeting tras escapar
	private float swingCharge = 0;
	
	public BlightwingEntity(EntityType<BlightwingEntity> type, Level world) {
		super(type, world);
		f_21364_ = 10;
		this.f_21342_ = new BlightwingMoveControl(this);
		this.m_20242_(true);
	}

	public BlightwingEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Delegates with the registered type so both constructors set up the same state.
		this(NightfallPlagueModEntities.BLIGHTWING.get(), world);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(IS_HANGING, false);
		this.f_19804_.m_135372_(VAMPIRE_STATE, 0);
		this.f_19804_.m_135372_(DATA_skin_id, 0);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("Dataskin_id", this.f_19804_.m_135370_(DATA_skin_id));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Dataskin_id")) this.f_19804_.m_135381_(DATA_skin_id, compound.m_128451_("Dataskin_id"));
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

		if (this.m_9236_().m_5776_()) {
			// The three animation states are exclusive: exactly one runs and the other two are
			// stopped.
			if (this.isBatSleeping()) {
				// Quieto (Sueño)
				this.sleepAnimationState.m_216982_(this.f_19797_);
				this.flyAnimationState.m_216973_();
				this.restingAnimationState.m_216973_();
			} else if (this.m_20184_().m_82556_() < 0.01) {
				// Suelo o casi parado (="bat_resting")
				this.restingAnimationState.m_216982_(this.f_19797_);
				this.flyAnimationState.m_216973_();
				this.sleepAnimationState.m_216973_();
			} else {
				// Volando
				this.flyAnimationState.m_216982_(this.f_19797_);
				this.restingAnimationState.m_216973_();
				this.sleepAnimationState.m_216973_();
			}
		}
	}

@Override
	protected void m_8099_() {
		super.m_8099_();

		this.f_21345_.m_25352_(0, new Goal() {
			@Override
			public boolean m_8036_() {
				// Si venimos de ser golpeados/despertados, ignoramos la intención de dormir un rato
				if (wakeupCooldown > 0) {
					return false;
				}

				// --- EL BLOQUEO ABSOLUTO ---
				if (BlightwingEntity.this.m_5448_() != null || !BlightwingEntity.this.m_9236_().m_46461_()) {
					return false;
				}

				// Si seguimos huyendo o estamos en cooldown, no dormimos
				if (escapeTicks > 0 || BlightwingEntity.this.getPersistentData().m_128459_("contact_cooldown") > 0) {
					return false; 
				}

				// Miramos justo encima de nuestra cabeza
				BlockPos posCabeza = BlockPos.m_274561_(BlightwingEntity.this.m_20185_(),
						BlightwingEntity.this.m_20186_() + BlightwingEntity.this.m_20206_() + 0.1,
						BlightwingEntity.this.m_20189_());
				
				BlockState state = BlightwingEntity.this.m_9236_().m_8055_(posCabeza);

				// La verificación estricta: Prohibido enganchado a Lianas o a bloques no sólidos (aire, césped, etc.), salvo hojas
				boolean esLiana = state.m_60713_(net.minecraft.world.level.block.Blocks.f_50191_);
				// Vines are rejected even when the other checks would pass. Leaves are accepted
				// even though they fail the first check.
				return !esLiana && (state.m_60804_(BlightwingEntity.this.m_9236_(), posCabeza) || state.m_204336_(net.minecraft.tags.BlockTags.f_13035_));
			}

			@Override
			public void m_8056_() {
				BlightwingEntity.this.setBatSleeping(true);
				BlightwingEntity.this.m_20256_(Vec3.f_82478_);
			}

			@Override
			public void m_8037_() {
				// Bloqueo el movimiento lineal en el aire
				BlightwingEntity.this.m_20256_(Vec3.f_82478_);

				// Pegamos la posición justo debajo del bloque de arriba
				BlockPos posCabeza = BlockPos.m_274561_(BlightwingEntity.this.m_20185_(),
						BlightwingEntity.this.m_20186_() + BlightwingEntity.this.m_20206_() + 0.1,
						BlightwingEntity.this.m_20189_());

				BlightwingEntity.this.m_6034_(BlightwingEntity.this.m_20185_(),
						posCabeza.m_123342_() - BlightwingEntity.this.m_20206_() - 0.05,
						BlightwingEntity.this.m_20189_());
			}

			@Override
			public void m_8041_() {
				BlightwingEntity.this.setBatSleeping(false);
			}
		});


	this.f_21345_.m_25352_(1, new Goal() {
			private int dashTimer = 0;
			private Vec3 dashDir = Vec3.f_82478_;

			{
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
			}

			@Override
			public boolean m_8036_() {
				// The goal stays off while escapeTicks is positive, which leaves the escape motion
				// undisturbed.
				return BlightwingEntity.this.m_5448_() != null
						&& BlightwingEntity.this.m_5448_().m_6084_()
						&& escapeTicks <= 0; // Solo persigue si puede atacar
			}

			@Override
			public void m_8056_() {
				LivingEntity target = BlightwingEntity.this.m_5448_();
				if (target == null)
					return;

				BlightwingEntity.this.setBatSleeping(false);
				if (!BlightwingEntity.this.m_9236_().m_5776_() 
						&& BlightwingEntity.this.m_9236_() instanceof ServerLevel _sLvl) {
					_sLvl.m_6263_(null, BlightwingEntity.this.m_20185_(), BlightwingEntity.this.m_20186_(), BlightwingEntity.this.m_20189_(),
							BuiltInRegistries.f_256894_
									.m_7745_(new ResourceLocation("minecraft", "entity.bat.takeoff")),
							SoundSource.HOSTILE, 1, 1.3f);
					
					_sLvl.m_8767_(ParticleTypes.f_123771_,
							BlightwingEntity.this.m_20185_(), BlightwingEntity.this.m_20186_() + 0.3, BlightwingEntity.this.m_20189_(),
							8, 0.2, 0.2, 0.2, 0.05);
				}

				// The dash direction is fixed once, here, and is not re-aimed during the dash. The
				// +0.4 aims slightly above the target's feet.
				this.dashDir = new Vec3(
						target.m_20185_() - BlightwingEntity.this.m_20185_(),
						target.m_20186_() + 0.4 - BlightwingEntity.this.m_20186_(),
						target.m_20189_() - BlightwingEntity.this.m_20189_()).m_82541_();
				// The dash lasts at most 15 ticks. It ends early on a hit, and either way endDash
				// starts the escape.
				this.dashTimer = 15;
			}

			@Override
			public void m_8037_() {
				LivingEntity target = BlightwingEntity.this.m_5448_();
				if (target == null)
					return;

				BlightwingEntity.this.m_21563_().m_24960_(target, 30.0F, 30.0F);
				// Velocity is overwritten each tick rather than added to, so the dash keeps a
				// steady 0.75 per tick.
				BlightwingEntity.this.m_20334_(
						this.dashDir.f_82479_ * 0.75,
						this.dashDir.f_82480_ * 0.75,
						this.dashDir.f_82481_ * 0.75);
				BlightwingEntity.this.f_19812_ = true;

				// The bat's box is grown by 0.35 on each side, so the hit lands just before the
				// two boxes actually touch.
				if (BlightwingEntity.this.m_20191_().m_82400_(0.35).m_82381_(target.m_20191_())) {
					BlightwingEntity.this.m_7327_(target);
					endDash(target);
				} else {
					this.dashTimer--;
					if (this.dashTimer <= 0) {
						endDash(target);
					}
				}
			}

			private void endDash(LivingEntity target) {
				// Both counters are 12 ticks, 0.6 s at 20 ticks per second. escapeTicks counts
				// down in m_8107_ and keeps goal 1 from restarting. contact_cooldown
				// counts down on the server only and, together with escapeTicks, keeps goal 0 from
				// putting the bat to sleep mid-escape.
				escapeTicks = 12; // 0.6s fijos para garantizar alejamiento
				BlightwingEntity.this.getPersistentData().m_128347_("contact_cooldown", 12);

				// Salida más rápida y directa del duelo
				Vec3 fleeVec = BlightwingEntity.this.m_20182_()
						.m_82546_(target.m_20182_());
				// A near-zero vector has no usable direction to normalize, so a random horizontal
				// direction is used instead.
				if (fleeVec.m_82556_() < 0.001)
					fleeVec = new Vec3(BlightwingEntity.this.m_217043_().m_188583_(), 0,
							BlightwingEntity.this.m_217043_().m_188583_());
				fleeVec = fleeVec.m_82541_();

				// The fixed 0.42 upward component lifts the bat out after every dash.
				BlightwingEntity.this.m_20334_(fleeVec.f_82479_ * 0.85, 0.42, fleeVec.f_82481_ * 0.85);
				BlightwingEntity.this.f_19812_ = true;

				float fleeRot = (float) (Mth.m_14136_(fleeVec.f_82481_, fleeVec.f_82479_) * (180 / Math.PI)) - 90.0F;
				BlightwingEntity.this.m_146922_(fleeRot);
				BlightwingEntity.this.f_20883_ = fleeRot;
				BlightwingEntity.this.f_20885_ = fleeRot;
				BlightwingEntity.this.m_146926_(-10.0F);

				BlightwingEntity.this.m_6710_(null);
			}

			@Override
			public boolean m_6767_() {
				return false;
			}
		});

		// Goal 2: El Susto Reactivo Realista (jugadores, aldeanos y gólems)
		this.f_21345_.m_25352_(2, new Goal() {
			{
				this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
			}

			@Override
			public boolean m_8036_() {
				if (BlightwingEntity.this.m_5448_() != null) return false;

				// A sleeping bat only notices threats within 5 blocks, an awake one within 12. The
				// tick method always searches 12.
				double rangoSusto = BlightwingEntity.this.isBatSleeping() ? 5.0 : 12.0;
				java.util.List<LivingEntity> amenazas = BlightwingEntity.this.m_9236_()
						.m_6443_(LivingEntity.class, BlightwingEntity.this.m_20191_().m_82400_(rangoSusto),
								e -> (e instanceof Player p && !p.m_7500_() && !p.m_5833_()) 
								|| e instanceof net.minecraft.world.entity.npc.Villager
								|| e instanceof net.minecraft.world.entity.animal.IronGolem);
				

				// Waking happens inside the start check, so being near a threat wakes the bat even
				// if this goal does not run, and the 60-tick grace (3 s) blocks goal 0 from
				// re-sleeping.
				if (!amenazas.isEmpty() && BlightwingEntity.this.isBatSleeping()) {
					BlightwingEntity.this.setBatSleeping(false);
					wakeupCooldown = 60; // 3 segundos de gracia despierto
				}

				return !amenazas.isEmpty();
			}

			@Override
			public void m_8037_() {
				java.util.List<LivingEntity> amenazas = BlightwingEntity.this.m_9236_()
						.m_6443_(LivingEntity.class, BlightwingEntity.this.m_20191_().m_82400_(12.0),
								e -> (e instanceof Player p && !p.m_7500_() && !p.m_5833_()) 
								|| e instanceof net.minecraft.world.entity.npc.Villager
								|| e instanceof net.minecraft.world.entity.animal.IronGolem);
				if (!amenazas.isEmpty()) {
					// The first match returned by the query is the one to flee from.
					LivingEntity peligro = amenazas.get(0);

					Vec3 escapeVec = BlightwingEntity.this.m_20182_()
							.m_82546_(peligro.m_20182_());
					if (escapeVec.m_82556_() < 0.001)
						escapeVec = new Vec3(BlightwingEntity.this.m_217043_().m_188583_(), 0,
								BlightwingEntity.this.m_217043_().m_188583_());
					escapeVec = escapeVec.m_82541_();

					RandomSource random = BlightwingEntity.this.m_217043_();
					// For a random value in 0..1, each offset is within ±0.3, skewing the escape
					// direction before it is normalized again.
					double desviacionX = (random.m_188501_() - 0.5) * 0.6;
					double desviacionZ = (random.m_188501_() - 0.5) * 0.6;

					Vec3 finalDir = new Vec3(
							escapeVec.f_82479_ + desviacionX,
							escapeVec.f_82480_,
							escapeVec.f_82481_ + desviacionZ).m_82541_();

					double targetX = BlightwingEntity.this.m_20185_() + finalDir.f_82479_ * 4.0;
					double targetZ = BlightwingEntity.this.m_20189_() + finalDir.f_82481_ * 4.0;
					
					// Verificación de altura del suelo para no chocar con paredes o bloques al bajar
					BlockPos posSuelo = BlockPos.m_274561_(targetX, BlightwingEntity.this.m_20186_(), targetZ);
					double alturaSuelo = BlightwingEntity.this.m_9236_().m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING, posSuelo.m_123341_(), posSuelo.m_123343_());
					double targetY = alturaSuelo + 1.2 + random.m_188501_() * 0.8;

					BlockPos targetPos = BlockPos.m_274561_(targetX, targetY, targetZ);
					BlockState stateAtTarget = BlightwingEntity.this.m_9236_().m_8055_(targetPos);
					boolean esLiana = stateAtTarget.m_60713_(net.minecraft.world.level.block.Blocks.f_50191_);

					// Si el bloque de destino es sólido o una liana, saltamos directamente hacia arriba al aire libre
					if (stateAtTarget.m_60804_(BlightwingEntity.this.m_9236_(), targetPos) || esLiana) {
						targetY = BlightwingEntity.this.m_20186_() + 1.6;
						targetX = BlightwingEntity.this.m_20185_() - finalDir.f_82479_ * 2.0 + (random.m_188501_() - 0.5) * 2.0;
						targetZ = BlightwingEntity.this.m_20189_() - finalDir.f_82481_ * 2.0 + (random.m_188501_() - 0.5) * 2.0;
					}

					BlightwingEntity.this.f_21342_.m_6849_(
							targetX,
							targetY,
							targetZ, 0.6);
				}
			}
		});

		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this).m_26044_());
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0D, 20) {
			@Override
			public boolean m_8036_() {
				return !BlightwingEntity.this.isBatSleeping() 
					&& BlightwingEntity.this.m_5448_() == null 
					&& super.m_8036_();
			}
			@Override
			protected Vec3 m_7037_() {
				RandomSource random = BlightwingEntity.this.m_217043_();
				
				// Distancia aleatoria de vuelo (hasta 12 bloques en cada eje)
				double dir_x = BlightwingEntity.this.m_20185_() + ((random.m_188501_() * 2 - 1) * 12.0F);
				double dir_z = BlightwingEntity.this.m_20189_() + ((random.m_188501_() * 2 - 1) * 12.0F);
				
				// Buscamos la posición del suelo en esa X,Z aleatoria y volamos de 4 a 8 bloques por encima
				BlockPos posBase = BlockPos.m_274561_(dir_x, BlightwingEntity.this.m_20186_(), dir_z);
				double alturaSuelo = BlightwingEntity.this.m_9236_().m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING, posBase.m_123341_(), posBase.m_123343_());
				
				// Elevamos la altura pero con una desviación para que no ronden a ras de suelo
				double dir_y = alturaSuelo + 4.0 + random.m_188501_() * 4.0;
				
				return new Vec3(dir_x, dir_y, dir_z);
			}
		});
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				return !BlightwingEntity.this.isBatSleeping() 
					&& BlightwingEntity.this.m_5448_() == null 
					&& super.m_8036_();
			}
		});
	}

	@Override
	public void m_7023_(Vec3 travelVector) {
		// While sleeping, velocity is zeroed and the method returns before any movement is
		// applied.
		if (this.isBatSleeping()) {
			this.m_20256_(Vec3.f_82478_);
			return;
		}

		if (this.m_6109_()) {
			if (this.m_20069_() || this.m_20077_()) {
				this.m_19920_(0.02F, travelVector);
				this.m_6478_(MoverType.SELF, this.m_20184_());
				// In water or lava, motion keeps 60% each tick.
				this.m_20256_(this.m_20184_().m_82490_(0.6F));
			} else {
				// Controlamos la inercia y estabilizamos los giros de vuelo mientras está pillando o atacando
				this.m_19920_(this.m_6113_(), travelVector);
				this.m_6478_(MoverType.SELF, this.m_20184_());
				// In air, motion keeps 95% per tick without a target and 88% with one, so chasing
				// turns are tighter.
				this.m_20256_(this.m_5448_() == null ? this.m_20184_().m_82490_(0.95F) : this.m_20184_().m_82490_(0.88F));
			}
		}

		this.m_267651_(false);
	}

	/**
	 * Controlador de movimiento personalizado para el Murciélago.
	 */
	static class BlightwingMoveControl extends MoveControl {
		private final BlightwingEntity bat;

		public BlightwingMoveControl(BlightwingEntity entity) {
			super(entity);
			this.bat = entity;
		}

		@Override
		public void m_8126_() {
			if (this.bat.isBatSleeping()) {
				return;
			}

			// Si estamos huyendo, no forzamos ningún cabeceo o rotación de pitch acelerado
			if (bat.escapeTicks > 0) {
				Vec3 motion = bat.m_20184_();
				if (motion.m_165925_() > 1.0E-3) {
					float targetRot = (float) (Mth.m_14136_(motion.f_82481_, motion.f_82479_) * (180 / Math.PI)) - 90.0F;
					bat.m_146922_(targetRot);
					bat.f_20883_ = targetRot;
					bat.f_20885_ = targetRot;
				}
				return;
			}

			// Si tiene objetivo, lo encaramos directamente
			if (bat.m_5448_() != null && bat.m_5448_().m_6084_()) {
				LivingEntity target = bat.m_5448_();
				double dx = target.m_20185_() - bat.m_20185_();
				double dy = (target.m_20186_() + 0.4) - bat.m_20186_();
				double dz = target.m_20189_() - bat.m_20189_();

				float targetRot = (float) (Mth.m_14136_(dz, dx) * (180 / Math.PI)) - 90.0F;
				bat.m_146922_(targetRot);
				bat.f_20883_ = targetRot;
				bat.f_20885_ = targetRot;

				// Cálculo de inclinación arriba-abajo (pitch)
				float targetPitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
				bat.m_146926_(targetPitch);

				// Setting WAIT keeps the MOVE_TO branch from adding steering on later ticks, so
				// the dash velocity from goal 1 is the only push while a target exists.
				this.f_24981_ = MoveControl.Operation.WAIT;
				return;
			}

			if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
				double dx = this.f_24975_ - bat.m_20185_();
				double dy = this.f_24976_ - bat.m_20186_();
				double dz = this.f_24977_ - bat.m_20189_();
				double distSqr = dx * dx + dy * dy + dz * dz;

				// Within 0.5 blocks of the destination (0.25 squared), the move is treated as done
				// and motion is damped by 10%.
				if (distSqr < 0.25) {
					this.f_24981_ = MoveControl.Operation.WAIT;
					bat.m_20256_(bat.m_20184_().m_82542_(0.9, 0.9, 0.9));
				} else {
					double distance = Mth.m_14116_((float) distSqr);
					// Speed is added on top of the existing motion each tick. With the 0.6 used by
					// goal 2 that is 0.018 per tick.
					double speed = this.f_24978_ * 0.03;

					// Aplicamos la velocidad de frenado/aceleración gradual al preparar el vuelo
					bat.m_20256_(bat.m_20184_().m_82520_(dx / distance * speed, dy / distance * speed, dz / distance * speed));

					float targetRot = (float) (Mth.m_14136_(dz, dx) * (180 / Math.PI)) - 90.0F;
					bat.m_146922_(this.m_24991_(bat.m_146908_(), targetRot, 8.0F));
					bat.f_20883_ = bat.m_146908_();
					bat.f_20885_ = bat.m_146908_();

					// Transición de cabeceo fluida y suavizada
					float targetPitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180 / Math.PI));
					bat.m_146926_(this.m_24991_(bat.m_146909_(), targetPitch, 8.0F));
				}
			}
		}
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
		// Si está durmiendo, lo despertamos y le damos un margen de tiempo para huir
		if (this.isBatSleeping()) {
			this.setBatSleeping(false);
			this.wakeupCooldown = 100; 
		}

		// VAMPIRE_STATE is set before the immunity checks, so even the damage types rejected below
		// still change it.
		this.f_19804_.m_135381_(VAMPIRE_STATE, 1);
		if (damagesource.m_276093_(DamageTypes.f_268671_) || damagesource.m_276093_(DamageTypes.f_268585_)) {
			return false;
		}
		if (damagesource.m_276093_(DamageTypes.f_268722_)) {
			return false;
		}

		// --- LÓGICA DE CAZA DE VAMPIROS ---
		if (damagesource.m_7639_() instanceof Player player) {
			net.minecraft.world.item.ItemStack mainHand = player.m_21205_();

			// Si el jugador usa esta espada, letalidad absoluta si el ataque está cargado (>= 90%)
			if (mainHand.m_150930_(net.minecraft.world.item.Items.f_42420_)) {
				// At 0.9 charge or more the damage becomes Float.MAX_VALUE. Below that it gets 1
				// or 2 extra.
				if (this.swingCharge >= 0.9F) {
					amount = Float.MAX_VALUE; // Muerte total e instantánea

					if (!this.m_9236_().m_5776_() && this.m_9236_() instanceof ServerLevel _sLvl) {
						_sLvl.m_8767_(ParticleTypes.f_123792_, this.m_20185_(), this.m_20186_() + this.m_20206_() / 2.0, this.m_20189_(), 4, 0.2, 0.2, 0.2, 0.0);
					}
				} else {
					// Si el ataque no está cargado, añadimos 1 o 2 de daño extra
					amount += player.m_217043_().m_188499_() ? 1.0F : 2.0F;
				}
			}

		}

		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_7334_(Entity entityIn) {
		// El contacto despierta al murciélago dormido
		if (this.isBatSleeping()) {
			this.setBatSleeping(false);
			this.wakeupCooldown = 100;
		}
		// Si está en modo escape, ignoramos el empujón causado por entrar en su hitbox
		if (this.escapeTicks > 0) {
			return;
		}
		super.m_7334_(entityIn);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Re-asserted every tick. The m_20242_ override below forces true regardless of the argument.
		this.m_20242_(true);

		// --- GESTIÓN DE LA VENTANA DE DESPERTAR ---
		if (this.wakeupCooldown > 0) {
			this.wakeupCooldown--;
		}

		// --- GESTIÓN DE COOLDOWN DE FUGA (TICKS O ESCAPE_TIME) ---
		if (this.escapeTicks > 0) {
			this.escapeTicks--;
		}

		// --- BLOQUEO ABSOLUTO DE ESTADÍSTICAS E IA INTERNA ---
		if (this.isBatSleeping()) {
			// Zeroing velocity every tick holds a hanging bat in place.
			this.m_20334_(0, 0, 0); // Anulamos la gravedad paralizando el vector
		} else {
			if (this.m_9236_().m_5776_()) {
				// The sleep animation is stopped here as well as in the client tick, so it never
				// lingers once the bat is awake.
				if (this.sleepAnimationState.m_216984_()) {
					this.sleepAnimationState.m_216973_();
				}
			}
		}

		// --- Lógica de transformación con Inmortalidad Simulada ---
		if (!this.m_9236_().m_5776_()) {
			CompoundTag persistentData = this.getPersistentData();
			double undying = persistentData.m_128459_("undying");

			if (undying < 600.0) {
				// The bell plays once, 50 ticks before the change at 600, because the counter
				// rises by exactly 1 per server tick.
				if (undying == 550.0) {
					if (this.m_9236_() instanceof ServerLevel _sLvl) {
						_sLvl.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
								BuiltInRegistries.f_256894_
										.m_7745_(new ResourceLocation("minecraft", "block.bell.resonate")),
								SoundSource.HOSTILE, 1, 1);
					}
				}
				persistentData.m_128347_("undying", undying + 1);
			} else if (this.m_6084_()) {
				// If the spawn type is missing or not a Mob, the counter stays at 600 and this
				// branch runs again every tick. A dying Blightwing does not change.
				if (this.m_9236_() instanceof ServerLevel _sLvl) {
					_sLvl.m_8767_(ParticleTypes.f_123767_,
							this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), 3, 1, 1, 1, 0.2);

					EntityType<?> palelurkerType = BuiltInRegistries.f_256780_
							.m_7745_(new ResourceLocation("nightfall_plague", "night_bleeder"));

					if (palelurkerType != null) {
						Entity spawned = palelurkerType.m_20615_(_sLvl);
						if (spawned instanceof net.minecraft.world.entity.Mob palelurker) {
							int currentSkin = this.f_19804_.m_135370_(DATA_skin_id);
							double spawnY = this.m_20186_();
							if (this.isBatSleeping()) {
								spawnY -= 1.0;
							}

							palelurker.m_7678_(this.m_20185_(), spawnY, this.m_20189_(), this.m_146908_(), this.m_146909_());
							palelurker.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 0, false, true));

							_sLvl.m_7967_(palelurker);

							// Copia diferida de la skin al siguiente tick
							_sLvl.m_7654_().m_6937_(new net.minecraft.server.TickTask(
									_sLvl.m_7654_().m_129921_() + 1,
									() -> {
										if (palelurker.m_6084_()) {
											CompoundTag tag = new CompoundTag();
											palelurker.m_20240_(tag);
											tag.m_128405_("skin_id", currentSkin);
											tag.m_128405_("Dataskin_id", currentSkin);
											palelurker.m_20258_(tag);

											palelurker.getPersistentData().m_128405_("skin_id", currentSkin);
											palelurker.getPersistentData().m_128405_("Dataskin_id", currentSkin);
										}
									}));

							// This entity is removed only after its replacement has been added.
							this.m_146870_();
						}
					}
				}
			}

			// Decrementamos cooldown interno
			double contactCooldown = persistentData.m_128459_("contact_cooldown");
			if (contactCooldown > 0) {
				persistentData.m_128347_("contact_cooldown", contactCooldown - 1);
			}
		}
	}

	@Override
	public boolean m_142535_(float fallDistance, float damageMultiplier, DamageSource source) {
		return false;
	}

	@Override
	protected void m_7840_(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
	}

	@Override
	public void m_20242_(boolean ignored) {
		// Siempre sin gravedad, se ignore lo que se pida
		super.m_20242_(true);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Monster.m_33035_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.20);
		builder = builder.m_22268_(Attributes.f_22276_, 14);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22280_, 0.18);
		return builder;
	}

	@Override
	protected SoundEvent m_7515_() {
		if (this.isBatSleeping()) {
			return BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.bat.ambient"));
		}
		return BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.bat.loop"));
	}

	@Override
	protected SoundEvent m_7975_(DamageSource damageSourceIn) {
		return BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.bat.hurt"));
	}

	@Override
	protected SoundEvent m_5592_() {
		return BuiltInRegistries.f_256894_.m_7745_(new ResourceLocation("minecraft", "entity.bat.death"));
	}

	@Override
	protected float m_6121_() {
		return 0.5f;
	}

	@Override
	public float m_6100_() {
		// For two random values in 0..1 this gives 0.6 to 1.0, centred on 0.8.
		return (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 0.8F;
	}
}
