// Stand-in of Minecraft, for running the mod here.
package net.minecraft.server.packs;

public enum PackType {
	CLIENT_RESOURCES
}
