// Stand-in of Fabric API, for running the mod here.
package net.fabricmc.fabric.api.client.message.v1;

import java.util.function.UnaryOperator;
import net.fabricmc.fabric.api.event.Event;

public final class ClientSendMessageEvents {
	public static final Event<UnaryOperator<String>> MODIFY_CHAT = new Event<>(listeners -> message -> {
		for (UnaryOperator<String> listener : listeners) message = listener.apply(message);
		return message;
	});
}
