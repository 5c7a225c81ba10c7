// Stand-in for Forge 1.20.1 host code, not Forge: loads one mod the way the game would, on one thread, and keeps what the load produced.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static ModLoader current;
	private final Minecraft client;
	private final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents = new LinkedHashMap<>();

	private ModLoader(Class<?> modClass, boolean clientSide) throws ReflectiveOperationException, IOException, URISyntaxException {
		current = this;
		ModList.get().add(modClass.getAnnotation(Mod.class).value());
		IEventBus modBus = new EventBus();
		FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
		// Forge builds the mod first, then registers the mod's @Mod.EventBusSubscriber classes.
		modClass.getConstructor().newInstance();
		Dist dist = clientSide ? Dist.CLIENT : Dist.DEDICATED_SERVER;
		for (Class<?> type : modClasses(modClass)) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// Only the dist is checked here. Forge also skips a subscriber whose modid names
			// another mod, and it finds subscribers in the whole mod file's scan data, not just
			// under the mod class's package.
			if (subscriber == null || !Arrays.asList(subscriber.value()).contains(dist))
				continue;
			(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Entity types register before anything reads them; items only hold the entity suppliers.
		for (MappedRegistry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.f_256894_, BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.POTION,
				BuiltInRegistries.PARTICLE_TYPE, BuiltInRegistries.f_256780_, BuiltInRegistries.f_257033_, BuiltInRegistries.CREATIVE_MODE_TAB))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new FMLCommonSetupEvent());
		List<ResourceKey<CreativeModeTab>> tabs = new ArrayList<>(CreativeModeTabs.vanillaTabs());
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
			tabs.add(CreativeModeTabs.keyOf(tab));
		// Each tab's contents are built once, during load. In the game they are built later, when
		// tabs are rebuilt for the enabled features and operator permission, so the event can
		// reach handlers more than once.
		for (ResourceKey<CreativeModeTab> key : tabs) {
			BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
			CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.m_7745_(key.m_135782_());
			if (tab != null)
				tab.displayItems(event);
			modBus.post(event);
			tabContents.put(key, event.getEntries());
		}
		this.client = clientSide ? Minecraft.start(modBus) : null;
	}

	/** Loads the mod class: constructs it, registers its subscribers, posts registration, attributes, common setup, tab contents and, on a client, the client events. */
	public static ModLoader load(Class<?> modClass, boolean clientSide) {
		try {
			return new ModLoader(modClass, clientSide);
		} catch (ReflectiveOperationException | IOException | URISyntaxException e) {
			throw new IllegalStateException("Could not load " + modClass, e);
		}
	}

	public static ModLoader current() {
		return current;
	}

	public Minecraft client() {
		return client;
	}

	public Map<ResourceKey<CreativeModeTab>, List<ItemStack>> tabContents() {
		return tabContents;
	}

	/** Every class under the mod class's package, found in its directory or jar and loaded without initialising it. */
	private static List<Class<?>> modClasses(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException {
		String prefix = modClass.getPackageName().replace('.', '/') + "/";
		Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<String> names = new ArrayList<>();
		if (Files.isDirectory(root)) {
			try (Stream<Path> files = Files.walk(root.resolve(prefix))) {
				files.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).filter(n -> n.endsWith(".class")).forEach(names::add);
			}
		} else {
			try (JarFile jar = new JarFile(root.toFile())) {
				jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(prefix) && n.endsWith(".class")).forEach(names::add);
			}
		}
		names.sort(null);
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names)
			classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader()));
		return classes;
	}
}
