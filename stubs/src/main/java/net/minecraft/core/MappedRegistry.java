// Stand-in for Minecraft 1.20.1 / Forge host code, not the game: the one registry type behind BuiltInRegistries and ForgeRegistries.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Unlike Minecraft, one class here serves as both the vanilla registry and Forge's IForgeRegistry,
 * and each instance puts itself in a static map by key so it can be found by key.
 */
public class MappedRegistry<T> implements Registry<T>, IForgeRegistry<T> {
	private static final Map<ResourceKey<?>, MappedRegistry<?>> BY_KEY = new ConcurrentHashMap<>();
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new LinkedHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
		BY_KEY.put(key, this);
	}

	@SuppressWarnings("unchecked")
	public static <T> MappedRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
		MappedRegistry<T> registry = (MappedRegistry<T>) BY_KEY.get(key);
		if (registry == null)
			throw new IllegalStateException("No registry " + key);
		return registry;
	}

	public ResourceKey<? extends Registry<T>> registryKey() {
		return key;
	}

	/**
	 * No freeze applies here, so registration is accepted at any time; Minecraft's registry
	 * rejects new entries once frozen.
	 */
	public synchronized <V extends T> V register(ResourceLocation id, V value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
		byId.put(id, value);
		byValue.put(value, id);
		return value;
	}

	@Override
	public T m_7745_(ResourceLocation id) {
		return byId.get(id);
	}

	@Override
	public ResourceLocation m_7981_(T value) {
		return byValue.get(value);
	}

	@Override
	public Holder.Reference<T> m_246971_(ResourceKey<T> resourceKey) {
		T value = byId.get(resourceKey.m_135782_());
		if (value == null)
			throw new IllegalStateException("Missing key " + resourceKey);
		return new Holder.Reference<>(resourceKey, value);
	}

	@Override
	public T getValue(ResourceLocation id) {
		return m_7745_(id);
	}

	@Override
	public ResourceLocation getKey(T value) {
		return m_7981_(value);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return byId.keySet();
	}

	@Override
	public Iterator<T> iterator() {
		return byId.values().iterator();
	}
}
