// Stand-in of Minecraft, for running the mod here.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.ShaderManager;

public class Minecraft {
	/**
	 * Created along with the class, so getInstance is never null, unlike Minecraft before the
	 * client is constructed.
	 */
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer player;
	public final GameRenderer gameRenderer = new GameRenderer();
	public long frameTimeNs;
	private final ShaderManager shaderManager = new ShaderManager();
	private final RenderTarget mainRenderTarget = new RenderTarget();
	private final ClientPacketListener connection = new ClientPacketListener();

	public static Minecraft getInstance() { return INSTANCE; }

	public long getFrameTimeNs() { return frameTimeNs; }

	public ShaderManager getShaderManager() { return shaderManager; }

	public RenderTarget getMainRenderTarget() { return mainRenderTarget; }

	public ClientPacketListener getConnection() { return connection; }
}
