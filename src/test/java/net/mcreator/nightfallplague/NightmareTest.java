/*
 * Checks the nightmare that sleeping in a bed can bring. A player holds the lute, with or without
 * atrophy, and the bed is tried again until NightmareSleepCooldown in persistent data lies after
 * the current game time. Tests then check the damage, the effect, the monsters, and the time set
 * to 13000 only with atrophy. They check that sleep is refused during the nightmare and that a
 * saved cooldown lapses after 3600 ticks. They also check that day, a nearby vampire bat or a
 * blighted stop it while a villager does not.
 */
package net.mcreator.nightfallplague;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.nightfallplague.entity.BlightwingEntity;
import net.mcreator.nightfallplague.entity.VampirebatEntity;
import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.mcreator.nightfallplague.init.NightfallPlagueModItems;
import net.mcreator.nightfallplague.init.NightfallPlagueModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

/** The nightmare that can come when a player sleeps. */
class NightmareTest {
	private final BlockPos bed = new BlockPos(0, 64, 0);

	/** Holding a listed item and carrying atrophy raises the chance to 24%; the bed is tried until the nightmare comes. */
	private ServerPlayer dreamer(PlagueWorld world, boolean atrophy) {
		ServerPlayer player = world.player(0.5, 0.5, NightfallPlagueModItems.LUTE.get());
		if (atrophy)
			player.m_7292_(new MobEffectInstance(NightfallPlagueModMobEffects.ATROPHY.get(), 1000, 0));
		return player;
	}

	/**
	 * The nightmare may not come on every try, so this calls startSleepInBed up to 400 times,
	 * ignoring its result. It returns true on the first try that leaves a cooldown in the future.
	 */
	private static boolean triesUntilNightmare(ServerPlayer player, BlockPos bed) {
		for (int i = 0; i < 400; i++) {
			player.startSleepInBed(bed);
			if (player.getPersistentData().m_128454_("NightmareSleepCooldown") > player.m_9236_().m_46467_())
				return true;
		}
		return false;
	}

	@Test
	void aNightmareHurtsDarkensBringsMonstersAndWithAtrophyTheNight() {
		PlagueWorld world = new PlagueWorld(PlagueWorld.NIGHT);
		ServerPlayer player = dreamer(world, true);
		assertTrue(triesUntilNightmare(player, bed));
		// The cooldown is set to the current game time plus 3600.
		assertEquals(world.level.m_46467_() + 3600, player.getPersistentData().m_128454_("NightmareSleepCooldown"));
		assertTrue(player.getPersistentData().m_128471_("isTrappedInNightmare"));
		world.tick(60);
		assertTrue(player.m_21223_() < 20);
		assertEquals(1, player.m_21124_(MobEffects.f_216964_).m_19564_());
		// With atrophy the day time reads 13000 after 60 ticks. Without atrophy it reads NIGHT +
		// 60.
		assertEquals(13000, world.level.m_8044_());
		int wings = world.all(BlightwingEntity.class).size();
		int bats = world.all(VampirebatEntity.class).size();
		// Exactly one of two outcomes must happen: two blightwings and no bats, or eleven bats and
		// no blightwings.
		assertTrue((wings == 2 && bats == 0) || (wings == 0 && bats == 11), wings + " blightwings, " + bats + " bats");

		// Trying again during the nightmare is refused with OTHER_PROBLEM. The player is not
		// sleeping, and the last message starts with "The nightmare".
		assertEquals(Player.BedSleepingProblem.OTHER_PROBLEM, player.startSleepInBed(bed));
		assertTrue(!player.m_5803_());
		Component message = player.getMessages().get(player.getMessages().size() - 1);
		assertTrue(message.getString().startsWith("The nightmare"));
	}

	@Test
	void withoutAtrophyTheNightGoesOn() {
		PlagueWorld world = new PlagueWorld(PlagueWorld.NIGHT);
		ServerPlayer player = dreamer(world, false);
		assertTrue(triesUntilNightmare(player, bed));
		world.tick(60);
		assertEquals(PlagueWorld.NIGHT + 60, world.level.m_8044_());
	}

	@Test
	void aNightmareCutShortByLeavingLapsesWithItsCooldown() {
		PlagueWorld world = new PlagueWorld(PlagueWorld.NIGHT);
		ServerPlayer player = dreamer(world, false);
		assertTrue(triesUntilNightmare(player, bed));
		// The player is saved and removed, then exactly 3600 ticks pass, the length of the
		// cooldown. The save loaded into a new player must allow a nightmare again, even though
		// isTrappedInNightmare was saved as true.
		CompoundTag saved = player.m_20240_(new CompoundTag());
		player.m_146870_();
		world.tick(3600);
		ServerPlayer back = dreamer(world, false);
		back.m_20258_(saved);
		assertTrue(triesUntilNightmare(back, bed));
	}

	@Test
	void noNightmareByDayOrNearThePlague() {
		PlagueWorld day = new PlagueWorld(PlagueWorld.DAY);
		ServerPlayer early = dreamer(day, true);
		assertTrue(!triesUntilNightmare(early, bed));
		// By day, startSleepInBed returns null here.
		assertNull(early.startSleepInBed(bed));

		PlagueWorld haunted = new PlagueWorld(PlagueWorld.NIGHT);
		// A vampire bat at (12.5, 12.5) or a blighted at (4.5, 4.5) must block the nightmare. A
		// villager at the same spot must not, so the check depends on which mob is near.
		haunted.spawn(NightfallPlagueModEntities.VAMPIREBAT, 12.5, 12.5);
		assertTrue(!triesUntilNightmare(dreamer(haunted, true), bed));

		PlagueWorld guarded = new PlagueWorld(PlagueWorld.NIGHT);
		guarded.spawn(NightfallPlagueModEntities.BLIGHTED, 4.5, 4.5);
		assertTrue(!triesUntilNightmare(dreamer(guarded, true), bed));

		PlagueWorld quiet = new PlagueWorld(PlagueWorld.NIGHT);
		quiet.spawn(EntityType.VILLAGER, 4.5, 4.5);
		assertTrue(triesUntilNightmare(dreamer(quiet, true), bed));
	}
}
