// Stand-in of Minecraft, for running the mod here.
package net.minecraft.client.renderer;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.Identifier;

public class ShaderManager {
	private final Map<Identifier, PostChain> chains = new HashMap<>();

	/**
	 * Ignores the targets and keeps each chain for good, where Minecraft rebuilds its chains on
	 * resource reload.
	 */
	public PostChain getPostChain(Identifier id, Set<Identifier> targets) {
		return chains.computeIfAbsent(id, key -> {
			try (InputStream file = ShaderManager.class.getResourceAsStream("/assets/" + id.namespace() + "/post_effect/" + id.path() + ".json")) {
				return file == null ? null : new PostChain(id, JsonParser.parseReader(new InputStreamReader(file)).getAsJsonObject().getAsJsonArray("passes").size());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
	}
}
