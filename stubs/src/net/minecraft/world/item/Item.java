// Stand-in of Minecraft, for running the mod here.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class Item {
	public Item(Properties properties) {}

	public static class Properties {
		public Properties setId(ResourceKey<Item> id) { return this; }
	}
}
