// Stand-in for Forge 1.20.1 host code, not Forge: posted on the mod bus once per registry, in load order.
package net.minecraftforge.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
	private final MappedRegistry<?> registry;

	public RegisterEvent(MappedRegistry<?> registry) {
		this.registry = registry;
	}

	public MappedRegistry<?> getRegistry() {
		return registry;
	}
}
