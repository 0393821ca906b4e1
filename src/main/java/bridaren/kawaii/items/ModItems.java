/*
 * The toast item is created and registered by a static field initialiser, which runs once, the
 * first time the class loads.
 */
package bridaren.kawaii.items;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class ModItems {
	public static final Item TOAST = register("toast");

	private static Item register(String name) {
		// The same key goes to the registry and to the item properties, because Minecraft needs an
		// item's id set before the item is constructed.
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("kawaii4200", name));
		return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key)));
	}

	/** Loads the class, which registers the items. */
	public static void register() {
	}
}
