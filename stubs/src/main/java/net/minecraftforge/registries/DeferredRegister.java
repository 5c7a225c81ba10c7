// Stand-in for Forge 1.20.1 host code, not Forge: holds suppliers and registers them when the mod bus posts registration.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
	private final MappedRegistry<T> registry;
	private final String namespace;
	private final List<Entry<T>> entries = new ArrayList<>();
	private boolean registered;

	private record Entry<T>(RegistryObject<T> object, Supplier<? extends T> supplier) {
	}

	private DeferredRegister(MappedRegistry<T> registry, String namespace) {
		this.registry = registry;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String namespace) {
		return new DeferredRegister<>((MappedRegistry<T>) registry, namespace);
	}

	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) {
		return new DeferredRegister<>(MappedRegistry.byKey(key), namespace);
	}

	@SuppressWarnings("unchecked")
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		if (registered)
			throw new IllegalStateException("Cannot register " + name + " after the registry event");
		// Reusing a name is not rejected here, unlike Forge, which throws IllegalArgumentException
		// for a duplicate registration.
		RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(namespace, name));
		entries.add(new Entry<>((RegistryObject<T>) object, supplier));
		return object;
	}

	/** Attaches this register to the mod bus; its entries register when that bus posts this registry's event. */
	public void register(IEventBus modBus) {
		modBus.register(this);
	}

	@SubscribeEvent
	public void onRegister(RegisterEvent event) {
		if (event.getRegistry() != registry || registered)
			return;
		registered = true;
		for (Entry<T> entry : entries) {
			T value = entry.supplier().get();
			registry.register(entry.object().getId(), value);
			entry.object().bind(value);
		}
	}

	/**
	 * Returns a list copied at call time, unlike Forge, whose collection is a live, unmodifiable
	 * view of the entries.
	 */
	public List<RegistryObject<T>> getEntries() {
		return entries.stream().map(Entry::object).toList();
	}
}
