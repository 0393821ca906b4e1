// Stand-in of Minecraft, for running the mod here; the widened field is public.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.buffers.GpuBuffer;
import java.util.HashMap;
import java.util.Map;

public class PostPass {
	public final Map<String, GpuBuffer> customUniforms = new HashMap<>();
}
