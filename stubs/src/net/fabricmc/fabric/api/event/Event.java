// Stand-in of Fabric API, for running the mod here.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

public final class Event<T> {
	private final List<T> listeners = new ArrayList<>();
	private final T invoker;

	public Event(Function<List<T>, T> invokerFactory) { invoker = invokerFactory.apply(listeners); }

	public static <A> Event<Consumer<A>> ofConsumers() {
		return new Event<>(listeners -> argument -> listeners.forEach(listener -> listener.accept(argument)));
	}

	/**
	 * Listeners keep one fixed order here; Fabric's events also support listener phases.
	 */
	public void register(T listener) { listeners.add(listener); }

	public T invoker() { return invoker; }
}
