// Stand-in of Minecraft, for running the mod here.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
	private final Map<Identifier, Holder<T>> entries = new HashMap<>();

	public static <T> T register(Registry<T> registry, ResourceKey<T> key, T value) {
		return registerForHolder(registry, key.location(), value).value();
	}

	/**
	 * Registering an id again replaces its entry here; Minecraft's registry rejects duplicate
	 * keys.
	 */
	public static <T> Holder<T> registerForHolder(Registry<T> registry, Identifier id, T value) {
		Holder<T> holder = new Holder<>(value);
		registry.entries.put(id, holder);
		return holder;
	}

	public Holder<T> get(Identifier id) { return entries.get(id); }
}
