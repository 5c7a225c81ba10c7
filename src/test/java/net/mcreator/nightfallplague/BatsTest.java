/*
 * Exercises the vampire bat and the blightwing in a daytime test world. The tests cover sleeping
 * under a block and waking, the axe kill and the weak swing, and starvation. They also cover the
 * blightwing's dash and escape, and its turn into a night bleeder that keeps its skin. Tests that
 * need night set the time themselves.
 */
package net.mcreator.nightfallplague;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.nightfallplague.entity.BlightwingEntity;
import net.mcreator.nightfallplague.entity.PalelurkerEntity;
import net.mcreator.nightfallplague.entity.VampirebatEntity;
import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

/** The vampire bat and the blightwing. */
class BatsTest {
	private final PlagueWorld world = new PlagueWorld(PlagueWorld.DAY);

	/**
	 * Both bats are 0.9 tall, so at y 66.05 the top sits at 66.95, just under the roof block at y
	 * 67.
	 */
	private <T extends net.minecraft.world.entity.Mob> T hanging(net.minecraftforge.registries.RegistryObject<net.minecraft.world.entity.EntityType<T>> type) {
		T bat = world.spawn(type, 0.5, 0.5);
		bat.m_6034_(0.5, 66.05, 0.5);
		world.roof(0.5, 0.5, 67);
		return bat;
	}

	@Test
	void vampireBatSleepsUnderABlockByDayAndAHitWakesIt() {
		VampirebatEntity bat = hanging(NightfallPlagueModEntities.VAMPIREBAT);
		world.tick(1);
		assertTrue(bat.isBatSleeping());
		// The timer is read after the first tick and must not move during 20 ticks of sleep.
		double awake = bat.getPersistentData().m_128459_("vampire_timer");
		world.tick(20);
		assertEquals(awake, bat.getPersistentData().m_128459_("vampire_timer"));
		bat.m_6469_(world.level.m_269111_().m_269064_(), 1);
		assertFalse(bat.isBatSleeping());
		// Daylight and the roof remain, yet after the hit the bat stays awake for 50 ticks.
		world.tick(50);
		assertFalse(bat.isBatSleeping());
	}

	@Test
	void chargedAxeKillsAVampireBatOrABlightwingAndAWeakSwingOnlyAddsDamage() {
		VampirebatEntity bat = world.spawn(NightfallPlagueModEntities.VAMPIREBAT, 0.5, 0.5);
		ServerPlayer player = world.player(1.5, 0.5, Items.f_42420_);
		player.m_5706_(bat);
		assertFalse(bat.m_6084_());
		BlightwingEntity wing = world.spawn(NightfallPlagueModEntities.BLIGHTWING, 4.5, 0.5);
		world.player(5.5, 0.5, Items.f_42420_).m_5706_(wing);
		assertFalse(wing.m_6084_());
		VampirebatEntity other = world.spawn(NightfallPlagueModEntities.VAMPIREBAT, 0.5, 2.5);
		// This swing follows the first at once, so it is weak: of the bat's 8 health it takes more
		// than 1 and less than 3.
		player.m_5706_(other);
		assertTrue(other.m_6084_());
		float lost = 8 - other.m_21223_();
		assertTrue(lost > 1 && lost < 3, "lost " + lost);
	}

	@Test
	void vampireBatStarvesAfterAThousandAwakeTicks() {
		world.level.m_8615_(PlagueWorld.NIGHT);
		VampirebatEntity bat = world.spawn(NightfallPlagueModEntities.VAMPIREBAT, 0.5, 0.5);
		world.tick(1000);
		// Worked: 1000 awake ticks leave the timer at 1000 with health still 8, and the next 40
		// ticks take 2, down to 6.
		assertEquals(1000, bat.getPersistentData().m_128459_("vampire_timer"));
		assertEquals(8, bat.m_21223_());
		world.tick(40);
		assertEquals(6, bat.m_21223_());
	}

	@Test
	void blightwingSleepsUnderABlockButNotUnderVinesAndWakesWhenScared() {
		BlightwingEntity bat = hanging(NightfallPlagueModEntities.BLIGHTWING);
		world.tick(1);
		assertTrue(bat.isBatSleeping());
		// A player 4 blocks away along z wakes the bat within one tick.
		world.player(0.5, 4.5, null);
		world.tick(1);
		assertFalse(bat.isBatSleeping());
		world.tick(20);
		assertFalse(bat.isBatSleeping());
		BlightwingEntity vined = world.spawn(NightfallPlagueModEntities.BLIGHTWING, 10.5, 10.5);
		vined.m_6034_(10.5, 66.05, 10.5);
		// Set up like hanging, but with this block at y 67 in place of the roof, and the bat must
		// stay awake.
		world.level.m_46597_(new net.minecraft.core.BlockPos(10, 67, 10), Blocks.f_50191_.m_49966_());
		world.tick(1);
		assertFalse(vined.isBatSleeping());
	}

	@Test
	void blightwingDashesAtItsTargetThenEscapes() {
		world.level.m_8615_(PlagueWorld.NIGHT);
		BlightwingEntity bat = world.spawn(NightfallPlagueModEntities.BLIGHTWING, 0.5, 0.5);
		bat.m_6034_(0.5, 65, 0.5);
		ServerPlayer player = world.player(0.5, 3.5, null);
		bat.m_6710_(player);
		// Runs for up to 15 ticks and stops as soon as the target is dropped, so the distance
		// below is measured right at contact.
		for (int i = 0; i < 15 && bat.m_5448_() != null; i++)
			world.tick(1);
		assertNull(bat.m_5448_());
		assertTrue(player.m_21223_() < 20);
		assertTrue(bat.getPersistentData().m_128459_("contact_cooldown") > 0);
		double near = bat.m_20280_(player);
		world.tick(20);
		assertTrue(bat.m_20280_(player) > near);
	}

	@Test
	void blightwingBecomesANightBleederWithTheSameSkinKeptThroughASaveButNotOnceDead() {
		BlightwingEntity bat = world.spawn(NightfallPlagueModEntities.BLIGHTWING, 0.5, 0.5);
		// Skin 3 and an undying count of 598 are set before saving, so the reloaded copy shows
		// that the skin survives a save and load. That copy is never added to the world.
		bat.m_20088_().m_135381_(BlightwingEntity.DATA_skin_id, 3);
		bat.getPersistentData().m_128347_("undying", 598);
		BlightwingEntity reloaded = NightfallPlagueModEntities.BLIGHTWING.get().m_20615_(world.level);
		reloaded.m_20258_(bat.m_20240_(new CompoundTag()));
		assertEquals(3, reloaded.m_20088_().m_135370_(BlightwingEntity.DATA_skin_id));
		// From 598 the bat is still alive after two ticks and gone on the third, with one night
		// bleeder in its place. The bleeder shows the skin one tick later.
		world.tick(2);
		assertTrue(bat.m_6084_());
		world.tick(1);
		assertTrue(bat.m_213877_());
		PalelurkerEntity bleeder = world.all(PalelurkerEntity.class).get(0);
		world.tick(1);
		assertEquals(3, bleeder.m_20088_().m_135370_(PalelurkerEntity.DATA_skin_id));

		BlightwingEntity dying = world.spawn(NightfallPlagueModEntities.BLIGHTWING, 10.5, 10.5);
		dying.getPersistentData().m_128347_("undying", 590);
		// This bat is killed with the count at 590 and must not convert: 20 ticks later there is
		// still just one bleeder.
		dying.m_6074_();
		world.tick(20);
		assertEquals(1, world.all(PalelurkerEntity.class).size());
	}
}
