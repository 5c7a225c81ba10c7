// Stand-in for Forge 1.20.1 host code, not Forge: the loaded mods.
package net.minecraftforge.fml;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final Set<String> loaded = ConcurrentHashMap.newKeySet();

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modId) {
		return loaded.contains(modId);
	}

	/** minecraft first, then the loaded mods. */
	public java.util.List<String> namespaces() {
		java.util.List<String> all = new java.util.ArrayList<>();
		all.add("minecraft");
		all.addAll(loaded);
		return all;
	}

	void add(String modId) {
		loaded.add(modId);
	}
}
