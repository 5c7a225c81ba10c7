// Stand-in for Minecraft 1.20.1 host code, not the game: health (max from attributes), hurt and death with the killer's hook, effects that count down and tick, hands, and a plain travel.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	public float f_20883_;
	public float f_20885_;
	public int f_20916_;
	public int f_20919_;
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private float health;
	private boolean dead;
	private float speed;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private ItemStack useItem = ItemStack.f_41583_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
		if (supplier == null)
			throw new IllegalStateException("No attributes for " + type);
		supplier.values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(attribute, value)));
		this.health = m_21233_();
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		tag.m_128347_("Health", health);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128441_("Health"))
			health = (float) tag.m_128459_("Health");
	}

	// --- attributes and health ---

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.m_22244_().m_22268_(Attributes.f_22276_, 20.0).m_22268_(Attributes.f_22279_, 0.7).m_22268_(Attributes.f_22284_, 0.0).m_22268_(Attributes.f_22278_, 0.0);
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	public double m_21133_(Attribute attribute) {
		AttributeInstance instance = m_21051_(attribute);
		return instance == null ? attribute.defaultValue() : instance.m_22135_();
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0.0F;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_21224_() {
		return health <= 0.0F;
	}

	// --- hurt and death ---

	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	protected float m_6121_() {
		return 1.0F;
	}

	public float m_6100_() {
		return 1.0F;
	}

	/** Lowers health by the amount; at 0 the entity dies. Refused on the client, when dead, or for a removed entity. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Minecraft also applies armour, resistance, enchantments and post-hit invulnerability
		// time; here the full amount comes off on every call.
		if (m_9236_().m_5776_() || m_21224_() || m_213877_())
			return false;
		if (source.m_7639_() instanceof LivingEntity attacker) {
			lastHurtByMob = attacker;
			lastHurtByMobTimestamp = f_19797_;
		}
		m_21153_(health - amount);
		f_20916_ = 10;
		if (m_21224_()) {
			m_6667_(source);
		} else {
			SoundEvent hurt = m_7975_(source);
			if (hurt != null)
				m_5496_(hurt, m_6121_(), m_6100_());
		}
		return true;
	}

	/** Dies once: plays the death sound and calls the killer's kill hook. The body is removed 20 ticks later. */
	public void m_6667_(DamageSource source) {
		if (dead)
			return;
		// Unlike Minecraft, no loot is dropped and no death event is sent to clients.
		dead = true;
		SoundEvent death = m_5592_();
		if (death != null)
			m_5496_(death, m_6121_(), m_6100_());
		Entity killer = source.m_7639_();
		if (killer != null)
			killer.m_5993_(this, 1, source);
	}

	public void m_6074_() {
		m_6469_(m_9236_().m_269111_().genericKill(), Float.MAX_VALUE);
	}

	@Nullable
	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	// --- effects ---

	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance current = effects.get(instance.m_19544_());
		if (current == null) {
			effects.put(instance.m_19544_(), new MobEffectInstance(instance.m_19544_(), instance.m_19557_(), instance.m_19564_(), instance.m_19571_(), instance.m_19572_()));
			return true;
		}
		return current.update(instance);
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	@Override
	public boolean m_20145_() {
		return m_21023_(MobEffects.f_19609_);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		return effects.remove(effect) != null;
	}

	/** Each effect acts on the ticks it selects, then loses a tick; an effect removed while acting stays removed. */
	protected void tickEffects() {
		for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
			if (instance.m_19544_().m_6584_(instance.m_19557_(), instance.m_19564_()))
				instance.m_19544_().m_6742_(this, instance.m_19564_());
			if (effects.get(instance.m_19544_()) == instance && !instance.tickDown())
				effects.remove(instance.m_19544_());
		}
	}

	// --- hands ---

	/** Only a player holds anything here. */
	public ItemStack m_6844_(EquipmentSlot slot) {
		return ItemStack.f_41583_;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public void m_21166_(EquipmentSlot slot) {
	}

	/**
	 * Empty here; Minecraft starts the arm swing and sends the animation to clients.
	 */
	public void m_6674_(InteractionHand hand) {
	}

	public void m_6672_(InteractionHand hand) {
		// Minecraft ignores an empty stack and a second call while already using an item, and sets
		// the item's remaining use time; this stub just records the stack.
		useItem = m_21120_(hand);
	}

	public boolean m_6117_() {
		return !useItem.m_41619_();
	}

	public ItemStack m_21211_() {
		return useItem;
	}

	// --- movement ---

	public float m_6113_() {
		return speed;
	}

	public void m_7910_(float speed) {
		this.speed = speed;
	}

	public boolean m_6109_() {
		return !m_9236_().m_5776_();
	}

	/** Knocked away from (x, z). */
	public void m_147240_(double strength, double x, double z) {
		// Minecraft first scales strength by knockback resistance and only adds the upward part
		// when on the ground; this stub does neither.
		Vec3 away = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
		Vec3 motion = m_20184_();
		m_20334_(motion.f_82479_ / 2 - away.f_82479_, Math.min(0.4, motion.f_82480_ / 2 + strength), motion.f_82481_ / 2 - away.f_82481_);
		f_19812_ = true;
	}

	/** Moves by the motion, which then slows; unless it has no gravity it falls until it stands on a solid block. */
	public void m_7023_(Vec3 input) {
		if (m_6109_()) {
			m_19920_(m_6113_(), input);
			m_6478_(MoverType.SELF, m_20184_());
			Vec3 motion = m_20184_();
			BlockPos below = BlockPos.m_274561_(m_20185_(), m_20186_() - 1.0E-3, m_20189_());
			if (m_20068_()) {
				m_20256_(motion.m_82490_(0.91));
			} else if (m_9236_().m_8055_(below).m_280555_()) {
				m_6034_(m_20185_(), below.m_123342_() + 1, m_20189_());
				// 0.546 equals Minecraft's ground factor for ordinary blocks (slipperiness 0.6
				// times 0.91), but block slipperiness is not read here, so ice slows the same as
				// stone.
				m_20334_(motion.f_82479_ * 0.546, 0, motion.f_82481_ * 0.546);
			} else {
				m_20334_(motion.f_82479_ * 0.91, (motion.f_82480_ - 0.08) * 0.98, motion.f_82481_ * 0.91);
			}
		}
	}

	public void m_267651_(boolean flying) {
	}

	// --- ticking ---

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (!m_9236_().m_5776_() && !m_21224_())
			tickEffects();
		if (f_20916_ > 0)
			f_20916_--;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		m_8107_();
		if (m_21224_() && ++f_20919_ >= 20)
			m_146870_();
	}

	protected void m_6140_() {
	}

	public void m_8107_() {
		if (!m_21224_() && !m_9236_().m_5776_())
			m_6140_();
		m_7023_(Vec3.f_82478_);
	}
}
