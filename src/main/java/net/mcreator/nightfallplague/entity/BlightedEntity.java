/*
 * Defines a hostile Monster whose behaviour splits on m_9236_().m_5776_(). Where that returns
 * false, it replaces blocks below and at its position whenever f_19797_ is a multiple of 5, and it
 * roars on a randomised countdown by broadcasting entity event 4. Where it returns true, m_7822_
 * answers event 4 by resolving a named AnimationDefinition from blightedAnimation through
 * reflection. That definition is stored with a tick countdown, which m_8119_ clears when it runs
 * out. Sounds are husk sound events looked up by name, and the static init and createAttributes
 * supply the spawn rule and attribute values.
 */
package net.mcreator.nightfallplague.entity;

import java.lang.reflect.Field;

import net.mcreator.nightfallplague.client.model.animations.blightedAnimation;
import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class BlightedEntity extends Monster {

	/**
	 * Restarted with the current f_19797_ each time playExternalAnimation accepts an animation;
	 * public so code outside this class can read it.
	 */
	public final AnimationState animationStateTemporary = new AnimationState();
	/**
	 * Holds the last definition accepted by playExternalAnimation until externalAnimationTimer
	 * counts down to zero in m_8119_; null means none is active.
	 */
	private AnimationDefinition externalAnimation = null;
	private int externalAnimationTimer = 0;
	/**
	 * Stored from the combinative argument of the same playExternalAnimation call that sets the
	 * two fields above.
	 */
	private boolean externalCombinative = false;

	/**
	 * First roar delay, drawn once per instance at construction as 100 plus m_188503_(200) on
	 * f_19796_; later delays use a base of 300, so the first roar can come sooner than the
	 * following ones.
	 */
	private int roarTickTimer = 100 + this.f_19796_.m_188503_(200);

	/**
	 * Ignores the packet contents and builds the entity with the type registered as BLIGHTED, so
	 * that registry entry must already exist when this constructor runs.
	 */
	public BlightedEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(NightfallPlagueModEntities.BLIGHTED.get(), world);
	}

	public BlightedEntity(EntityType<BlightedEntity> type, Level world) {
		super(type, world);
		m_274367_(0.6F);
		f_21364_ = 8;
		m_21557_(false); 
	}

	@Override
	public void m_8119_() {
		super.m_8119_(); 
		
		// Example: with the timer at 1, this call lowers it to 0 and drops externalAnimation; a
		// timer already at 0 skips the block, so nothing here clears an animation whose timer was
		// never positive.
		if (externalAnimationTimer > 0) {
			externalAnimationTimer--;
			if (externalAnimationTimer <= 0) {
				externalAnimation = null;
			}
		}

		if (!m_9236_().m_5776_()) {
			// --- EFECTO RANCIO CADA 5 TICKS ---
			if (this.f_19797_ % 5 == 0) {
				// Fires when f_19797_ is a multiple of 5, so with a steadily rising count the
				// block edits happen on one call in five.
				applyGroundCorruption();
			}

			// --- ROAR ---
			if (roarTickTimer > 0) {
				roarTickTimer--;
			} else {
				performBlightedRoar();
				roarTickTimer = 300 + this.f_19796_.m_188503_(200);
			}
		}
	}

	/**
	 * Makes two independent checks. The block below m_20183_() becomes Blocks.f_50546_'s default
	 * state if it is f_50440_ or f_50493_. The block at m_20183_() becomes Blocks.f_50016_'s
	 * default state if it is any of the five listed blocks. Only that second replacement plays
	 * SoundEvents.f_11838_.
	 */
	private void applyGroundCorruption() {

		BlockPos posBajo = this.m_20183_().m_7495_();
		BlockState suelo = this.m_9236_().m_8055_(posBajo);
		if (suelo.m_60713_(Blocks.f_50440_)
				|| suelo.m_60713_(Blocks.f_50493_)) {
			this.m_9236_().m_46597_(posBajo, Blocks.f_50546_.m_49966_());
		}

		BlockPos posActual = this.m_20183_();
		BlockState planta = this.m_9236_().m_8055_(posActual);
		if (planta.m_60713_(Blocks.f_50034_)
				|| planta.m_60713_(Blocks.f_50359_)
				|| planta.m_60713_(Blocks.f_50035_)
				|| planta.m_60713_(Blocks.f_50112_)
				|| planta.m_60713_(Blocks.f_50111_)) {
			this.m_9236_().m_46597_(posActual, Blocks.f_50016_.m_49966_());
			this.m_9236_().m_5594_(null, posActual, SoundEvents.f_11838_,
					SoundSource.HOSTILE, 0.5F, 0.5F);
		}
	}

	/**
	 * After the broadcast, it plays the husk ambient sound and adds two effects with 200 and 0 as
	 * arguments. It then passes the result of m_45930_(this, 16) to m_6710_, which replaces the
	 * earlier value on each roar.
	 */
	private void performBlightedRoar() {
		// The roar runs on the server; entity event 4 starts its animation on the clients.
		this.m_9236_().m_7605_(this, (byte) 4);
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.ambient")), 1.2F, 0.6F);
		this.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 0));
		this.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, 0));
		this.m_6710_(this.m_9236_().m_45930_(this, 16));
	}

	@Override
	public void m_7822_(byte id) {
		// Only id 4, the value performBlightedRoar broadcasts, is handled here, and every other id
		// goes to super. Because resolveAnimation and the automatic lookup read the same "roar"
		// field, a successful resolve normally replaces the 40 with the length derived from the
		// definition.
		if (id == 4)
			playExternalAnimation("roar", 40, false, true);
		else
			super.m_7822_(id);
	}

	/**
	 * Each sound method looks the event up anew in ForgeRegistries.SOUND_EVENTS with a
	 * single-string ResourceLocation, which falls in the default minecraft namespace, not
	 * nightfall_plague.
	 */
	@Override
	protected SoundEvent m_7515_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.ambient"));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.death"));
	}

	@Override
	protected void m_7355_(BlockPos pos, BlockState blockIn) {
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.step")), 0.15F, 0.5F);
	}

	/**
	 * Returns early, leaving any previous animation and timer unchanged, when m_5776_() is false
	 * or the name does not resolve. Otherwise it replaces the stored animation, timer and
	 * combinative flag and restarts animationStateTemporary.
	 */
	public void playExternalAnimation(String animationName, int manualDurationTicks, boolean combinative,
			boolean automatic) {
		if (!m_9236_().m_5776_()) return;

		AnimationDefinition animation = resolveAnimation(animationName);
		if (animation == null) return;

		// Stays at manualDurationTicks unless automatic is true and the field lookup yields an
		// AnimationDefinition; a failed lookup keeps the manual value silently.
		int duration = manualDurationTicks;
		if (automatic) {
			try {
				Field field = blightedAnimation.class.getField(animationName);
				Object value = field.get(null);
				if (value instanceof AnimationDefinition anim) {
					// The value is multiplied by 20 and the cast truncates. For example, 1.55
					// gives 31 and 0.04 gives 0, which the Math.max below then raises to 1.
					duration = (int) (anim.f_232255_() * 20);
				}
			} catch (Exception ignored) {
			}
		}

		this.externalAnimation = animation;
		// The floor of 1 matters because m_8119_ only clears externalAnimation while the timer is
		// above 0. A duration of 0 or less stored as-is would leave the animation set until the
		// next call.
		this.externalAnimationTimer = Math.max(duration, 1);
		this.externalCombinative = combinative;
		this.animationStateTemporary.m_216982_(this.f_19797_);
	}

	/**
	 * getField finds only public fields, and field.get(null) only works for static ones. For an
	 * instance field it throws, and the catch turns that into null. Any lookup failure returns
	 * null, so callers only need a null check.
	 */
	private AnimationDefinition resolveAnimation(String name) {
		try {
			Field field = blightedAnimation.class.getField(name);
			Object value = field.get(null);

			if (!(value instanceof AnimationDefinition anim))
				return null;

			return anim;

		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// The spawn packet comes from Forge's NetworkHooks instead of the inherited
		// implementation.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Goals are added after super, so these entries sit alongside whatever super registers.
		// MeleeAttackGoal gets speed modifier 1.25, and false stops it from keeping to a target it
		// cannot see.
		super.m_8099_();
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.25, false));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_());
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	/**
	 * Reads BLIGHTED with get(), so it must run after the entity register has filled. The
	 * predicate short-circuits: on PEACEFUL difficulty neither static spawn check is evaluated.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(NightfallPlagueModEntities.BLIGHTED.get(), SpawnPlacements.Type.ON_GROUND,
				Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.m_46791_() != Difficulty.PEACEFUL
						&& Monster.m_219009_(world, pos, random)
						&& Mob.m_217057_(entityType, world, reason, pos, random)));
	}

	/**
	 * Starts from Monster.m_33035_() and sets five attributes in the order written, to 0.3, 24, 6,
	 * 4 and 32.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Monster.m_33035_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 24);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
