// Stand-in of Fabric API, for running the mod here.
package net.fabricmc.fabric.api.resource;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.packs.PackType;

public class ResourceManagerHelper {
	private static final ResourceManagerHelper CLIENT = new ResourceManagerHelper();
	public final List<IdentifiableResourceReloadListener> listeners = new ArrayList<>();

	/**
	 * Every pack type shares this one helper; Fabric keeps client and server helpers separate.
	 */
	public static ResourceManagerHelper get(PackType type) { return CLIENT; }

	@Deprecated
	public void registerReloadListener(IdentifiableResourceReloadListener listener) { listeners.add(listener); }
}
