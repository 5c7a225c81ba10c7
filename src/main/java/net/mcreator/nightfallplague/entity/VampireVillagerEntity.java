/*
 * Defines a hostile villager-like mob whose behaviour is split between fixed AI goals set up here
 * and external procedure classes, which are called after the matching superclass method. Three
 * synced data values (a bite flag, a skin id and a profession number) get defaults when
 * registered, are written to the save tag and are restored only when their keys are present.
 * Client code can start a timed animation by its field name through playExternalAnimation. The
 * tick method then counts that timer down and decides whether the idle and bite animation states
 * keep running under it. Static init and createAttributes supply the spawn rule and the base
 * attribute values for the registered entity type.
 */
package net.mcreator.nightfallplague.entity;

import java.lang.reflect.Field;

import javax.annotation.Nullable;

import net.mcreator.nightfallplague.client.model.animations.vampire_villagerAnimation;
import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.mcreator.nightfallplague.procedures.VampireVillagerBiteConditionProcedure;
import net.mcreator.nightfallplague.procedures.VampireVillagerEntityDiesProcedure;
import net.mcreator.nightfallplague.procedures.VampireVillagerEntityIsHurtProcedure;
import net.mcreator.nightfallplague.procedures.VampireVillagerOnEntityTickUpdateProcedure;
import net.mcreator.nightfallplague.procedures.VampireVillagerOnInitialEntitySpawnProcedure;
import net.mcreator.nightfallplague.procedures.VampireVillagerRightclickedOnEntityProcedure;
import net.mcreator.nightfallplague.procedures.VampireVillagerThisEntityKillsAnotherOneProcedure;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FleeSunGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RestrictSunGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class VampireVillagerEntity extends Monster {
	/**
	 * Synced values, registered with their defaults in m_8097_ and saved under the keys
	 * "DataBite", "Dataskin_id" and "Dataprofession"; the bite flag is a Boolean and the other two
	 * are Integers.
	 */
	public static final EntityDataAccessor<Boolean> DATA_Bite = SynchedEntityData.m_135353_(VampireVillagerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_skin_id = SynchedEntityData.m_135353_(VampireVillagerEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_profession = SynchedEntityData.m_135353_(VampireVillagerEntity.class, EntityDataSerializers.f_135028_);
	public final AnimationState idleAnimationState = new AnimationState();
	public final AnimationState walkAnimationState = new AnimationState();
	public final AnimationState biteAnimationState = new AnimationState();
	/**
	 * Driven only by the external animation: started in playExternalAnimation, kept running each
	 * tick while the timer is positive, and stopped when it reaches zero.
	 */
	public final AnimationState animationStateTemporary = new AnimationState();

	/**
	 * State shared by playExternalAnimation, which sets it, and m_8119_, which counts the timer
	 * down in ticks and clears all three fields when it hits zero.
	 */
	private AnimationDefinition externalAnimation = null;
	private int externalAnimationTimer = 0;
	private boolean externalCombinative = false;

	/**
	 * The packet's contents are not read; it builds the entity from the registered
	 * VAMPIRE_VILLAGER type and the level.
	 */
	public VampireVillagerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NightfallPlagueModEntities.VAMPIRE_VILLAGER.get(), world);
	}

	public VampireVillagerEntity(EntityType<VampireVillagerEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;

		m_21557_(false);
		this.m_274367_(0.6f);

	}

	/**
	 * Does anything only when this.m_9236_().m_5776_() holds, so calls made in any other case
	 * leave the animation state untouched.
	 */
	public void playExternalAnimation(String animationName, int manualDurationTicks, boolean combinative, boolean automatic) {

		if (this.m_9236_().m_5776_()) {
			// The name must match a public static field of vampire_villagerAnimation holding an
			// AnimationDefinition; otherwise the method returns early and any animation already
			// playing carries on.
			AnimationDefinition animation = this.resolveAnimation(animationName);
			if (animation == null) {
				System.err.println("[TesteEntity] ❌ Animação '" + animationName + "' não encontrada em vampire_villagerAnimation.");
				return;
			}

			int duration = manualDurationTicks;

			// With automatic set, the duration is the float from f_232255_() times 20, truncated;
			// 1.5 gives 30 ticks, while any failure keeps manualDurationTicks.
			if (automatic) {
				try {
					Field field = vampire_villagerAnimation.class.getField(animationName);
					Object value = field.get(null);

					if (value instanceof AnimationDefinition anim) {
						float seconds = anim.f_232255_();
						duration = (int) (seconds * 20f);
					}
				} catch (Exception e) {
					System.err.println("[TesteEntity] ⚠️ Erro ao obter duração automática da animação '" + animationName + "': " + e.getMessage());
				}
			}

			// Covers a zero or negative manual value and a very short automatic one, since 0.04
			// times 20 truncates to 0; each becomes 40 ticks.
			if (duration <= 0) {
				// fallback mínimo de segurança
				duration = 40;
			}

			// A new call replaces any running animation and restarts its timer rather than
			// queueing behind it.
			this.externalAnimation = animation;
			this.externalAnimationTimer = duration;
			this.externalCombinative = combinative;

			this.animationStateTemporary.m_216982_(this.f_19797_);

			System.out.println(
					"[TesteEntity] ▶️ Rodando animação '" + animationName + "' por " + duration + " ticks (" + (automatic ? "automático" : "manual") + ")");
		}
	}

	/**
	 * Looks the field up by exact name through reflection; a missing field, an access error or a
	 * value of the wrong type all give null.
	 */
	private AnimationDefinition resolveAnimation(String name) {
		try {
			Field field = vampire_villagerAnimation.class.getField(name);
			Object value = field.get(null);
			if (!(value instanceof AnimationDefinition anim)) {
				return null;
			}
			return anim;
		} catch (Exception e) {
			System.err.println("[TesteEntity] Erro ao tentar acessar animação '" + name + "': " + e.getMessage());
			return null;
		}
	}

	public AnimationDefinition getExternalAnimation() {
		return this.externalAnimation;
	}

	/**
	 * Needs both a positive timer and a stored animation, so it turns false on the same tick that
	 * m_8119_ clears them.
	 */
	public boolean isExternalAnimationActive() {
		return this.externalAnimationTimer > 0 && this.externalAnimation != null;
	}

	public boolean isExternalCombinative() {
		return this.externalCombinative;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// Every accessor must be registered here with a default before m_7378_ or any other code
		// can set its value.
		this.f_19804_.m_135372_(DATA_Bite, false);
		this.f_19804_.m_135372_(DATA_skin_id, 0);
		this.f_19804_.m_135372_(DATA_profession, 0);

	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.m_21573_().m_26575_().m_77355_(true);
		// The retaliation goal goes into f_21346_, while every other goal goes into f_21345_.
		this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
		this.f_21345_.m_25352_(2, new RestrictSunGoal(this));
		// The overridden m_6639_ returns this mob's m_20205_() squared plus the target's
		// m_20205_(); with 0.6 for both that is 0.36 + 0.6 = 0.96.
		this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * f_25540_.m_20205_() + entity.m_20205_();
			}
		});

		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1));
		// Added with priority 1, ahead of the sun restriction at 2, and the melee and panic goals
		// both share priority 3.
		this.f_21345_.m_25352_(1, new FleeSunGoal(this, 1));
		this.f_21345_.m_25352_(3, new PanicGoal(this, 1.3) {
			@Override
			public boolean m_8036_() {
				// Panic starts only when the base condition holds and f_25684_.m_6060_() is also
				// true.
				return super.m_8036_() && this.f_25684_.m_6060_();
			}
		});
		this.f_21345_.m_25352_(5, new AvoidEntityGoal(this, IronGolem.class, 4f, 0.8, 1.0));
		this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, VampireVillagerEntity.class, 6));

		this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, PalelurkerEntity.class, 6));
		this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 6));
		this.f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(10, new FloatGoal(this));
		this.f_21345_.m_25352_(11, new OpenDoorGoal(this, true));
		this.f_21345_.m_25352_(12, new OpenDoorGoal(this, false));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		Entity sourceentity = damagesource.m_7639_();

		// The hurt procedure runs before the two damage-type checks, so it still fires for hits
		// that are then rejected by returning false.
		VampireVillagerEntityIsHurtProcedure.execute(world, x, y, z, entity, sourceentity);
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		VampireVillagerEntityDiesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
			@Nullable CompoundTag tag) {
		// The spawn procedure runs after the superclass setup, and the superclass's group data is
		// returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		VampireVillagerOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("DataBite", this.f_19804_.m_135370_(DATA_Bite));
		compound.m_128405_("Dataskin_id", this.f_19804_.m_135370_(DATA_skin_id));
		compound.m_128405_("Dataprofession", this.f_19804_.m_135370_(DATA_profession));

	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is read only if present, so a tag lacking one keeps that value's registered
		// default.
		if (compound.m_128441_("DataBite"))
			this.f_19804_.m_135381_(DATA_Bite, compound.m_128471_("DataBite"));
		if (compound.m_128441_("Dataskin_id"))
			this.f_19804_.m_135381_(DATA_skin_id, compound.m_128451_("Dataskin_id"));
		if (compound.m_128441_("Dataprofession"))
			this.f_19804_.m_135381_(DATA_profession, compound.m_128451_("Dataprofession"));

	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// The result comes only from m_19078_ on the level's m_5776_() flag; whatever
		// super.m_6071_ returns is discarded, and the procedure runs after it with the stack read
		// before the super call.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		super.m_6071_(sourceentity, hand);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.m_9236_();
		VampireVillagerRightclickedOnEntityProcedure.execute(world, x, y, z, entity, sourceentity, itemstack);
		return retval;
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		VampireVillagerThisEntityKillsAnotherOneProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		if (this.m_9236_().m_5776_()) {
			// A duration of N ticks plays for N client ticks: with a timer of 2, the first tick
			// leaves 1 and the second reaches 0, stopping the state and clearing the animation and
			// the combinative flag.
			if (this.externalAnimationTimer > 0) {
				this.externalAnimationTimer--;
				this.animationStateTemporary.m_246184_(true, this.f_19797_);

				if (this.externalAnimationTimer == 0) {
					this.animationStateTemporary.m_216973_();
					this.externalAnimation = null;
					this.externalCombinative = false;
				}
			}

			// A non-combinative external animation suppresses idleAnimationState and
			// biteAnimationState. A combinative one plays over them.
			if (!isExternalAnimationActive() || externalCombinative) {
				// The bite state runs only while VampireVillagerBiteConditionProcedure returns
				// true for this entity and is turned off on any tick it returns false.
				this.idleAnimationState.m_246184_(true, this.f_19797_);
				this.biteAnimationState.m_246184_(VampireVillagerBiteConditionProcedure.execute(this), this.f_19797_);
			}
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs the per-tick procedure only after the superclass update has finished.
		VampireVillagerOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
		// The && chain short-circuits, so on PEACEFUL difficulty neither Monster.m_219009_ nor
		// Mob.m_217057_ is evaluated and spawning is refused.
		SpawnPlacements.m_21754_(NightfallPlagueModEntities.VAMPIRE_VILLAGER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos,
						random) -> (world.m_46791_() != Difficulty.PEACEFUL && Monster.m_219009_(world, pos, random) && Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_() and overrides six attributes, including 30 for f_22276_ and
		// 16 for f_22277_; the other values are 0.3, 0, 3 and 0.1.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 0.1);
		return builder;
	}
}
