/*
 * Registers one creative tab under the nightfall_plague namespace and also places some of the
 * mod's items into existing tabs. The tab's builder lambda and the item lookups inside it are held
 * in suppliers, so they run only when the deferred register fires, not when the class loads.
 * Separately, buildTabContentsVanilla handles each BuildCreativeModeTabContentsEvent and adds
 * items only when the event's tab key equals one of five CreativeModeTabs constants.
 */
package net.mcreator.nightfallplague.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * The MOD bus is used because BuildCreativeModeTabContentsEvent is posted there; on the default
 * bus the handler would not be called.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NightfallPlagueModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "nightfall_plague");
	/**
	 * The builder gets a component for the key item_group.nightfall_plague.nightfall_plague, a
	 * supplier for a CURSEDTUSK stack, and a lambda that hands thirteen items to tabData one after
	 * another.
	 */
	public static final RegistryObject<CreativeModeTab> NIGHTFALL_PLAGUE = REGISTRY.register("nightfall_plague",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.nightfall_plague.nightfall_plague"))
					.m_257737_(() -> new ItemStack(NightfallPlagueModItems.CURSEDTUSK.get())).m_257501_((parameters, tabData) -> {
						// Each get() resolves when the lambda runs, so every item listed must
						// already be registered by then; the lines pass items in this order, so
						// reordering them changes the order they are passed.
						tabData.m_246326_(NightfallPlagueModItems.NIGHT_BLEEDER_SPAWN_EGG.get());
						tabData.m_246326_(NightfallPlagueModItems.VAMPIREBAT_SPAWN_EGG.get());
						tabData.m_246326_(NightfallPlagueModItems.BLIGHTWING_SPAWN_EGG.get());
						tabData.m_246326_(NightfallPlagueModItems.CURSEDTUSK.get());
						tabData.m_246326_(NightfallPlagueModItems.IMMUNITYPOTIONITEM.get());
						tabData.m_246326_(NightfallPlagueModItems.VAMPIRE_VILLAGER_SPAWN_EGG.get());
						tabData.m_246326_(NightfallPlagueModItems.DRIED_MEAT.get());
						tabData.m_246326_(NightfallPlagueModItems.LUTE.get());
						tabData.m_246326_(NightfallPlagueModItems.CURSED_CARD.get());
						tabData.m_246326_(NightfallPlagueModItems.MUSICDISC_NIGHTFALL.get());
						tabData.m_246326_(NightfallPlagueModItems.TUSKARROWITEM_LEVEL_1.get());
						tabData.m_246326_(NightfallPlagueModItems.TUSKARROWITEM_LEVEL_2.get());
						tabData.m_246326_(NightfallPlagueModItems.INMUNITY_ARROW_ITEM.get());
					}).m_257652_());

	/**
	 * Keys are compared by reference with ==, and the branches are chained with else, so one event
	 * adds items for at most one tab.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The four spawn eggs go to the tab behind f_256731_. LUTE and both tusk arrow levels
		// appear in no branch, so they are passed only to the mod's own tab.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(NightfallPlagueModItems.NIGHT_BLEEDER_SPAWN_EGG.get());
			tabData.m_246326_(NightfallPlagueModItems.VAMPIREBAT_SPAWN_EGG.get());
			tabData.m_246326_(NightfallPlagueModItems.BLIGHTWING_SPAWN_EGG.get());
			tabData.m_246326_(NightfallPlagueModItems.VAMPIRE_VILLAGER_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(NightfallPlagueModItems.CURSEDTUSK.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256839_) {
			tabData.m_246326_(NightfallPlagueModItems.IMMUNITYPOTIONITEM.get());
			tabData.m_246326_(NightfallPlagueModItems.DRIED_MEAT.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(NightfallPlagueModItems.CURSED_CARD.get());
			tabData.m_246326_(NightfallPlagueModItems.MUSICDISC_NIGHTFALL.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(NightfallPlagueModItems.INMUNITY_ARROW_ITEM.get());
		}
	}
}
