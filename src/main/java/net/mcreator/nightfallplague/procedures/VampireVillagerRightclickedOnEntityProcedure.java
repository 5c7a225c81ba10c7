/*
 * Handles a right-click on a vampire villager, using the clicker's held item and the villager's
 * DATA_profession value. For professions 1 to 4, a player gets a trade screen with a fixed offer
 * list that is built fresh on each click. The screen is skipped when the hand holds Items.f_42579_
 * or the immunity potion. Afterwards one branch of an if/else chain always runs: the potion starts
 * a cure that replaces the entity after a 220 queueServerWork delay, Items.f_42579_ feeds it, one
 * of four block items assigns a profession to an unassigned villager, and anything else plays a
 * refusal sound. DATA_profession and the persistent "curing" and "vampire_timer" values carry
 * state between clicks.
 */
package net.mcreator.nightfallplague.procedures;

import net.mcreator.nightfallplague.NightfallPlagueMod;
import net.mcreator.nightfallplague.entity.VampireVillagerEntity;
import net.mcreator.nightfallplague.init.NightfallPlagueModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class VampireVillagerRightclickedOnEntityProcedure {

	/**
	 * entity is the clicked villager and sourceEntity the clicker; it returns at once if either is
	 * null. Held items are tested through sourceEntity, but consumption shrinks the separately
	 * passed itemstack. The two must therefore be the same stack for the used item to be taken
	 * from the hand.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceEntity, ItemStack itemstack) {
		if (entity == null || sourceEntity == null)
			return;
		// A clicker that is not living counts as holding an empty stack. Profession 3 opens trades
		// only when the hand holds neither Items.f_42579_ nor the immunity potion, so those two
		// items reach their own branches below. The four trade ifs are independent, not chained,
		// and the item if/else chain still runs after them.
		if (entity.m_20088_().m_135370_(VampireVillagerEntity.DATA_profession) == 3 && !(sourceEntity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_150930_(Items.f_42579_)
				&& !(sourceEntity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_150930_(NightfallPlagueModItems.IMMUNITYPOTIONITEM.get())) {
			// Only players get a screen; other living clickers go straight on to the item chain.
			if (sourceEntity instanceof Player _player) {
				// The list is rebuilt on every click, so uses spent in one session are reset the
				// next time the screen opens. In each offer the int and float arguments are use
				// limit, experience and price multiplier. Here 16 of Items.f_42579_ buy one
				// Items.f_42616_, at most 12 times, for 1 experience.
				MerchantOffers customOffers = new MerchantOffers();
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42579_, 16), new ItemStack(Items.f_42616_), 12, 1, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42575_, 24), new ItemStack(Items.f_42616_), 12, 1, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42658_, 14), new ItemStack(Items.f_42616_), 12, 2, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42591_, 12), new ItemStack(Items.f_42616_), 12, 2, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42616_, 3), new ItemStack(NightfallPlagueModItems.DRIED_MEAT.get(), 12), 12, 1, 0.05f));
				// Opens a merchant menu titled Slaughterer, backed by an anonymous Merchant that
				// serves customOffers to the captured _player. The lambda's own player argument is
				// not used.
				_player.m_5893_(new SimpleMenuProvider((containerId, playerInventory, player) -> new MerchantMenu(containerId, playerInventory, new Merchant() {

					// The empty callbacks mean that completed trades, offer overrides and item
					// notifications change nothing on the villager. No experience is kept either:
					// the getter returns 0 and the xp setter does nothing.
					@Override
					public void m_7189_(Player player) {
					}

					@Override
					public Player m_7962_() {
						return _player;
					}

					@Override
					public MerchantOffers m_6616_() {
						return customOffers;
					}

					@Override
					public void m_6255_(MerchantOffers offers) {
					}

					@Override
					public void m_6996_(MerchantOffer offer) {
					}

					@Override
					public void m_7713_(ItemStack stack) {
					}

					@Override
					public int m_7809_() {
						return 0;
					}

					@Override
					public void m_6621_(int xp) {
					}

					@Override
					public boolean m_7826_() {
						return false;
					}

					@Override
					public SoundEvent m_7596_() {
						return SoundEvents.f_12509_;
					}

					@Override
					public boolean m_183595_() {
						// Answers from the trading player's level each time it is asked, not from
						// a stored value.
						return _player.m_9236_().m_5776_();
					}
				}), Component.m_237113_("Slaughterer")));
				// Only a ServerPlayer is sent the offer list. The menu id is read from the player
				// after m_5893_, so it belongs to the menu just opened. Level and experience are
				// sent as 0, with both flags false.
				if (_player instanceof ServerPlayer _ent) {
					_ent.m_7662_(_player.f_36096_.f_38840_, customOffers, 0, 0, false, false);
				}
			}
		}
		// Same pattern for profession 2, Bard: eight offers that each take one item and pay 5
		// Items.f_42616_ for 10 experience, plus the lute.
		if (entity.m_20088_().m_135370_(VampireVillagerEntity.DATA_profession) == 2 && !(sourceEntity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_150930_(Items.f_42579_)
				&& !(sourceEntity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_150930_(NightfallPlagueModItems.IMMUNITYPOTIONITEM.get())) {
			if (sourceEntity instanceof Player _player) {
				MerchantOffers customOffers = new MerchantOffers();
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42752_, 1), new ItemStack(Items.f_42616_, 5), 12, 10, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42701_, 1), new ItemStack(Items.f_42616_, 5), 12, 10, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42702_, 1), new ItemStack(Items.f_42616_, 5), 12, 10, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42703_, 1), new ItemStack(Items.f_42616_, 5), 12, 10, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42704_, 1), new ItemStack(Items.f_42616_, 5), 12, 10, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42705_, 1), new ItemStack(Items.f_42616_, 5), 12, 10, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42706_, 1), new ItemStack(Items.f_42616_, 5), 12, 10, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42707_, 1), new ItemStack(Items.f_42616_, 5), 12, 10, 0.05f));
				// 20 Items.f_42616_ buy one lute, allowed 3 times per opening and worth 30
				// experience.
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42616_, 20), new ItemStack(NightfallPlagueModItems.LUTE.get(), 1), 3, 30, 0.05f));
				_player.m_5893_(new SimpleMenuProvider((containerId, playerInventory, player) -> new MerchantMenu(containerId, playerInventory, new Merchant() {

					@Override
					public void m_7189_(Player player) {
					}

					@Override
					public Player m_7962_() {
						return _player;
					}

					@Override
					public MerchantOffers m_6616_() {
						return customOffers;
					}

					@Override
					public void m_6255_(MerchantOffers offers) {
					}

					@Override
					public void m_6996_(MerchantOffer offer) {
					}

					@Override
					public void m_7713_(ItemStack stack) {
					}

					@Override
					public int m_7809_() {
						return 0;
					}

					@Override
					public void m_6621_(int xp) {
					}

					@Override
					public boolean m_7826_() {
						return false;
					}

					@Override
					public SoundEvent m_7596_() {
						// The Bard menu is the only one of the four that returns f_12504_ here;
						// the others return f_12509_.
						return SoundEvents.f_12504_;
					}

					@Override
					public boolean m_183595_() {
						return _player.m_9236_().m_5776_();
					}
				}), Component.m_237113_("Bard")));
				if (_player instanceof ServerPlayer _ent) {
					_ent.m_7662_(_player.f_36096_.f_38840_, customOffers, 0, 0, false, false);
				}
			}
		}
		// Profession 1, Alchemist. Its last offer sells the immunity potion that the cure branch
		// below consumes, for 9 Items.f_42616_, once per opening and for 50 experience.
		if (entity.m_20088_().m_135370_(VampireVillagerEntity.DATA_profession) == 1 && !(sourceEntity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_150930_(Items.f_42579_)
				&& !(sourceEntity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_150930_(NightfallPlagueModItems.IMMUNITYPOTIONITEM.get())) {
			if (sourceEntity instanceof Player _player) {
				MerchantOffers customOffers = new MerchantOffers();
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42590_, 9), new ItemStack(Items.f_42616_), 12, 5, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42588_, 12), new ItemStack(Items.f_42616_), 12, 10, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42592_, 5), new ItemStack(Items.f_42616_), 12, 10, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42616_, 4), new ItemStack(Items.f_42593_, 2), 12, 15, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42616_, 9), new ItemStack(NightfallPlagueModItems.IMMUNITYPOTIONITEM.get(), 1), 1, 50, 0.05f));
				_player.m_5893_(new SimpleMenuProvider((containerId, playerInventory, player) -> new MerchantMenu(containerId, playerInventory, new Merchant() {

					@Override
					public void m_7189_(Player player) {
					}

					@Override
					public Player m_7962_() {
						return _player;
					}

					@Override
					public MerchantOffers m_6616_() {
						return customOffers;
					}

					@Override
					public void m_6255_(MerchantOffers offers) {
					}

					@Override
					public void m_6996_(MerchantOffer offer) {
					}

					@Override
					public void m_7713_(ItemStack stack) {
					}

					@Override
					public int m_7809_() {
						return 0;
					}

					@Override
					public void m_6621_(int xp) {
					}

					@Override
					public boolean m_7826_() {
						return false;
					}

					@Override
					public SoundEvent m_7596_() {
						return SoundEvents.f_12509_;
					}

					@Override
					public boolean m_183595_() {
						return _player.m_9236_().m_5776_();
					}
				}), Component.m_237113_("Alchemist")));
				if (_player instanceof ServerPlayer _ent) {
					_ent.m_7662_(_player.f_36096_.f_38840_, customOffers, 0, 0, false, false);
				}
			}
		}
		// Profession 4, Chronicler. Its first offer allows 16 uses where every other offer in
		// these lists allows 12 or fewer. Its last offer sells the cursed card for 25
		// Items.f_42616_, 3 times per opening.
		if (entity.m_20088_().m_135370_(VampireVillagerEntity.DATA_profession) == 4 && !(sourceEntity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_150930_(Items.f_42579_)
				&& !(sourceEntity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_150930_(NightfallPlagueModItems.IMMUNITYPOTIONITEM.get())) {
			if (sourceEntity instanceof Player _player) {
				MerchantOffers customOffers = new MerchantOffers();
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42516_, 19), new ItemStack(Items.f_42616_), 16, 2, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42517_, 4), new ItemStack(Items.f_42616_), 12, 5, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42676_, 10), new ItemStack(Items.f_42616_), 12, 10, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_151011_, 8), new ItemStack(Items.f_42616_), 12, 15, 0.05f));
				customOffers.add(new MerchantOffer(new ItemStack(Items.f_42616_, 25), new ItemStack(NightfallPlagueModItems.CURSED_CARD.get(), 1), 3, 15, 0.05f));
				_player.m_5893_(new SimpleMenuProvider((containerId, playerInventory, player) -> new MerchantMenu(containerId, playerInventory, new Merchant() {

					@Override
					public void m_7189_(Player player) {
					}

					@Override
					public Player m_7962_() {
						return _player;
					}

					@Override
					public MerchantOffers m_6616_() {
						return customOffers;
					}

					@Override
					public void m_6255_(MerchantOffers offers) {
					}

					@Override
					public void m_6996_(MerchantOffer offer) {
					}

					@Override
					public void m_7713_(ItemStack stack) {
					}

					@Override
					public int m_7809_() {
						return 0;
					}

					@Override
					public void m_6621_(int xp) {
					}

					@Override
					public boolean m_7826_() {
						return false;
					}

					@Override
					public SoundEvent m_7596_() {
						return SoundEvents.f_12509_;
					}

					@Override
					public boolean m_183595_() {
						return _player.m_9236_().m_5776_();
					}
				}), Component.m_237113_("Chronicler")));
				if (_player instanceof ServerPlayer _ent) {
					_ent.m_7662_(_player.f_36096_.f_38840_, customOffers, 0, 0, false, false);
				}
			}
		}
		// The cure runs only when the held item is the immunity potion and the persistent "curing"
		// flag is unset. A second potion click during the wait skips this branch and matches none
		// of the later ones. It therefore only plays the refusal sound.
		if ((sourceEntity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == NightfallPlagueModItems.IMMUNITYPOTIONITEM.get() && !(entity.getPersistentData().m_128471_("curing"))) {
			// The flag is set before anything is scheduled, so repeated clicks cannot queue a
			// second set of delayed tasks and item drops.
			entity.getPersistentData().m_128379_("curing", true);
			// Consumes one potion from the passed stack.
			itemstack.m_41774_(1);
			// Grants the advancement by awarding each criterion that is still missing; an
			// advancement that is already done is left alone. The same pattern grants the other
			// two advancements below.
			if (sourceEntity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level) {
				Advancement _adv = _level.m_7654_().m_129889_().m_136041_(new ResourceLocation("nightfall_plague:hey_calm_you_are_not_like_that"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// Effect f_19604_ for 100 with amplifier 1, applied only where m_5776_ is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 1, false, true));
			// Sets the entity's motion vector to zero once, at click time.
			entity.m_20256_(new Vec3(0, 0, 0));
			// The m_5776_ test chooses between m_5594_ with no excluded player on one side and
			// m_7785_ for a local sound on the other. Every sound in this method uses that pair at
			// volume 1 in the HOSTILE category.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")), SoundSource.HOSTILE, 1,
							1, false);
				}
			}
			// Gives the player one Items.f_42590_ through ItemHandlerHelper, which drops the stack
			// in the world if the inventory cannot hold it.
			if (sourceEntity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(Items.f_42590_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// once the cure has taken effect, the vampire is replaced by a villager and drops emeralds
			{
				// Six tasks are queued with the same 220 delay. Each checks its own side condition
				// when it runs, and the ones that read entity coordinates read them at run time,
				// not at click time.
				NightfallPlagueMod.queueServerWork(220, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123748_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 1, 1, 1, 0.5);
				});
			}
			{
				// Removes the vampire only where m_5776_ is false.
				NightfallPlagueMod.queueServerWork(220, () -> {
					if (!entity.m_9236_().m_5776_())
						entity.m_146870_();
				});
			}
			{
				// Runs the summon command with permission level 4, from a source placed at the
				// entity's position and rotation, so the new villager appears where the vampire
				// was. It is skipped when m_20194_ returns null.
				NightfallPlagueMod.queueServerWork(220, () -> {
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
										entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
								("/summon villager"));
				});
			}
			{
				// Three identical tasks each spawn a separate item entity holding one
				// Items.f_42616_, one block above the entity, with pickup delay 10. The result is
				// three single items, not one stack of three.
				NightfallPlagueMod.queueServerWork(220, () -> {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), new ItemStack(Items.f_42616_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				});
			}
			{
				NightfallPlagueMod.queueServerWork(220, () -> {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), new ItemStack(Items.f_42616_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				});
			}
			{
				NightfallPlagueMod.queueServerWork(220, () -> {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_(), new ItemStack(Items.f_42616_));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				});
			}
		} else if ((sourceEntity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42579_) {
			// Reached whenever the hand holds Items.f_42579_, whatever the profession. Applies
			// effect f_19602_ with duration 1 and amplifier 1, then consumes one item from the
			// passed stack.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 1, false, true));
			itemstack.m_41774_(1);
			// Two sounds play at the same spot, both at pitch 0.7, before the advancement is
			// granted.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.eat")), SoundSource.HOSTILE, 1, 0.7f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.fox.eat")), SoundSource.HOSTILE, 1, 0.7f, false);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.yes")), SoundSource.HOSTILE, 1, 0.7f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.yes")), SoundSource.HOSTILE, 1, 0.7f, false);
				}
			}
			if (sourceEntity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level) {
				Advancement _adv = _level.m_7654_().m_129889_().m_136041_(new ResourceLocation("nightfall_plague:you_were_just_hungry"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			// Resets the persistent "vampire_timer" value to 0; nothing in this method reads it.
			entity.getPersistentData().m_128347_("vampire_timer", 0);
			// For a Mob, null is passed to m_6710_.
			if (entity instanceof Mob _mobEntity)
				_mobEntity.m_6710_(null);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123750_, x, y, z, 5, 1, 1, 1, 0.5);
		} else if ((sourceEntity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50619_.m_5456_()
				&& (entity instanceof VampireVillagerEntity _datEntI ? _datEntI.m_20088_().m_135370_(VampireVillagerEntity.DATA_profession) : 0) == 0
				&& !(entity instanceof Mob _mobEnt ? _mobEnt.m_5912_() : false)) {
			// Profession assignment needs the block item of Blocks.f_50619_ in hand and a
			// profession of 0; any entity that is not a vampire villager also counts as 0. This
			// branch alone also requires m_5912_ to be false on a Mob. An entity that is not a
			// vampire villager skips the profession write but still gets the Mob changes,
			// advancement, sound and particles.
			if (entity instanceof VampireVillagerEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(VampireVillagerEntity.DATA_profession, 3);
			// Calls m_21530_ and names the Mob Slaughterer, the same title as its trade screen,
			// with m_20340_(false).
			if (entity instanceof Mob _entity) {
				_entity.m_21530_();
				_entity.m_6593_(Component.m_237113_("Slaughterer"));
				_entity.m_20340_(false);
			}
			// hidden_talent is shared by all four assignment branches, so only a player's first
			// assignment completes it.
			if (sourceEntity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level) {
				Advancement _adv = _level.m_7654_().m_129889_().m_136041_(new ResourceLocation("nightfall_plague:hidden_talent"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.yes")), SoundSource.HOSTILE, 1, 0.7f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.yes")), SoundSource.HOSTILE, 1, 0.7f, false);
				}
			}
			// Slaughterer particles spread 2 vertically with speed 1; the other three assignment
			// branches use a spread of 1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x, (y + 1), z, 5, 1, 2, 1, 1);
		} else if ((sourceEntity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50065_.m_5456_()
				&& (entity instanceof VampireVillagerEntity _datEntI ? _datEntI.m_20088_().m_135370_(VampireVillagerEntity.DATA_profession) : 0) == 0) {
			// Same assignment for Blocks.f_50065_, setting profession 2 and the name Bard, without
			// the m_5912_ check.
			if (entity instanceof VampireVillagerEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(VampireVillagerEntity.DATA_profession, 2);
			if (entity instanceof Mob _entity) {
				_entity.m_21530_();
				_entity.m_6593_(Component.m_237113_("Bard"));
				_entity.m_20340_(false);
			}
			if (sourceEntity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level) {
				Advancement _adv = _level.m_7654_().m_129889_().m_136041_(new ResourceLocation("nightfall_plague:hidden_talent"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.yes")), SoundSource.HOSTILE, 1, 0.7f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.yes")), SoundSource.HOSTILE, 1, 0.7f, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x, (y + 1), z, 5, 1, 1, 1, 1);
		} else if ((sourceEntity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50255_.m_5456_()
				&& (entity instanceof VampireVillagerEntity _datEntI ? _datEntI.m_20088_().m_135370_(VampireVillagerEntity.DATA_profession) : 0) == 0) {
			// Blocks.f_50255_ sets profession 1 and the name Alchemist.
			if (entity instanceof VampireVillagerEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(VampireVillagerEntity.DATA_profession, 1);
			if (entity instanceof Mob _entity) {
				_entity.m_21530_();
				_entity.m_6593_(Component.m_237113_("Alchemist"));
				_entity.m_20340_(false);
			}
			if (sourceEntity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level) {
				Advancement _adv = _level.m_7654_().m_129889_().m_136041_(new ResourceLocation("nightfall_plague:hidden_talent"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.yes")), SoundSource.HOSTILE, 1, 0.7f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.yes")), SoundSource.HOSTILE, 1, 0.7f, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x, (y + 1), z, 5, 1, 1, 1, 1);
		} else if ((sourceEntity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_244299_.m_5456_()
				&& (entity instanceof VampireVillagerEntity _datEntI ? _datEntI.m_20088_().m_135370_(VampireVillagerEntity.DATA_profession) : 0) == 0) {
			// Blocks.f_244299_ sets profession 4 and the name Chronicler. Each block branch
			// requires profession 0, so a villager keeps its first profession. Later block clicks
			// by a player open its trade screen and then end in the refusal sound.
			if (entity instanceof VampireVillagerEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(VampireVillagerEntity.DATA_profession, 4);
			if (entity instanceof Mob _entity) {
				_entity.m_21530_();
				_entity.m_6593_(Component.m_237113_("Chronicler"));
				_entity.m_20340_(false);
			}
			if (sourceEntity instanceof ServerPlayer _player && _player.m_9236_() instanceof ServerLevel _level) {
				Advancement _adv = _level.m_7654_().m_129889_().m_136041_(new ResourceLocation("nightfall_plague:hidden_talent"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.yes")), SoundSource.HOSTILE, 1, 0.7f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.yes")), SoundSource.HOSTILE, 1, 0.7f, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123748_, x, (y + 1), z, 5, 1, 1, 1, 1);
		} else {
			// Fallback for every other held item, including an empty hand. The trade ifs above are
			// separate, so a player who clicks an assigned villager with an empty hand gets the
			// trade screen and also reaches this refusal sound.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.no")), SoundSource.HOSTILE, 1, 0.7f);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.no")), SoundSource.HOSTILE, 1, 0.7f, false);
				}
			}
		}
	}
}
