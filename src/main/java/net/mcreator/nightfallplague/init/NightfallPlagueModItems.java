/*
 * Declares the mod's items in a Forge DeferredRegister under the nightfall_plague namespace. Each
 * RegistryObject is a handle whose supplier builds the item only when the register runs. The four
 * spawn eggs receive the entity RegistryObject itself, which lets the entity type be resolved
 * later instead of when this class loads. The other items use a constructor reference on their own
 * item class.
 */
package net.mcreator.nightfallplague.init;

import net.mcreator.nightfallplague.item.AdvancementItemItem;
import net.mcreator.nightfallplague.item.CursedCardItem;
import net.mcreator.nightfallplague.item.CursedtuskItem;
import net.mcreator.nightfallplague.item.DriedMeatItem;
import net.mcreator.nightfallplague.item.ImmunitypotionitemItem;
import net.mcreator.nightfallplague.item.InmunityArrowItemItem;
import net.mcreator.nightfallplague.item.LuteItem;
import net.mcreator.nightfallplague.item.MusicdiscNightfallItem;
import net.mcreator.nightfallplague.item.TuskarrowitemLevel1Item;
import net.mcreator.nightfallplague.item.TuskarrowitemLevel2Item;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class NightfallPlagueModItems {
	/**
	 * The namespace string matches the one used by the mob effect, particle type and sound
	 * registers in this package; a mismatch would put these items under another id.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "nightfall_plague");
	/**
	 * All four spawn eggs pass -1 for both colour arguments.
	 */
	public static final RegistryObject<Item> NIGHT_BLEEDER_SPAWN_EGG = REGISTRY.register("night_bleeder_spawn_egg", () -> new ForgeSpawnEggItem(NightfallPlagueModEntities.NIGHT_BLEEDER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> VAMPIREBAT_SPAWN_EGG = REGISTRY.register("vampirebat_spawn_egg", () -> new ForgeSpawnEggItem(NightfallPlagueModEntities.VAMPIREBAT, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> BLIGHTWING_SPAWN_EGG = REGISTRY.register("blightwing_spawn_egg", () -> new ForgeSpawnEggItem(NightfallPlagueModEntities.BLIGHTWING, -1, -1, new Item.Properties()));
	/**
	 * The string passed to register becomes the item's id. Renaming it changes the id that saved
	 * data and other data files refer to, and a repeated name in this register would clash.
	 */
	public static final RegistryObject<Item> CURSEDTUSK = REGISTRY.register("cursedtusk", CursedtuskItem::new);
	public static final RegistryObject<Item> IMMUNITYPOTIONITEM = REGISTRY.register("immunitypotionitem", ImmunitypotionitemItem::new);
	public static final RegistryObject<Item> VAMPIRE_VILLAGER_SPAWN_EGG = REGISTRY.register("vampire_villager_spawn_egg", () -> new ForgeSpawnEggItem(NightfallPlagueModEntities.VAMPIRE_VILLAGER, -1, -1, new Item.Properties()));
	public static final RegistryObject<Item> DRIED_MEAT = REGISTRY.register("dried_meat", DriedMeatItem::new);
	public static final RegistryObject<Item> LUTE = REGISTRY.register("lute", LuteItem::new);
	public static final RegistryObject<Item> CURSED_CARD = REGISTRY.register("cursed_card", CursedCardItem::new);
	public static final RegistryObject<Item> MUSICDISC_NIGHTFALL = REGISTRY.register("musicdisc_nightfall", MusicdiscNightfallItem::new);
	public static final RegistryObject<Item> TUSKARROWITEM_LEVEL_1 = REGISTRY.register("tuskarrowitem_level_1", TuskarrowitemLevel1Item::new);
	public static final RegistryObject<Item> TUSKARROWITEM_LEVEL_2 = REGISTRY.register("tuskarrowitem_level_2", TuskarrowitemLevel2Item::new);
	public static final RegistryObject<Item> INMUNITY_ARROW_ITEM = REGISTRY.register("inmunity_arrow_item", InmunityArrowItemItem::new);
	public static final RegistryObject<Item> ADVANCEMENT_ITEM = REGISTRY.register("advancement_item", AdvancementItemItem::new);
}
