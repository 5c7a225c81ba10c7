/*
 * Drives the night bleeder through its behaviours, with each test building its own day or night
 * PlagueWorld. It covers daylight burning, tracked by burn_timer and solar_fire in persistent
 * data, and seeking a roof or water. It covers staying unburnt in rain and in raid waves, and
 * enraging on mob damage. It covers hits with the held f_42420_ item and their hit_cooldown, and a
 * finishing hit after a fall at night. It covers hiding from a watching player and turning into a
 * blightwing at low health. Last come casting five bats and keeping synced data and the enraged
 * cooldown through save and load.
 */
package net.mcreator.nightfallplague;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.nightfallplague.entity.BlightwingEntity;
import net.mcreator.nightfallplague.entity.PalelurkerEntity;
import net.mcreator.nightfallplague.entity.VampirebatEntity;
import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.mcreator.nightfallplague.init.NightfallPlagueModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.item.Items;

/** The night bleeder. */
class NightBleederTest {
	private PalelurkerEntity bleeder(PlagueWorld world) {
		return world.spawn(NightfallPlagueModEntities.NIGHT_BLEEDER, 0.5, 0.5);
	}

	@Test
	void burnsInOpenDaylightButNotSheltered() {
		PlagueWorld world = new PlagueWorld(PlagueWorld.DAY);
		PalelurkerEntity exposed = bleeder(world);
		// The second bleeder stands 18 blocks away on each axis. The roof at height 67 covers only
		// that one and leaves the first in the open.
		PalelurkerEntity sheltered = world.spawn(NightfallPlagueModEntities.NIGHT_BLEEDER, 18.5, 18.5);
		world.roof(18.5, 18.5, 67);
		world.tick(20);
		// After 20 ticks the timer must have started. The next 50 ticks must bring fire and set
		// solar_fire.
		assertTrue(exposed.getPersistentData().m_128459_("burn_timer") > 0);
		world.tick(50);
		assertTrue(exposed.m_6060_());
		assertTrue(exposed.getPersistentData().m_128471_("solar_fire"));
		assertFalse(sheltered.m_6060_());
		// The sheltered bleeder never starts its timer, so the key reads 0.
		assertEquals(0, sheltered.getPersistentData().m_128459_("burn_timer"));
	}

	@Test
	void seeksCoverFromTheSun() {
		PlagueWorld world = new PlagueWorld(PlagueWorld.DAY);
		PalelurkerEntity bleeder = bleeder(world);
		// The roof is six blocks along x at height 66. Within 40 ticks the bleeder must end within
		// half a block of x = 6.5, at a spot where m_45527_ is false.
		world.roof(6.5, 0.5, 66);
		world.tick(40);
		assertEquals(6.5, bleeder.m_20185_(), 0.5);
		assertFalse(world.level.m_45527_(bleeder.m_20183_()));
	}

	@Test
	void onFireItRunsForWater() {
		PlagueWorld world = new PlagueWorld(PlagueWorld.DAY);
		PalelurkerEntity bleeder = bleeder(world);
		world.level.setWater(new BlockPos(6, 64, 0));
		// m_7311_(200) sets the fire directly. The loop gives up to 30 ticks to reach the water at
		// (6, 64, 0) and stops on the tick the bleeder is in it. One more tick must leave it
		// unburnt.
		bleeder.m_7311_(200);
		for (int i = 0; i < 30 && !bleeder.m_20069_(); i++)
			world.tick(1);
		assertTrue(bleeder.m_20069_());
		world.tick(1);
		assertFalse(bleeder.m_6060_());
	}

	@Test
	void doesNotBurnInRainOrInARaid() {
		PlagueWorld rainy = new PlagueWorld(PlagueWorld.DAY);
		rainy.level.setWeather(true, false);
		PalelurkerEntity wet = bleeder(rainy);
		rainy.tick(200);
		assertFalse(wet.m_6060_());

		PlagueWorld world = new PlagueWorld(PlagueWorld.DAY);
		Raid raid = new Raid(world.level, new BlockPos(0, 64, 0));
		// The cast requires wave 7 to lead with a bleeder. Its raiders carry the f_19607_ effect,
		// and wave 0 must be empty.
		PalelurkerEntity raider = (PalelurkerEntity) raid.spawnWave(7).get(0);
		assertTrue(raider.m_21023_(MobEffects.f_19607_));
		world.tick(200);
		assertFalse(raider.m_6060_());
		assertTrue(raid.spawnWave(0).isEmpty());
	}

	private static int enragedCooldown(PalelurkerEntity bleeder) {
		// Reads the cooldown by saving the bleeder into a fresh tag. A key that is not there reads
		// 0.
		CompoundTag tag = new CompoundTag();
		bleeder.m_20240_(tag);
		return tag.m_128451_("EnragedCooldown");
	}

	@Test
	void damageFromAnAttackerEnragesButIgnoredTypesDoNotHurt() {
		PlagueWorld world = new PlagueWorld(PlagueWorld.NIGHT);
		PalelurkerEntity bleeder = bleeder(world);
		Villager villager = world.spawn(EntityType.VILLAGER, 5.5, 5.5);
		// A mob attack from a villager for 2 takes health from 40 to 38 and sets the enraged
		// cooldown to 100.
		assertTrue(bleeder.m_6469_(world.level.m_269111_().mobAttack(villager), 2));
		assertEquals(100, enragedCooldown(bleeder));
		assertEquals(38, bleeder.m_21223_());
		// A damage source of this registry type makes the hurt call return false, and health stays
		// at 38.
		DamageSource ignored = new DamageSource(world.level.m_9598_().m_175515_(net.minecraft.core.registries.Registries.f_268580_).m_246971_(DamageTypes.f_268671_));
		assertFalse(bleeder.m_6469_(ignored, 5));
		assertEquals(38, bleeder.m_21223_());
	}

	@Test
	void axeHitTakesSixHealthThenWaitsForItsCooldown() {
		PlagueWorld world = new PlagueWorld(PlagueWorld.DAY);
		// The roof over the spawn point keeps daylight burning out of the health count.
		world.roof(0.5, 0.5, 67);
		PalelurkerEntity bleeder = bleeder(world);
		ServerPlayer player = world.player(2.5, 0.5, Items.f_42420_);
		player.m_5706_(bleeder);
		// The expected 33 is written as 40 - 6 - 1: six from the hit plus one more point. The hit
		// also sets hit_cooldown to 13, and the held stack's m_41773_ reads 1.
		assertEquals(40 - 6 - 1, bleeder.m_21223_());
		assertEquals(13, bleeder.getPersistentData().m_128459_("hit_cooldown"));
		assertEquals(1, player.m_21205_().m_41773_());
		player.m_5706_(bleeder);
		// The second swing comes inside the cooldown and must not take another point, so health
		// stays above 32.
		assertTrue(bleeder.m_21223_() > 40 - 6 - 1 - 1);
	}

	@Test
	void axeHitNeverKillsByItself() {
		PlagueWorld world = new PlagueWorld(PlagueWorld.DAY);
		PalelurkerEntity bleeder = bleeder(world);
		// Health is 5, below the six a hit takes. A player attack for 0 must leave exactly 0.1 and
		// the bleeder alive.
		bleeder.m_21153_(5);
		ServerPlayer player = world.player(2.5, 0.5, Items.f_42420_);
		bleeder.m_6469_(world.level.m_269111_().playerAttack(player), 0);
		assertEquals(0.1f, bleeder.m_21223_(), 0.001);
		assertTrue(bleeder.m_6084_());
	}

	@Test
	void axeAfterAFallAtNightExecutes() {
		PlagueWorld world = new PlagueWorld(PlagueWorld.NIGHT);
		PalelurkerEntity bleeder = bleeder(world);
		ServerPlayer player = world.player(2.5, 0.5, Items.f_42420_);
		// f_19789_ is 10 at night here. The day test uses 12 and gets an ordinary hit, so the
		// night decides this path.
		player.f_19789_ = 10;
		player.m_5706_(bleeder);
		assertTrue(bleeder.m_213877_());
		// Exactly one orb worth 80 must drop, and the first item entity must be the disc. The
		// player also gains the nightfall advancement, f_19605_ at m_19564_ 1, and 100 on the held
		// stack's m_41773_.
		assertEquals(80, world.all(ExperienceOrb.class).get(0).getValue());
		assertEquals(NightfallPlagueModItems.MUSICDISC_NIGHTFALL.get(), world.all(ItemEntity.class).get(0).m_32055_().m_41720_());
		assertTrue(player.m_8960_().m_135996_(world.server.m_129889_().m_136041_(new ResourceLocation("nightfall_plague", "nightfall"))).m_8193_());
		assertEquals(1, player.m_21124_(MobEffects.f_19605_).m_19564_());
		assertEquals(100, player.m_21205_().m_41773_());
	}

	@Test
	void fallWithoutNightIsAnOrdinaryAxeHit() {
		PlagueWorld world = new PlagueWorld(PlagueWorld.DAY);
		PalelurkerEntity bleeder = bleeder(world);
		ServerPlayer player = world.player(2.5, 0.5, Items.f_42420_);
		player.f_19789_ = 12;
		player.m_5706_(bleeder);
		assertTrue(bleeder.m_6084_());
		assertTrue(world.all(ExperienceOrb.class).isEmpty());
	}

	@Test
	void aPlayerWatchingThroughASpyglassHidesIt() {
		PlagueWorld world = new PlagueWorld(PlagueWorld.NIGHT);
		PalelurkerEntity bleeder = bleeder(world);
		ServerPlayer player = world.player(0.5, 8.5, Items.f_151059_);
		player.m_6672_(net.minecraft.world.InteractionHand.MAIN_HAND);
		player.m_7618_(net.minecraft.commands.arguments.EntityAnchorArgument.Anchor.EYES, bleeder.m_20182_().m_82520_(0, 1, 0));
		world.tick(1);
		assertTrue(bleeder.m_21023_(MobEffects.f_19609_));
		assertEquals(net.minecraft.sounds.SoundEvents.f_11852_.m_11660_(), world.level.getSounds().get(0).sound());
		assertEquals(List.of(new ResourceLocation("nightfall_plague:textures/entities/night_bleeder_0.png")), world.loader.client().getEntityRenderDispatcher().render(bleeder));
	}

	@Test
	void lowHealthTotemTurnsItIntoABlightwingWithItsSkinButNotOnceDead() {
		PlagueWorld world = new PlagueWorld(PlagueWorld.NIGHT);
		PalelurkerEntity bleeder = bleeder(world);
		// The bleeder has skin 2 and health 6. It is still alive after 199 ticks and removed on
		// tick 200, and the blightwing carries the same skin 2.
		bleeder.m_20088_().m_135381_(PalelurkerEntity.DATA_skin_id, 2);
		bleeder.m_21153_(6);
		world.tick(199);
		assertTrue(bleeder.m_6084_());
		world.tick(1);
		assertTrue(bleeder.m_213877_());
		assertEquals(2, world.all(BlightwingEntity.class).get(0).m_20088_().m_135370_(BlightwingEntity.DATA_skin_id));

		// This bleeder is killed after 190 ticks, before its 200-tick mark. Twenty more ticks must
		// leave the blightwing count at 1.
		PalelurkerEntity killed = world.spawn(NightfallPlagueModEntities.NIGHT_BLEEDER, 20.5, 20.5);
		killed.m_21153_(6);
		world.tick(190);
		killed.m_6074_();
		world.tick(20);
		assertEquals(1, world.all(BlightwingEntity.class).size());
	}

	@Test
	void castsBatsAtItsTarget() {
		PlagueWorld world = new PlagueWorld(PlagueWorld.NIGHT);
		PalelurkerEntity bleeder = bleeder(world);
		ServerPlayer player = world.player(12.5, 12.5, null);
		bleeder.m_6710_(player);
		// Health is reset to 20 every tick so the bats cannot end the test early. The loop runs up
		// to 600 ticks and stops at five bats. Then DATA_cast must be false and f_22279_ must have
		// no modifiers.
		for (int i = 0; i < 600 && world.all(VampirebatEntity.class).size() < 5; i++) {
			world.tick(1);
			player.m_21153_(20);
		}
		assertEquals(5, world.all(VampirebatEntity.class).size());
		assertFalse(bleeder.m_20088_().m_135370_(PalelurkerEntity.DATA_cast));
		assertTrue(bleeder.m_21051_(net.minecraft.world.entity.ai.attributes.Attributes.f_22279_).m_22122_().isEmpty());
	}

	@Test
	void naturalSpawnGivesASkinAndSaveLoadKeepsItsData() {
		PlagueWorld world = new PlagueWorld(PlagueWorld.NIGHT);
		PalelurkerEntity bleeder = bleeder(world);
		int skin = bleeder.m_20088_().m_135370_(PalelurkerEntity.DATA_skin_id);
		// The skin given at spawn lies in 1 to 3 inclusive.
		assertTrue(skin >= 1 && skin <= 3);
		bleeder.m_20088_().m_135381_(PalelurkerEntity.DATA_bite, true);
		// One point of mob damage sets the enraged cooldown before saving, so the copy's 100 shows
		// the cooldown is written and read back.
		bleeder.m_6469_(world.level.m_269111_().mobAttack(world.spawn(EntityType.VILLAGER, 5.5, 5.5)), 1);
		CompoundTag tag = bleeder.m_20240_(new CompoundTag());
		// The copy is built from the registry entry looked up by id, then loaded from the saved
		// tag.
		PalelurkerEntity copy = (PalelurkerEntity) BuiltInRegistries.f_256780_.m_7745_(new ResourceLocation("nightfall_plague", "night_bleeder")).m_20615_(world.level);
		copy.m_20258_(tag);
		assertEquals(skin, copy.m_20088_().m_135370_(PalelurkerEntity.DATA_skin_id));
		assertTrue(copy.m_20088_().m_135370_(PalelurkerEntity.DATA_bite));
		assertFalse(copy.m_20088_().m_135370_(PalelurkerEntity.DATA_cast));
		assertEquals(100, enragedCooldown(copy));
	}
}
