// Stand-in of Fabric API, for running the mod here.
package net.fabricmc.fabric.api.client.rendering.v1.level;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

public final class LevelRenderEvents {
	public static final Event<Consumer<Minecraft>> START_MAIN = Event.ofConsumers();
	public static final Event<Consumer<Minecraft>> BEFORE_TRANSLUCENT_TERRAIN = Event.ofConsumers();
	public static final Event<Consumer<Minecraft>> END_MAIN = Event.ofConsumers();
}
