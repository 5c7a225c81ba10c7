/*
 * Checks three groups of items in a daytime world with one player at (0.5, 0.5). Each of three
 * arrow items must build an arrow of its paired type, owned by the player, and picking that arrow
 * up must give back exactly one item. Each arrow item's four tooltip lines must not be raw keys.
 * Each of four spawn eggs must spawn its paired type. The disc must record its sound first, and
 * eating dried meat must add 4 food and use one item from the stack.
 */
package net.mcreator.nightfallplague;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.mcreator.nightfallplague.init.NightfallPlagueModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.RegistryObject;

/** The arrows, the disc and the dried meat. */
class ItemsTest {
	private final PlagueWorld world = new PlagueWorld(PlagueWorld.DAY);
	private final ServerPlayer player = world.player(0.5, 0.5, null);

	@Test
	void eachArrowItemShootsItsOwnArrowWithItsTooltip() {
		// Map.of has no fixed iteration order, so each item and type pair must pass without
		// relying on earlier ones. Each pair uses a different item, so the inventory counts do not
		// add up across passes.
		Map<RegistryObject<?>, RegistryObject<? extends EntityType<?>>> arrows = Map.of(NightfallPlagueModItems.TUSKARROWITEM_LEVEL_1, NightfallPlagueModEntities.TUSK_ARROW_ENTITY_1,
				NightfallPlagueModItems.TUSKARROWITEM_LEVEL_2, NightfallPlagueModEntities.TUSK_ARROW_ENTITY_2, NightfallPlagueModItems.INMUNITY_ARROW_ITEM, NightfallPlagueModEntities.INMUNITY_ARROW_ENTITY);
		arrows.forEach((item, type) -> {
			ArrowItem arrowItem = (ArrowItem) item.get();
			AbstractArrow arrow = arrowItem.m_6394_(world.level, new ItemStack(arrowItem), player);
			assertSame(type.get(), arrow.m_6095_());
			assertSame(player, arrow.m_19749_());
			// The arrow is added to the level before m_6123_, so the pickup acts on an entity that
			// is in the world.
			world.level.m_7967_(arrow);
			arrow.m_6123_(player);
			assertEquals(1, player.m_150109_().countItem(arrowItem));

			List<Component> tooltip = new ArrayList<>();
			arrowItem.m_7373_(new ItemStack(arrowItem), world.level, tooltip, TooltipFlag.NORMAL);
			assertEquals(4, tooltip.size());
			for (int i = 0; i < 4; i++)
				assertNotEquals("item." + item.getId().m_135827_() + "." + item.getId().m_135815_() + ".description_" + i, tooltip.get(i).getString());
		});
	}

	@Test
	void eachSpawnEggSpawnsItsMob() {
		Map<RegistryObject<?>, RegistryObject<? extends EntityType<?>>> eggs = Map.of(NightfallPlagueModItems.NIGHT_BLEEDER_SPAWN_EGG, NightfallPlagueModEntities.NIGHT_BLEEDER,
				NightfallPlagueModItems.VAMPIREBAT_SPAWN_EGG, NightfallPlagueModEntities.VAMPIREBAT, NightfallPlagueModItems.BLIGHTWING_SPAWN_EGG, NightfallPlagueModEntities.BLIGHTWING,
				NightfallPlagueModItems.VAMPIRE_VILLAGER_SPAWN_EGG, NightfallPlagueModEntities.VAMPIRE_VILLAGER);
		// Every egg spawns at the same position (3, 64, 3). Only the type of the returned entity
		// is compared.
		eggs.forEach((egg, type) -> assertSame(type.get(), ((ForgeSpawnEggItem) egg.get()).spawn(world.level, new BlockPos(3, 64, 3)).m_6095_()));
	}

	@Test
	void theDiscPlaysItsSoundAndDriedMeatIsEaten() {
		((RecordItem) NightfallPlagueModItems.MUSICDISC_NIGHTFALL.get()).playInJukebox(world.level, new BlockPos(2, 64, 2));
		// get(0) requires the disc's sound to be the first one this world recorded.
		assertEquals(new ResourceLocation("nightfall_plague", "nightfall_disc_on_play"), world.level.getSounds().get(0).sound());

		ItemStack meat = new ItemStack(NightfallPlagueModItems.DRIED_MEAT.get(), 2);
		// Food is read before eating so the check is relative: eating from a stack of 2 must add 4
		// and leave 1.
		int food = player.m_36324_().m_38702_();
		player.m_5584_(world.level, meat);
		assertEquals(food + 4, player.m_36324_().m_38702_());
		assertEquals(1, meat.m_41613_());
	}
}
