// Stand-in for Minecraft 1.20.1 host code, not the game: an entity's position, motion, rotation, fire, synched and persistent data, and save/load. Moving adds motion; there is no physics.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public abstract class Entity {
	protected final SynchedEntityData f_19804_ = new SynchedEntityData();
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	public int f_19797_;
	public boolean f_19812_;
	public float f_19789_;
	private final EntityType<?> type;
	private final Level level;
	private double x;
	private double y;
	private double z;
	private Vec3 motion = Vec3.f_82478_;
	private float yRot;
	private float xRot;
	private int remainingFireTicks;
	private boolean removed;
	private boolean noGravity;
	private CompoundTag persistentData;
	private Component customName;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.m_8097_();
	}

	protected void m_8097_() {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	protected void m_7380_(CompoundTag tag) {
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	/** Forge's per-entity data, saved under "ForgeData". */
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	// --- ticking ---

	public void m_8119_() {
		m_6075_();
	}

	/** Fire burns down, hurting every 20 ticks, and water puts it out. */
	public void m_6075_() {
		if (remainingFireTicks > 0) {
			if (m_20069_()) {
				remainingFireTicks = 0;
			} else {
				if (remainingFireTicks % 20 == 0 && !level.m_5776_())
					m_6469_(level.m_269111_().onFire(), 1.0F);
				remainingFireTicks--;
			}
		}
	}

	// --- position and motion ---

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public float m_20205_() {
		return type.width();
	}

	public float m_20206_() {
		return type.height();
	}

	public AABB m_20191_() {
		double half = m_20205_() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
	}

	public Vec3 m_20184_() {
		return motion;
	}

	public void m_20256_(Vec3 motion) {
		this.motion = motion;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public void m_5997_(double x, double y, double z) {
		m_20256_(motion.m_82520_(x, y, z));
		f_19812_ = true;
	}

	/** Moves by the given offset; nothing collides. */
	public void m_6478_(MoverType type, Vec3 offset) {
		// Minecraft's move clips the offset against block and entity collision boxes and updates
		// the on-ground state; this stub adds the whole offset and sets nothing else.
		m_6034_(x + offset.f_82479_, y + offset.f_82480_, z + offset.f_82481_);
	}

	/** Adds the input, turned by the yaw and scaled to the speed, to the motion. */
	public void m_19920_(float speed, Vec3 input) {
		double length = input.m_82556_();
		if (length < 1.0E-7)
			return;
		Vec3 scaled = (length > 1.0 ? input.m_82541_() : input).m_82490_(speed);
		double sin = Math.sin(yRot * Math.PI / 180.0);
		double cos = Math.cos(yRot * Math.PI / 180.0);
		m_20256_(motion.m_82520_(scaled.f_82479_ * cos - scaled.f_82481_ * sin, scaled.f_82480_, scaled.f_82481_ * cos + scaled.f_82479_ * sin));
	}

	/** Two entities that touch push each other apart a little. */
	public void m_7334_(Entity other) {
		double dx = other.x - x;
		double dz = other.z - z;
		double distance = Math.max(Math.abs(dx), Math.abs(dz));
		if (distance < 0.01)
			return;
		dx = dx / distance * 0.05;
		dz = dz / distance * 0.05;
		m_5997_(-dx, 0, -dz);
		other.m_5997_(dx, 0, dz);
	}

	/** Nothing collides here, so there is no step height to keep. */
	public void m_274367_(float step) {
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	// --- rotation and looking ---

	public float m_146908_() {
		return yRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Vec3 m_20154_() {
		return m_20252_(1.0F);
	}

	public Vec3 m_20252_(float partialTick) {
		// partialTick is ignored here; Minecraft blends the previous and current rotation by it,
		// so mid-tick results match only when the rotation has not changed since the last tick.
		double pitch = xRot * Math.PI / 180.0;
		double yaw = -yRot * Math.PI / 180.0;
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float m_20192_() {
		return m_20206_() * 0.85F;
	}

	public Vec3 m_20299_(float partialTick) {
		// partialTick is ignored; Minecraft interpolates between the previous and current
		// position, while this stub always uses the current one.
		return new Vec3(x, y + m_20192_(), z);
	}

	/** Turns to face the target, from the eyes or the feet. */
	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor == EntityAnchorArgument.Anchor.EYES ? m_20299_(1.0F) : m_20182_();
		double dx = target.f_82479_ - from.f_82479_;
		double dy = target.f_82480_ - from.f_82480_;
		double dz = target.f_82481_ - from.f_82481_;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		m_146926_((float) -(Math.atan2(dy, horizontal) * 180.0 / Math.PI));
		m_146922_((float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F);
	}

	// --- distances ---

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x;
		double dy = this.y - y;
		double dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20238_(Vec3 pos) {
		return m_20275_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	// --- water and fire ---

	public boolean m_20069_() {
		return level.m_6425_(m_20183_()).m_192917_(Fluids.f_76193_);
	}

	/** In water, or out in the rain. */
	public boolean m_20072_() {
		return m_20069_() || (level.m_46471_() && level.m_45527_(m_20183_()));
	}

	public boolean m_20077_() {
		// Always false in this stub; Minecraft reports whether the entity touches lava.
		return false;
	}

	public boolean m_6060_() {
		return remainingFireTicks > 0;
	}

	public void m_20254_(int seconds) {
		if (remainingFireTicks < seconds * 20)
			remainingFireTicks = seconds * 20;
	}

	public void m_7311_(int ticks) {
		remainingFireTicks = ticks;
	}

	public int m_20094_() {
		return remainingFireTicks;
	}

	public void m_20095_() {
		remainingFireTicks = 0;
	}

	// --- life ---

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public void m_146870_() {
		removed = true;
	}

	public boolean m_213877_() {
		return removed;
	}

	/** Asked by a player's swing before its charge is read; true skips the attack. */
	public boolean m_7313_(Entity attacker) {
		return false;
	}

	/** A status byte the server's copy sends through Level.m_7605_, handled by the client's copy. */
	public void m_7822_(byte id) {
	}

	/** Called on the killer when it kills another entity. */
	public void m_5993_(Entity killed, int score, DamageSource source) {
	}

	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		return false;
	}

	/**
	 * Empty here; Minecraft adds up falling distance while airborne and, on landing, calls the
	 * fall-damage hook and resets it, so no fall is tracked in this stub.
	 */
	protected void m_7840_(double y, boolean onGround, BlockState state, BlockPos pos) {
	}

	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	// --- sound ---

	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
	}

	/**
	 * Empty here; Minecraft plays the stepped-on block's step sound.
	 */
	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	// --- names ---

	/** Only a living entity can carry invisibility here. */
	public boolean m_20145_() {
		return false;
	}

	public Component m_7755_() {
		if (customName != null)
			return customName;
		ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(type);
		return Component.m_237115_("entity." + id.m_135827_() + "." + id.m_135815_());
	}

	public Component m_5446_() {
		return m_7755_();
	}

	public void m_6593_(@Nullable Component name) {
		this.customName = name;
	}

	/** Name tags are not drawn here. */
	public void m_20340_(boolean visible) {
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	// --- save and load ---

	public CompoundTag m_20240_(CompoundTag tag) {
		// Minecraft saves position as a "Pos" list of three doubles and also writes motion,
		// rotation and other fields; these flat keys and the fire count are all this stub saves or
		// reads back.
		tag.m_128347_("PosX", x);
		tag.m_128347_("PosY", y);
		tag.m_128347_("PosZ", z);
		tag.m_128405_("Fire", remainingFireTicks);
		if (persistentData != null)
			tag.putCompound("ForgeData", persistentData.copy());
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		m_6034_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"));
		remainingFireTicks = tag.m_128451_("Fire");
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.getCompound("ForgeData").copy();
		m_7378_(tag);
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + BuiltInRegistries.f_256780_.m_7981_(type) + " at " + m_20182_() + "]";
	}
}
