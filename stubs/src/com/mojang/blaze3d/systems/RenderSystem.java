// Stand-in of Minecraft, for running the mod here: the device is this class.
package com.mojang.blaze3d.systems;

public class RenderSystem {
	public static RenderSystem getDevice() { return new RenderSystem(); }

	public CommandEncoder createCommandEncoder() { return new CommandEncoder(); }
}
