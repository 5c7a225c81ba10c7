/*
 * Checks what loading the mod leaves behind, using a night-time world. It counts the
 * nightfall_plague ids in seven registries and checks default attributes for five mobs. For four
 * of them, spawn rules must pass on normal difficulty and fail on peaceful. It checks the contents
 * and order of the mod's creative tab and of five vanilla tabs. On the client side it checks the
 * renderer, layer and particle counts, and the textures drawn for two mobs given fixed data. Each
 * of three particle kinds must visibly change within 10 engine ticks and be gone 40 ticks later.
 */
package net.mcreator.nightfallplague;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.nightfallplague.entity.PalelurkerEntity;
import net.mcreator.nightfallplague.entity.VampireVillagerEntity;
import net.mcreator.nightfallplague.init.NightfallPlagueModEntities;
import net.mcreator.nightfallplague.init.NightfallPlagueModItems;
import net.mcreator.nightfallplague.init.NightfallPlagueModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

/** Loading, creative tabs, client registration and drawing. */
class LoadingTest {
	private final PlagueWorld world = new PlagueWorld(PlagueWorld.NIGHT);

	/**
	 * Counts keys by namespace only, so vanilla ids in the same registry are ignored. A registry
	 * with no mod entries gives 0.
	 */
	private static long modIds(MappedRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("nightfall_plague")).count();
	}

	@Test
	void loadingRegistersEverythingWithAttributesAndSpawnRules() {
		assertEquals(14, modIds(BuiltInRegistries.f_257033_));
		assertEquals(8, modIds(BuiltInRegistries.f_256780_));
		assertEquals(3, modIds(BuiltInRegistries.MOB_EFFECT));
		assertEquals(1, modIds(BuiltInRegistries.POTION));
		assertEquals(4, modIds(BuiltInRegistries.f_256894_));
		assertEquals(3, modIds(BuiltInRegistries.PARTICLE_TYPE));
		assertEquals(1, modIds(BuiltInRegistries.CREATIVE_MODE_TAB));

		AttributeSupplier bleeder = DefaultAttributes.getSupplier(NightfallPlagueModEntities.NIGHT_BLEEDER.get());
		// The int literals widen to double, so each attribute's base value must match exactly, for
		// example 40 and 7 for the bleeder.
		assertEquals(40, bleeder.m_22245_(Attributes.f_22276_));
		assertEquals(7, bleeder.m_22245_(Attributes.f_22281_));
		assertEquals(8, DefaultAttributes.getSupplier(NightfallPlagueModEntities.VAMPIREBAT.get()).m_22245_(Attributes.f_22276_));
		assertEquals(14, DefaultAttributes.getSupplier(NightfallPlagueModEntities.BLIGHTWING.get()).m_22245_(Attributes.f_22276_));
		assertEquals(30, DefaultAttributes.getSupplier(NightfallPlagueModEntities.VAMPIRE_VILLAGER.get()).m_22245_(Attributes.f_22276_));
		assertEquals(24, DefaultAttributes.getSupplier(NightfallPlagueModEntities.BLIGHTED.get()).m_22245_(Attributes.f_22276_));

		// The blightwing has no spawn placement registered, so the loop below leaves it out.
		assertFalse(SpawnPlacements.isRegistered(NightfallPlagueModEntities.BLIGHTWING.get()));
		BlockPos pos = new BlockPos(0, 64, 0);
		for (RegistryObject<? extends EntityType<?>> type : List.of(NightfallPlagueModEntities.NIGHT_BLEEDER, NightfallPlagueModEntities.VAMPIREBAT, NightfallPlagueModEntities.VAMPIRE_VILLAGER,
				NightfallPlagueModEntities.BLIGHTED)) {
			// Difficulty is set back to normal on every pass because the previous pass ended on
			// peaceful. Each type id is the failure message, so a failure names the mob.
			world.level.setDifficulty(Difficulty.NORMAL);
			assertTrue(SpawnPlacements.checkSpawnRules(type.get(), world.level, MobSpawnType.NATURAL, pos, RandomSource.m_216327_()), type.getId().toString());
			world.level.setDifficulty(Difficulty.PEACEFUL);
			assertFalse(SpawnPlacements.checkSpawnRules(type.get(), world.level, MobSpawnType.NATURAL, pos, RandomSource.m_216327_()), type.getId().toString());
		}
	}

	private List<Item> tab(ResourceKey<CreativeModeTab> key) {
		// Maps each stack to its item, dropping counts, so a tab is compared only by its items and
		// their order.
		return world.loader.tabContents().get(key).stream().map(ItemStack::m_41720_).toList();
	}

	@Test
	void creativeTabsListTheirItems() {
		ResourceKey<CreativeModeTab> own = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("nightfall_plague", "nightfall_plague"));
		List<Item> ownItems = tab(own);
		// The tab holds 13 items: the bleeder spawn egg first at index 0 and the immunity arrow
		// last at index 12. The advancement item is left out of the tab.
		assertEquals(13, ownItems.size());
		assertEquals(NightfallPlagueModItems.NIGHT_BLEEDER_SPAWN_EGG.get(), ownItems.get(0));
		assertEquals(NightfallPlagueModItems.INMUNITY_ARROW_ITEM.get(), ownItems.get(12));
		assertFalse(ownItems.contains(NightfallPlagueModItems.ADVANCEMENT_ITEM.get()));
		CreativeModeTab ownTab = BuiltInRegistries.CREATIVE_MODE_TAB.m_7745_(own.m_135782_());
		assertEquals(NightfallPlagueModItems.CURSEDTUSK.get(), ownTab.m_40787_().m_41720_());
		assertEquals("Nightfall Plague", ownTab.m_40786_().getString());

		// Each vanilla tab is compared as a whole list, so both the order and the length count,
		// not only membership.
		assertEquals(List.of(NightfallPlagueModItems.NIGHT_BLEEDER_SPAWN_EGG.get(), NightfallPlagueModItems.VAMPIREBAT_SPAWN_EGG.get(), NightfallPlagueModItems.BLIGHTWING_SPAWN_EGG.get(),
				NightfallPlagueModItems.VAMPIRE_VILLAGER_SPAWN_EGG.get()), tab(CreativeModeTabs.f_256731_));
		assertEquals(List.of(NightfallPlagueModItems.CURSEDTUSK.get()), tab(CreativeModeTabs.f_256968_));
		assertEquals(List.of(NightfallPlagueModItems.IMMUNITYPOTIONITEM.get(), NightfallPlagueModItems.DRIED_MEAT.get()), tab(CreativeModeTabs.f_256839_));
		assertEquals(List.of(NightfallPlagueModItems.CURSED_CARD.get(), NightfallPlagueModItems.MUSICDISC_NIGHTFALL.get()), tab(CreativeModeTabs.f_256869_));
		assertEquals(List.of(NightfallPlagueModItems.INMUNITY_ARROW_ITEM.get()), tab(CreativeModeTabs.f_256797_));
	}

	private static List<String> drawn(Minecraft client, net.minecraft.world.entity.Entity entity) {
		// Strips the folder prefix, so nightfall_plague:textures/entities/night_bleeder_0.png
		// compares as night_bleeder_0.png.
		return client.getEntityRenderDispatcher().render(entity).stream().map(id -> id.m_135815_().replace("textures/entities/", "")).toList();
	}

	@Test
	void clientDrawsTheLayersTheStateSelectsAndParticlesFade() {
		Minecraft client = world.loader.client();
		assertEquals(8, client.rendererCount());
		assertEquals(5, client.layerDefinitionCount());
		assertEquals(3, client.particleProviderCount());

		PalelurkerEntity bleeder = world.spawn(NightfallPlagueModEntities.NIGHT_BLEEDER, 0.5, 0.5);
		// Skin 2 is set by hand so the layers drawn do not depend on the random skin given at
		// spawn. The expected layers are the base layer, then the layer for skin 2, then the eyes.
		bleeder.m_20088_().m_135381_(PalelurkerEntity.DATA_skin_id, 2);
		assertEquals(List.of("night_bleeder_0.png", "night_bleeder_2.png", "night_bleeder_eyes.png"), drawn(client, bleeder));
		assertTrue(client.getEntityRenderDispatcher().lastCubesDrawn() >= 3);

		VampireVillagerEntity vampire = world.spawn(NightfallPlagueModEntities.VAMPIRE_VILLAGER, 3.5, 0.5);
		// Skin 5 with profession 2 must give four layers in this order: base, the taiga layer,
		// bard, then the eyes.
		vampire.m_20088_().m_135381_(VampireVillagerEntity.DATA_skin_id, 5);
		vampire.m_20088_().m_135381_(VampireVillagerEntity.DATA_profession, 2);
		assertEquals(List.of("vampire_villager.png", "taiga_vampire_villager.png", "bard.png", "vampire_villager_eyes.png"), drawn(client, vampire));

		for (RegistryObject<?> type : List.of(NightfallPlagueModParticleTypes.REDELIXIR, NightfallPlagueModParticleTypes.GOLDEN_IMMUNITY, NightfallPlagueModParticleTypes.RESTORED_HEARTS)) {
			ParticleEngine engine = client.getParticleEngine();
			Particle particle = engine.createParticle((net.minecraft.core.particles.ParticleOptions) type.get(), 0, 64, 0, 0.1, 0.1, 0.1);
			// Alpha and size are read once before ticking, so the check after 10 ticks can see a
			// change.
			float alpha = particle.alpha();
			float size = ((SingleQuadParticle) particle).quadSize();
			for (int i = 0; i < 10; i++)
				engine.tick();
			// Any one change passes the check: lower alpha, a smaller quad or a positive roll.
			assertTrue(particle.alpha() < alpha || ((SingleQuadParticle) particle).quadSize() < size || particle.roll() > 0, type.getId().toString());
			for (int i = 0; i < 40; i++)
				engine.tick();
			// After 50 engine ticks in all, the particle list must be empty, so particles from
			// earlier passes must be gone too.
			assertTrue(engine.particles().isEmpty(), type.getId().toString());
		}
	}
}
