// Stand-in of Minecraft, for running the mod here.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBuffer;

public class CommandEncoder {
	public GpuBuffer.MappedView mapBuffer(GpuBuffer buffer, boolean read, boolean write) {
		if (buffer.closed) throw new IllegalStateException("Buffer already closed");
		return new GpuBuffer.MappedView(buffer.data);
	}
}
