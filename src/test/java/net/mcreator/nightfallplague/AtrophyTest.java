/*
 * Checks atrophy on a night-time test world. It covers the damage dealt per fifty ticks at each
 * level, the effect's removal from the night bleeder, and the effect and length the immunity
 * potion carries.
 */
package net.mcreator.nightfallplague;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.nightfallplague.entity.PalelurkerEntity;
import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.mcreator.nightfallplague.init.NightfallPlagueModMobEffects;
import net.mcreator.nightfallplague.init.NightfallPlagueModPotions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;

/** Atrophy, and the immunity potion. */
class AtrophyTest {
	/**
	 * A fresh world for each test, since JUnit makes a new instance for each test method.
	 */
	private final PlagueWorld world = new PlagueWorld(PlagueWorld.NIGHT);

	private ServerPlayer withAtrophy(int amplifier) {
		ServerPlayer player = world.player(0.5, 0.5, null);
		// 400 ticks outlasts the longest run below, which is 100 ticks.
		player.m_7292_(new MobEffectInstance(NightfallPlagueModMobEffects.ATROPHY.get(), 400, amplifier));
		return player;
	}

	@Test
	void levelZeroTakesOneEveryFiftyTicks() {
		ServerPlayer player = withAtrophy(0);
		// Worked: health holds at 20 through 49 ticks, drops to 19 on the 50th, and to 18 after 50
		// more.
		world.tick(49);
		assertEquals(20, player.m_21223_());
		world.tick(1);
		assertEquals(19, player.m_21223_());
		world.tick(50);
		assertEquals(18, player.m_21223_());
	}

	@Test
	void higherLevelsTakeOneOrTwoMoreThanTheLevel() {
		ServerPlayer player = withAtrophy(2);
		// Amplifier 2 loses 3 or 4 in the first fifty ticks, and the test accepts either.
		world.tick(50);
		float lost = 20 - player.m_21223_();
		assertTrue(lost == 3 || lost == 4, "lost " + lost);
	}

	@Test
	void thePlaguesOwnMobsShedItAndThePotionCarriesImmunity() {
		PalelurkerEntity bleeder = world.spawn(NightfallPlagueModEntities.NIGHT_BLEEDER, 5.5, 5.5);
		bleeder.m_7292_(new MobEffectInstance(NightfallPlagueModMobEffects.ATROPHY.get(), 400, 1));
		world.tick(1);
		assertFalse(bleeder.m_21023_(NightfallPlagueModMobEffects.ATROPHY.get()));

		MobEffectInstance immunity = NightfallPlagueModPotions.INMUNITY.get().m_43488_().get(0);
		assertSame(NightfallPlagueModMobEffects.IMMUNITY.get(), immunity.m_19544_());
		// 3600 ticks is three minutes at 20 ticks a second.
		assertEquals(3600, immunity.m_19557_());
	}
}
