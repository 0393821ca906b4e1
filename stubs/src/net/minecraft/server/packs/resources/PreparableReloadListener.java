// Stand-in of Minecraft, for running the mod here.
package net.minecraft.server.packs.resources;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public interface PreparableReloadListener {
	CompletableFuture<Void> reload(SharedState state, Executor taskExecutor, PreparationBarrier barrier, Executor reloadExecutor);

	final class SharedState {}

	interface PreparationBarrier {
		<T> CompletableFuture<T> wait(T value);
	}
}
