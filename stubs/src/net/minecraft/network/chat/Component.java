// Stand-in of Minecraft, for running the mod here.
package net.minecraft.network.chat;

public record Component(String getString) {
	public static Component literal(String text) { return new Component(text); }
}
