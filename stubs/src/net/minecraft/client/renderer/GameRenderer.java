// Stand-in of Minecraft, for running the mod here; the widened field is public.
package net.minecraft.client.renderer;

public class GameRenderer {
	public final Object resourcePool = new Object();
}
