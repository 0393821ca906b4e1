// Stand-in of Minecraft, for running the mod here.
package com.mojang.blaze3d.pipeline;

import java.util.ArrayList;
import java.util.List;

public class RenderTarget {
	public int width = 854;
	public int height = 480;
	public final List<String> drawn = new ArrayList<>();
}
