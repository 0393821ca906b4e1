// Stand-in of Minecraft, for running the mod here.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
	public int width;
	public final List<Button> buttons = new ArrayList<>();

	/**
	 * The title is dropped here; Minecraft's screen keeps it.
	 */
	protected Screen(Component title) {}

	public void init() {}

	protected <T extends Button> T addRenderableWidget(T widget) {
		buttons.add(widget);
		return widget;
	}
}
