/*
 * Exercises the blighted mob in one night-time PlagueWorld per test. The first test lays a 7 by 7
 * patch of a single block at height 64 and spawns the mob at its centre. After five ticks it
 * checks the block under the mob, the space the mob stands in and the sounds recorded. The second
 * test holds a player three blocks away until the mob gains an effect. It then checks that effect,
 * the mob's target and the first recorded entity event, and that replaying the event id on a
 * client-side copy starts its temporary animation.
 */
package net.mcreator.nightfallplague;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.nightfallplague.entity.BlightedEntity;
import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/** The blighted. */
class BlightedTest {
	private final PlagueWorld world = new PlagueWorld(PlagueWorld.NIGHT);

	/**
	 * Matches recorded sounds by id only, so their position and order do not matter.
	 */
	private boolean played(ResourceLocation sound) {
		return world.level.getSounds().stream().anyMatch(s -> s.sound().equals(sound));
	}

	@Test
	void corruptsTheGroundAndPlantsItWalksOn() {
		// x and z each run from -3 to 3 inclusive, so 49 blocks get the same default state.
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++)
				world.level.m_46597_(new BlockPos(x, 64, z), Blocks.f_50034_.m_49966_());
		BlightedEntity blighted = world.spawn(NightfallPlagueModEntities.BLIGHTED, 0.5, 0.5);
		world.tick(5);
		Level level = world.level;
		assertSame(Blocks.f_50546_, level.m_8055_(blighted.m_20183_().m_7495_()).m_60734_());
		assertTrue(level.m_46859_(blighted.m_20183_()));
		assertTrue(played(SoundEvents.f_11838_.m_11660_()));
		// The corner at (3, 64, 3) must still hold the original block, so the change stays local
		// to where the mob walked.
		assertSame(Blocks.f_50034_, level.m_8055_(new BlockPos(3, 64, 3)).m_60734_());
	}

	@Test
	void roarStrengthensItTargetsTheNearestPlayerAndStartsItsAnimation() {
		BlightedEntity blighted = world.spawn(NightfallPlagueModEntities.BLIGHTED, 0.5, 0.5);
		ServerPlayer player = world.player(10.5, 0.5, null);
		// Allows up to 310 ticks and stops on the first tick the effect appears. Re-placing the
		// player every tick keeps it three blocks along x even if either one moves.
		for (int i = 0; i < 310 && !blighted.m_21023_(MobEffects.f_19600_); i++) {
			player.m_6034_(blighted.m_20185_() + 3, 64, blighted.m_20189_());
			world.tick(1);
		}
		// Since the loop exits on the tick the effect was gained, m_19557_ is read before later
		// ticks can change it.
		assertEquals(200, blighted.m_21124_(MobEffects.f_19600_).m_19557_());
		assertTrue(blighted.m_21023_(MobEffects.f_19606_));
		assertSame(player, blighted.m_5448_());
		assertTrue(played(new ResourceLocation("entity.husk.ambient")));
		// get(0) requires the mob's event to be the first one the level logged.
		ServerLevel.EntityEvent roar = world.level.getEntityEvents().get(0);
		assertSame(blighted, roar.entity());
		// The client-side copy starts with no server state, so only the event id passed to m_7822_
		// can start the animation.
		BlightedEntity seen = new BlightedEntity(NightfallPlagueModEntities.BLIGHTED.get(), new ClientLevel());
		seen.m_7822_(roar.id());
		assertTrue(seen.animationStateTemporary.m_216984_());
	}
}
