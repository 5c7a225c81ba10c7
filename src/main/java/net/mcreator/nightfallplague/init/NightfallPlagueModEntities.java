/*
 * Declares the mod's eight entity types and wires them into the game. Each type is a builder
 * captured by register and built only when the deferred register fires; the mod constructor
 * attaches REGISTRY to the mod bus. After registration, common setup runs every mob's init on the
 * main thread. Attribute creation then gives the five living mobs their attribute sets, and the
 * three arrows need none.
 */
package net.mcreator.nightfallplague.init;

import net.mcreator.nightfallplague.entity.BlightedEntity;
import net.mcreator.nightfallplague.entity.BlightwingEntity;
import net.mcreator.nightfallplague.entity.InmunityArrowEntityEntity;
import net.mcreator.nightfallplague.entity.PalelurkerEntity;
import net.mcreator.nightfallplague.entity.TuskArrowEntity1Entity;
import net.mcreator.nightfallplague.entity.TuskArrowEntity2Entity;
import net.mcreator.nightfallplague.entity.VampireVillagerEntity;
import net.mcreator.nightfallplague.entity.VampirebatEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subscribed on the mod bus, where common setup and attribute creation are posted.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NightfallPlagueModEntities {
	/**
	 * Every id below is nightfall_plague followed by the given name, and a name used twice is
	 * rejected by the register.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "nightfall_plague");
	/**
	 * BlightwingEntity looks the night bleeder up as nightfall_plague:night_bleeder, so this id must
	 * stay.
	 */
	public static final RegistryObject<EntityType<PalelurkerEntity>> NIGHT_BLEEDER = register("night_bleeder",
			EntityType.Builder.<PalelurkerEntity>m_20704_(PalelurkerEntity::new, MobCategory.MONSTER).setCustomClientFactory(PalelurkerEntity::new).m_20699_(0.6f, 1.9f));
	/**
	 * The builder's size is width then height in blocks, here 0.5 wide and 0.9 tall. Each mob type
	 * also gets a client factory, and the arrows do not.
	 */
	public static final RegistryObject<EntityType<VampirebatEntity>> VAMPIREBAT = register("vampirebat",
			EntityType.Builder.<VampirebatEntity>m_20704_(VampirebatEntity::new, MobCategory.MONSTER).setCustomClientFactory(VampirebatEntity::new).m_20699_(0.5f, 0.9f));
	/**
	 * The blightwing is as wide as it is tall, 0.9 both ways.
	 */
	public static final RegistryObject<EntityType<BlightwingEntity>> BLIGHTWING = register("blightwing",
			EntityType.Builder.<BlightwingEntity>m_20704_(BlightwingEntity::new, MobCategory.MONSTER).setCustomClientFactory(BlightwingEntity::new).m_20699_(0.9f, 0.9f));
	public static final RegistryObject<EntityType<VampireVillagerEntity>> VAMPIRE_VILLAGER = register("vampire_villager",
			EntityType.Builder.<VampireVillagerEntity>m_20704_(VampireVillagerEntity::new, MobCategory.MONSTER).setCustomClientFactory(VampireVillagerEntity::new).m_20699_(0.6f, 1.95f));
	/**
	 * Arrows are MISC rather than MONSTER, so they stay out of monster spawning and its counts.
	 */
	public static final RegistryObject<EntityType<TuskArrowEntity1Entity>> TUSK_ARROW_ENTITY_1 = register("tusk_arrow_entity_1",
			EntityType.Builder.<TuskArrowEntity1Entity>m_20704_(TuskArrowEntity1Entity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<TuskArrowEntity2Entity>> TUSK_ARROW_ENTITY_2 = register("tusk_arrow_entity_2",
			EntityType.Builder.<TuskArrowEntity2Entity>m_20704_(TuskArrowEntity2Entity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<InmunityArrowEntityEntity>> INMUNITY_ARROW_ENTITY = register("inmunity_arrow_entity",
			EntityType.Builder.<InmunityArrowEntityEntity>m_20704_(InmunityArrowEntityEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	/**
	 * The largest mob here, 0.8 by 2.2.
	 */
	public static final RegistryObject<EntityType<BlightedEntity>> BLIGHTED = register("blighted",
			EntityType.Builder.<BlightedEntity>m_20704_(BlightedEntity::new, MobCategory.MONSTER).setCustomClientFactory(BlightedEntity::new).m_20699_(0.8f, 2.2f));

	/**
	 * The supplier builds the type once, at registration, naming it with its own id. Calling get()
	 * on any field before then fails.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
		return REGISTRY.register(name, () -> builder.m_20712_(name));
	}

	/**
	 * enqueueWork holds the inits until the parallel part of setup is done, then runs them one
	 * after another in this order.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// init() registers the spawn placements; it first touches PalelurkerEntity, whose raider
		// type reads NIGHT_BLEEDER, so it runs only after registration.
		event.enqueueWork(() -> {
			PalelurkerEntity.init();
			VampirebatEntity.init();
			BlightwingEntity.init();
			VampireVillagerEntity.init();
			BlightedEntity.init();
		});
	}

	/**
	 * Each MONSTER type above is a living mob and needs an entry here. m_22265_ turns the builder
	 * from createAttributes into the finished set. A new mob type needs a line here as well as a
	 * register field.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(NIGHT_BLEEDER.get(), PalelurkerEntity.createAttributes().m_22265_());
		event.put(VAMPIREBAT.get(), VampirebatEntity.createAttributes().m_22265_());
		event.put(BLIGHTWING.get(), BlightwingEntity.createAttributes().m_22265_());
		event.put(VAMPIRE_VILLAGER.get(), VampireVillagerEntity.createAttributes().m_22265_());
		event.put(BLIGHTED.get(), BlightedEntity.createAttributes().m_22265_());
	}
}
