// Stand-in of Fabric API, for running the mod here.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
	public static final Event<Consumer<Minecraft>> START_LEVEL_TICK = Event.ofConsumers();
}
