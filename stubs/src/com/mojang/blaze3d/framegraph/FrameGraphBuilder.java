// Stand-in of Minecraft, for running the mod here.
package com.mojang.blaze3d.framegraph;

import com.mojang.blaze3d.pipeline.RenderTarget;
import java.util.ArrayList;
import java.util.List;

public class FrameGraphBuilder {
	private final List<Runnable> passes = new ArrayList<>();

	public RenderTarget importExternal(String name, RenderTarget target) { return target; }

	public void addPass(Runnable pass) { passes.add(pass); }

	/**
	 * Runs every pass in the order added and ignores the pool; Minecraft's builder culls passes
	 * nothing depends on.
	 */
	public void execute(Object resourcePool) { passes.forEach(Runnable::run); }
}
