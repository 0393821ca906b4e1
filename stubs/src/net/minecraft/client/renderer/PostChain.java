// Stand-in of Minecraft, for running the mod here; it prints what it draws.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.framegraph.FrameGraphBuilder;
import com.mojang.blaze3d.pipeline.RenderTarget;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.Identifier;

public class PostChain {
	public static final Identifier MAIN_TARGET_ID = Identifier.withDefaultNamespace("main");
	public final List<PostPass> passes = new ArrayList<>();
	private final Identifier id;

	PostChain(Identifier id, int passCount) {
		this.id = id;
		for (int i = 0; i < passCount; i++) passes.add(new PostPass());
	}

	/**
	 * Draws nothing, unlike Minecraft; it adds one pass that logs the id and the first four
	 * KawaiiInfo floats.
	 */
	public void addToFrame(FrameGraphBuilder frame, int width, int height, TargetBundle targets) {
		frame.addPass(() -> {
			ByteBuffer info = passes.get(0).customUniforms.get("KawaiiInfo").data;
			String ran = id + " " + info.getFloat(0) + " " + info.getFloat(4) + " " + info.getFloat(8) + " " + info.getFloat(12);
			targets.target().drawn.add(ran);
			System.out.println(ran);
		});
	}

	public record TargetBundle(Identifier id, RenderTarget target) {
		public static TargetBundle of(Identifier id, RenderTarget target) { return new TargetBundle(id, target); }
	}
}
