// Stand-in of Minecraft, for running the mod here.
package com.mojang.blaze3d.buffers;

import java.nio.ByteBuffer;

public class GpuBuffer implements AutoCloseable {
	public static final int USAGE_MAP_WRITE = 2;
	public static final int USAGE_UNIFORM = 128;
	public final ByteBuffer data;
	public boolean closed;

	public GpuBuffer(int size) { data = ByteBuffer.allocate(size); }

	/**
	 * Closing only sets the flag here; Minecraft's buffer frees its GPU storage.
	 */
	@Override
	public void close() { closed = true; }

	public record MappedView(ByteBuffer data) implements AutoCloseable {
		@Override
		public void close() {}
	}
}
