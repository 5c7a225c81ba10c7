// Stand-in for Minecraft 1.20.1 host code, not the game: a player: inventory and main hand, abilities, attack charge, beds, food, menus and messages.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;

public abstract class Player extends LivingEntity {
	public AbstractContainerMenu f_36096_ = new AbstractContainerMenu(0);
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	private final List<Component> messages = new ArrayList<>();
	private int containerCounter;
	private int attackStrengthTicker = 100;
	private BlockPos sleepingPos;

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	/** Players here are never spectators. */
	public boolean m_5833_() {
		return false;
	}

	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	@Override
	public SoundSource m_5720_() {
		return SoundSource.PLAYERS;
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? inventory.m_36056_() : inventory.f_35976_.get(0);
	}

	@Override
	public void m_8119_() {
		attackStrengthTicker++;
		super.m_8119_();
	}

	// --- attacking and interacting ---

	/** How charged the next swing is: full after 5 ticks. */
	public float m_36403_(float partialTick) {
		return Math.min(1.0F, (attackStrengthTicker + partialTick) / 5.0F);
	}

	/** A swing at the target, unless the target skips it: attack damage scaled by the charge, which restarts before the hit lands. */
	public void m_5706_(Entity target) {
		if (target.m_7313_(this))
			return;
		float damage = (float) m_21133_(Attributes.f_22281_) * (0.2F + m_36403_(0.5F) * m_36403_(0.5F) * 0.8F);
		attackStrengthTicker = 0;
		target.m_6469_(m_9236_().m_269111_().playerAttack(this), damage);
	}

	/** Right-click on an entity with the given hand. */
	public InteractionResult m_36157_(Entity entity, InteractionHand hand) {
		return entity.m_6096_(this, hand);
	}

	// --- beds ---

	/** Posts the bed event; a problem set by a handler refuses the bed, otherwise the player sleeps. */
	@Nullable
	public BedSleepingProblem startSleepInBed(BlockPos pos) {
		PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(this, pos);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.getResultStatus() != null)
			return event.getResultStatus();
		sleepingPos = pos;
		return null;
	}

	public boolean m_5803_() {
		return sleepingPos != null;
	}

	public void m_6145_(boolean wakeImmediately, boolean updateLevel) {
		sleepingPos = null;
	}

	// --- food, menus, messages ---

	public FoodData m_36324_() {
		return foodData;
	}

	/** Eats one of the held food stack. */
	public ItemStack m_5584_(Level level, ItemStack food) {
		FoodProperties properties = food.m_41720_().m_41473_();
		if (properties != null) {
			foodData.eat(properties.nutrition(), properties.saturationModifier());
			food.m_41774_(1);
		}
		return food;
	}

	public OptionalInt m_5893_(@Nullable MenuProvider provider) {
		if (provider == null)
			return OptionalInt.empty();
		containerCounter = containerCounter % 100 + 1;
		f_36096_ = provider.m_7208_(containerCounter, inventory, this);
		return OptionalInt.of(containerCounter);
	}

	public void m_5661_(Component message, boolean actionBar) {
		messages.add(message);
	}

	public List<Component> getMessages() {
		return messages;
	}

	public enum BedSleepingProblem {
		NOT_POSSIBLE_HERE, NOT_POSSIBLE_NOW, TOO_FAR_AWAY, OBSTRUCTED, OTHER_PROBLEM, NOT_SAFE
	}
}
