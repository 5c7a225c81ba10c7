// Stand-in for Minecraft 1.20.1 host code, not the game: a mob with goals, a target, navigation, move and look control, run plainly each server tick.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final GoalSelector f_21346_ = new GoalSelector();
	protected PathNavigation f_21344_;
	protected MoveControl f_21342_;
	protected int f_21364_;
	private final LookControl lookControl;
	private final Sensing sensing;
	private LivingEntity target;
	private boolean aggressive;
	private boolean noAi;
	private boolean persistenceRequired;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		this.f_21342_ = new MoveControl(this);
		this.lookControl = new LookControl(this);
		this.sensing = new Sensing(this);
		this.f_21344_ = m_6037_(level);
		if (level != null && !level.m_5776_())
			m_8099_();
	}

	protected void m_8099_() {
	}

	protected PathNavigation m_6037_(Level level) {
		return new GroundPathNavigation(this, level);
	}

	public static AttributeSupplier.Builder m_21552_() {
		return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22277_, 16.0);
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128379_("PersistenceRequired", persistenceRequired);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		persistenceRequired = tag.m_128471_("PersistenceRequired");
	}

	// --- target, aggression, AI ---

	@Nullable
	public LivingEntity m_5448_() {
		return target;
	}

	public void m_6710_(@Nullable LivingEntity target) {
		this.target = target;
	}

	public boolean m_5912_() {
		return aggressive;
	}

	public void m_21561_(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void m_21530_() {
		this.persistenceRequired = true;
	}

	/** Paths go straight here, so no node costs are kept. */
	public void m_21441_(BlockPathTypes type, float malus) {
	}

	public PathNavigation m_21573_() {
		return f_21344_;
	}

	public LookControl m_21563_() {
		return lookControl;
	}

	public MoveControl m_21566_() {
		return f_21342_;
	}

	public Sensing m_21574_() {
		return sensing;
	}

	/** Target goals, then goals, then navigation, movement and looking. */
	@Override
	protected void m_6140_() {
		if (noAi)
			return;
		// Minecraft ticks sensing first, clearing its cached sight checks, and a jump control
		// after looking; neither happens in this stub.
		f_21346_.tick();
		f_21345_.tick();
		f_21344_.tick();
		f_21342_.m_8126_();
		lookControl.tick();
	}

	public boolean m_7327_(Entity target) {
		// Minecraft adds enchantment damage, knockback and fire aspect to the hit; here only the
		// attack damage attribute is dealt.
		return target.m_6469_(m_9236_().m_269111_().mobAttack(this), (float) m_21133_(Attributes.f_22281_));
	}

	/** Day, clear weather, open sky and dry. */
	protected boolean m_21527_() {
		// Minecraft also needs bright light and a random roll; this check has neither.
		return m_9236_().m_46461_() && !m_9236_().m_46471_() && m_9236_().m_45527_(m_20183_()) && !m_20072_();
	}

	// --- spawning ---

	@Nullable
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData data, @Nullable CompoundTag tag) {
		return data;
	}

	/** The ground below must be solid. */
	public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		// Minecraft also lets a spawner place the mob regardless of the block below; this stub
		// ignores the reason.
		return level.m_8055_(pos.m_7495_()).m_280555_();
	}

	// --- interaction and sounds ---

	@Override
	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return m_6071_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	protected SoundEvent m_7515_() {
		return null;
	}
}
