// Stand-in of Minecraft, for running the mod here.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> players = new LinkedHashMap<>();

	public void join(String name) {
		UUID id = UUID.nameUUIDFromBytes(name.getBytes());
		players.put(id, new PlayerInfo(new GameProfile(id, name)));
	}

	public Collection<UUID> getOnlinePlayerIds() { return players.keySet(); }

	public PlayerInfo getPlayerInfo(UUID id) { return players.get(id); }

	/**
	 * Returns the earliest joined profile rather than, as Minecraft does, the local player's own.
	 */
	public GameProfile getLocalGameProfile() { return players.values().iterator().next().getProfile(); }

	public record PlayerInfo(GameProfile getProfile) {}
}
