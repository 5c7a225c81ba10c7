/*
 * Tests the vampire villager in a PlagueWorld. Each test gets a new night-time world with one
 * vampire at the block centre 0.5, 0.5. It drives the vampire through player clicks, data values,
 * persistent tags and server ticks, then checks the result. Hunger is kept in the persistent
 * number vampire_timer, hostility and curing in flags, and advancements are read back from the
 * player's progress.
 */
package net.mcreator.nightfallplague;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.nightfallplague.entity.VampireVillagerEntity;
import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.mcreator.nightfallplague.init.NightfallPlagueModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

/** The vampire villager. */
class VampireVillagerTest {
	/**
	 * JUnit makes a new instance for each test method by default, so no state carries from one
	 * test to the next.
	 */
	private final PlagueWorld world = new PlagueWorld(PlagueWorld.NIGHT);
	private final VampireVillagerEntity vampire = world.spawn(NightfallPlagueModEntities.VAMPIRE_VILLAGER, 0.5, 0.5);

	/**
	 * Looks up the advancement under the nightfall_plague namespace and reports whether all of its
	 * criteria are granted for this player.
	 */
	private boolean awarded(ServerPlayer player, String advancement) {
		return player.m_8960_().m_135996_(world.server.m_129889_().m_136041_(new ResourceLocation("nightfall_plague", advancement))).m_8193_();
	}

	/**
	 * The clicker stands one block east of the vampire and uses the main hand. Each call adds
	 * another player.
	 */
	private ServerPlayer clickWith(ItemLike held) {
		ServerPlayer player = world.player(1.5, 0.5, held);
		player.m_36157_(vampire, InteractionHand.MAIN_HAND);
		return player;
	}

	@Test
	void spawnTakesItsSkinFromTheBiome() {
		// Skin ids are the list index plus one: plains gives 1, desert 3, jungle 7. The biome name
		// is the failure message.
		List<String> biomes = List.of("plains", "savanna", "desert", "snowy_plains", "taiga", "swamp", "jungle");
		for (int i = 0; i < biomes.size(); i++) {
			world.level.setBiome(new BlockPos(5, 64, 5), new ResourceLocation(biomes.get(i)));
			VampireVillagerEntity spawned = world.spawn(NightfallPlagueModEntities.VAMPIRE_VILLAGER, 5.5, 5.5);
			assertEquals(i + 1, spawned.m_20088_().m_135370_(VampireVillagerEntity.DATA_skin_id), biomes.get(i));
		}
		// A biome not in the list, such as forest, gives skin 0.
		world.level.setBiome(new BlockPos(5, 64, 5), new ResourceLocation("forest"));
		assertEquals(0, world.spawn(NightfallPlagueModEntities.VAMPIRE_VILLAGER, 5.5, 5.5).m_20088_().m_135370_(VampireVillagerEntity.DATA_skin_id));
	}

	@Test
	void rightClickOpensTheTradesOfItsProfession() {
		// Profession n uses titles[n - 1] and offers[n - 1]. Profession 2 is Bard with 9 offers,
		// and the other three have 5.
		String[] titles = { "Alchemist", "Bard", "Slaughterer", "Chronicler" };
		int[] offers = { 5, 9, 5, 5 };
		for (int profession = 1; profession <= 4; profession++) {
			vampire.m_20088_().m_135381_(VampireVillagerEntity.DATA_profession, profession);
			ServerPlayer player = clickWith(null);
			assertTrue(player.f_36096_ instanceof MerchantMenu);
			assertEquals(titles[profession - 1], player.f_36096_.title().getString());
			assertEquals(offers[profession - 1], player.lastOffers().size());
			// The open menu must hold the same offers that were last sent to the player.
			assertEquals(player.f_36096_.f_38840_, player.lastOffersContainer());
		}
		// The most recent sound played in the level must be entity.villager.no.
		assertEquals(new ResourceLocation("entity.villager.no"), world.level.getSounds().get(world.level.getSounds().size() - 1).sound());
	}

	@Test
	void noProfessionOpensNoTrades() {
		ServerPlayer player = clickWith(null);
		assertFalse(player.f_36096_ instanceof MerchantMenu);
	}

	@Test
	void aProfessionBlockGivesItsProfessionOnce() {
		// Blocks.f_50065_ sets profession 2, named Bard. A later click with Blocks.f_50255_ leaves
		// it at 2, so a profession, once set, is kept.
		ServerPlayer player = clickWith(Blocks.f_50065_);
		assertEquals(2, vampire.m_20088_().m_135370_(VampireVillagerEntity.DATA_profession));
		assertEquals("Bard", vampire.m_7755_().getString());
		assertTrue(awarded(player, "hidden_talent"));
		clickWith(Blocks.f_50255_);
		assertEquals(2, vampire.m_20088_().m_135370_(VampireVillagerEntity.DATA_profession));
	}

	@Test
	void feedingResetsItsHunger() {
		// A hungry value of 5000 drops to 0 after one click, and the held stack is used up.
		vampire.getPersistentData().m_128347_("vampire_timer", 5000);
		ServerPlayer player = clickWith(Items.f_42579_);
		assertEquals(0, vampire.getPersistentData().m_128459_("vampire_timer"));
		assertTrue(awarded(player, "you_were_just_hungry"));
		assertTrue(player.m_21205_().m_41619_());
	}

	@Test
	void theImmunityPotionCuresItIntoAVillagerWithEmeralds() {
		ServerPlayer player = clickWith(NightfallPlagueModItems.IMMUNITYPOTIONITEM.get());
		assertTrue(awarded(player, "hey_calm_you_are_not_like_that"));
		// The player gets back exactly one Items.f_42590_ once the potion is used.
		assertEquals(1, player.m_150109_().countItem(Items.f_42590_));
		assertTrue(vampire.getPersistentData().m_128471_("curing"));
		// A second potion offered while curing is under way stays in hand, so a cure starts only
		// once.
		ServerPlayer again = world.player(1.5, 0.5, NightfallPlagueModItems.IMMUNITYPOTIONITEM.get());
		again.m_36157_(vampire, InteractionHand.MAIN_HAND);
		assertEquals(1, again.m_21205_().m_41613_());
		// The vampire is still alive after 219 ticks and removed on the 220th. One summon villager
		// command runs, and the new villager stands less than 1 away, by squared distance, from
		// where the vampire was.
		world.tick(219);
		assertTrue(vampire.m_6084_());
		net.minecraft.world.phys.Vec3 place = vampire.m_20182_();
		world.tick(1);
		assertTrue(vampire.m_213877_());
		assertEquals(List.of("summon villager"), world.server.m_129892_().getExecuted());
		assertEquals(1, world.all(Villager.class).size());
		assertTrue(world.all(Villager.class).get(0).m_20238_(place) < 1);
		List<ItemEntity> drops = world.all(ItemEntity.class);
		// The cure drops three separate item entities, each of Items.f_42616_.
		assertEquals(3, drops.size());
		drops.forEach(drop -> assertSame(Items.f_42616_, drop.m_32055_().m_41720_()));
	}

	@Test
	void unfedItTurnsHostileAndHuntsVillagers() {
		Villager villager = world.spawn(EntityType.VILLAGER, 3.5, 0.5);
		// Starting at 7998, the flag is still false after one tick and true after three. So
		// hostility begins within the second or third tick, when the timer is about 8000. The
		// nearby villager three blocks east becomes the target.
		vampire.getPersistentData().m_128347_("vampire_timer", 7998);
		world.tick(1);
		assertFalse(vampire.getPersistentData().m_128471_("is_hostile"));
		world.tick(2);
		assertTrue(vampire.getPersistentData().m_128471_("is_hostile"));
		assertSame(villager, vampire.m_5448_());
		world.tick(60);
		// A villager starts at 20 health, so any hit within 60 ticks shows here.
		assertTrue(villager.m_21223_() < 20);
	}

	@Test
	void burnsInOpenDaylightButNotAtNightDaysLater() {
		// 12 times 24000 plus 18000 is 306000: the same night hour, twelve days on. The vampire
		// does not burn in 160 ticks of that night. In daylight at 1000 with no roof, it is unlit
		// after 159 ticks and burning on the 160th.
		world.level.m_8615_(12 * 24000 + PlagueWorld.NIGHT);
		world.tick(160);
		assertFalse(vampire.m_6060_());
		world.level.m_8615_(PlagueWorld.DAY);
		world.tick(159);
		assertFalse(vampire.m_6060_());
		world.tick(1);
		assertTrue(vampire.m_6060_());
	}

	@Test
	void aKillIsAMeal() {
		Villager villager = world.spawn(EntityType.VILLAGER, 1.5, 0.5);
		// With the villager at 1 health, one attack kills it. The kill resets the timer from 9000
		// to 0 and clears the target.
		villager.m_21153_(1);
		vampire.getPersistentData().m_128347_("vampire_timer", 9000);
		vampire.m_6710_(villager);
		vampire.m_7327_(villager);
		assertFalse(villager.m_6084_());
		assertEquals(0, vampire.getPersistentData().m_128459_("vampire_timer"));
		assertEquals(null, vampire.m_5448_());
	}

	@Test
	void theAxeTakesSixHealthAndKillsAtSixOrLess() {
		ServerPlayer player = world.player(1.5, 0.5, Items.f_42420_);
		// Damage passed as 0 still takes 6 health, so full health of 30 becomes 24, and
		// hit_cooldown is set to 15. Clearing the cooldown lets the second hit count, and at 6
		// health that hit kills.
		vampire.m_6469_(world.level.m_269111_().playerAttack(player), 0);
		assertEquals(24, vampire.m_21223_());
		assertEquals(15, vampire.getPersistentData().m_128459_("hit_cooldown"));
		vampire.getPersistentData().m_128347_("hit_cooldown", 0);
		vampire.m_21153_(6);
		vampire.m_6469_(world.level.m_269111_().playerAttack(player), 0);
		assertFalse(vampire.m_6084_());
	}
}
