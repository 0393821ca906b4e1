/*
 * Drives full-screen post effects from the player's status effects and whether a toast is held. A
 * level-tick hook turns those into the effect-name fields. Per-frame render hooks then ramp the
 * numeric fields by frame time, write them as four floats into a uniform buffer and run a named
 * post chain on the main render target. Toast runs one chain before translucent terrain and
 * another at the end of the main pass, each with its own ring buffer. The ring buffers are created
 * on the first frame and rebuilt on every resource reload.
 */
package bridaren.kawaii;

import bridaren.kawaii.items.ModItems;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.framegraph.FrameGraphBuilder;
import com.mojang.blaze3d.pipeline.RenderTarget;
import com.mojang.blaze3d.systems.CommandEncoder;
import com.mojang.blaze3d.systems.RenderSystem;

import java.nio.ByteBuffer;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelTargetBundle;
import net.minecraft.client.renderer.MappableRingBuffer;
import net.minecraft.client.renderer.PostChain;
import net.minecraft.client.renderer.PostPass;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.PreparableReloadListener;

public class KawaiiRenderer {
	/**
	 * Reset to 0 when toast begins and capped at 300, so it tracks how long toast has been
	 * running.
	 */
	public static float progress = 10.0f;
	/**
	 * Holds one of "toast", "toast_decay" or "Nan". The initial "nan" differs only in case and,
	 * like "Nan", counts as inactive in every check.
	 */
	public static String activeEffect = "nan";
	/**
	 * Holds "love", "depressed" or "Nan" and is refreshed each tick; love takes precedence when
	 * both effects are present.
	 */
	public static String activeEffect2 = "nan";
	public static String lastEffect = "nan";
	/**
	 * rain and love each fade between 0 and 1; once either is above 0, it keeps the end-of-pass
	 * chain running.
	 */
	public static float rain = 0.0f;
	public static float love = 0.0f;
	/**
	 * Held at 10 while toast is active, then counts down. toast_decay ends once it reaches 0.
	 */
	public static float effect_decay = 0.0f;

	/**
	 * Each ring buffer holds 16 bytes, enough for the four floats written per frame. One serves
	 * the end-of-pass chain and the other serves the pre-translucent chain.
	 */
	private static MappableRingBuffer KawaiiInfoUbo = null;
	private static MappableRingBuffer KawaiiInfoUbo2 = null;

	@SuppressWarnings("deprecation")
	public static void register() {
		ResourceManagerHelper.get(PackType.CLIENT_RESOURCES).registerReloadListener(new KawaiiReloadListener());
		ClientTickEvents.START_LEVEL_TICK.register((level) -> {
			Minecraft minecraft = Minecraft.getInstance();
			if (minecraft.player.hasEffect(Kawaii.KAWAII_LOVESTRUCK_EFFECT)) {
				activeEffect2 = "love";
			} else
			if (minecraft.player.hasEffect(Kawaii.KAWAII_DEPRESSION_EFFECT)) {
				activeEffect2 = "depressed";
			}else {
				activeEffect2 = "Nan";
			}
			if (minecraft.player.isHolding(ModItems.TOAST) || minecraft.player.hasEffect(Kawaii.KAWAII_TOAST_EFFECT)) {
				activeEffect = "toast";
				effect_decay = 10.0f;
			} 
			//Decay effect when the toast or effect is gone
			if (!minecraft.player.hasEffect(Kawaii.KAWAII_TOAST_EFFECT) && !minecraft.player.isHolding(ModItems.TOAST)) {
				if (activeEffect.equals("toast")) {
					activeEffect = "toast_decay";
					effect_decay = 10.0f;
				}
				// The decay counts down only in the render hook, so the first tick that sees it at
				// or below 0 ends the effect.
				if (activeEffect.equals("toast_decay") && effect_decay <= 0)
					activeEffect = "Nan";
			}
			// Restart the effect progress when toast becomes active
			if (lastEffect != activeEffect) {
				if (activeEffect.equals("toast")) {
					progress = 0.0f;
					effect_decay = 10.0f;
				}
				lastEffect = activeEffect;
			}
		});
		LevelRenderEvents.START_MAIN.register((context) -> {
			if (KawaiiInfoUbo == null) {
				// Created on the first frame if the reload listener has not already made them.
				KawaiiInfoUbo = new MappableRingBuffer(()->"KawaiiInfo",GpuBuffer.USAGE_UNIFORM|GpuBuffer.USAGE_MAP_WRITE,16);
				KawaiiInfoUbo2 = new MappableRingBuffer(()->"KawaiiInfo",GpuBuffer.USAGE_UNIFORM|GpuBuffer.USAGE_MAP_WRITE,16);
			}
		});
		LevelRenderEvents.BEFORE_TRANSLUCENT_TERRAIN.register((context) -> {
			KawaiiInfoUbo2.rotate();
			Minecraft minecraft = Minecraft.getInstance();
			if (activeEffect2.equals("depressed")) {
				// Rain rises at 1 per second and falls at 10 per second, so it fills in 1 s and
				// clears in 0.1 s. Love fills in 90 ms and also clears in 0.1 s.
				rain = Math.min(1.0f, rain + minecraft.getFrameTimeNs() / 1000000000f);
			}else {
				rain = Math.max(0.0f, rain - minecraft.getFrameTimeNs() / 100000000f);
			}
			if (activeEffect2.equals("love")) {
				love = Math.min(1.0f, love + minecraft.getFrameTimeNs() / 90000000f);
			}else {
				love = Math.max(0.0f, love - minecraft.getFrameTimeNs() / 100000000f);
			}
			// progress gains 10 per second, so from 0 it reaches 300 after about 30 s. effect_decay
			// loses 50 per second, so 10 runs out in 0.2 s.
			if (progress < 300.0f) progress += minecraft.getFrameTimeNs() / 100000000f;
			if (effect_decay > 0.0f) effect_decay -= minecraft.getFrameTimeNs() / 20000000f;
			if ("toast".equals(activeEffect)) effect_decay = 10.0f;
			if ("toast".equals(activeEffect) || "toast_decay".equals(activeEffect)) {
				// The fades and timers above are already updated, so turning the post option off
				// stops drawing without freezing them.
				if (!KawaiiClient.CONFIG.kawaiiPost.getRealValue()) return;
				PostChain postChain = minecraft.getShaderManager().getPostChain(Identifier.withDefaultNamespace("outline_sky_pre_translucid"), LevelTargetBundle.MAIN_TARGETS);
				if (postChain == null) return;
				CommandEncoder encoder = RenderSystem.getDevice().createCommandEncoder();
				// Offsets 0, 4, 8 and 12 hold progress, effect_decay, rain and love as 4-byte
				// floats, which fills the 16-byte buffer.
				try (GpuBuffer.MappedView view = encoder.mapBuffer(KawaiiInfoUbo2.currentBuffer(), false, true)) {
					ByteBuffer data = view.data();
					data.putFloat(0, progress);
					data.putFloat(4, effect_decay);
					data.putFloat(8, rain);
					data.putFloat(12, love);
				}
				PostPass pass = postChain.passes.get(0);
				pass.customUniforms.put("KawaiiInfo", KawaiiInfoUbo2.currentBuffer());
				FrameGraphBuilder frame = new FrameGraphBuilder();
				RenderTarget mainTarget = minecraft.getMainRenderTarget();
				// The main render target is imported into a fresh frame graph under the chain's
				// main target id. The chain is sized to that target, and the graph is executed at
				// once.
				PostChain.TargetBundle targets = PostChain.TargetBundle.of(
					PostChain.MAIN_TARGET_ID,
					frame.importExternal("main", mainTarget)
				);
				postChain.addToFrame(frame, mainTarget.width, mainTarget.height, targets);
				frame.execute(minecraft.gameRenderer.resourcePool);
			}
		});
		LevelRenderEvents.END_MAIN.register((context) -> {
			KawaiiInfoUbo.rotate();
			Minecraft minecraft = Minecraft.getInstance();
			// Skips the end pass unless toast is running or decaying, or either fade is still
			// above 0.
			if (!("toast".equals(activeEffect) || "toast_decay".equals(activeEffect) || rain != 0.0f || love != 0.0f)) return;
			if (!KawaiiClient.CONFIG.kawaiiPost.getRealValue()) return;
			// Toast picks kawaii1. Otherwise love wins over rain, so the depressed chain runs only
			// when love is 0 and rain is not.
			PostChain postChain = minecraft.getShaderManager().getPostChain(Identifier.withDefaultNamespace("toast".equals(activeEffect) || "toast_decay".equals(activeEffect) ? "kawaii1" : love != 0.0f ? "love" : "depressed"), LevelTargetBundle.MAIN_TARGETS);
			if (postChain == null) return;
			CommandEncoder encoder = RenderSystem.getDevice().createCommandEncoder();
			try (GpuBuffer.MappedView view = encoder.mapBuffer(KawaiiInfoUbo.currentBuffer(), false, true)) {
				ByteBuffer data = view.data();
				data.putFloat(0, progress);
				data.putFloat(4, effect_decay);
				data.putFloat(8, rain);
				data.putFloat(12, love);
			}
			PostPass pass = postChain.passes.get(0);
			pass.customUniforms.put("KawaiiInfo", KawaiiInfoUbo.currentBuffer());
			FrameGraphBuilder frame = new FrameGraphBuilder();
			RenderTarget mainTarget = minecraft.getMainRenderTarget();
			PostChain.TargetBundle targets = PostChain.TargetBundle.of(
				PostChain.MAIN_TARGET_ID,
				frame.importExternal("main", mainTarget)
			);
			postChain.addToFrame(frame, mainTarget.width, mainTarget.height, targets);
			frame.execute(minecraft.gameRenderer.resourcePool);
		});
	}

	public static class KawaiiReloadListener implements IdentifiableResourceReloadListener {

		@Override
		public Identifier getFabricId() {
			return Identifier.fromNamespaceAndPath("kawaii4200", "reload");
		}

		@Override
		public CompletableFuture<Void> reload(PreparableReloadListener.SharedState currentReload, Executor taskExecutor,
				PreparableReloadListener.PreparationBarrier preparationBarrier, Executor reloadExecutor) {
			// Does no preparation work. After the barrier, on the reload executor, it closes any
			// existing buffers and replaces both with fresh 16-byte ones.
			return CompletableFuture.runAsync(() -> {}, taskExecutor)
				.thenCompose(preparationBarrier::wait)
				.thenRunAsync(() -> {
					if (KawaiiInfoUbo != null)
						KawaiiInfoUbo.close();
					if (KawaiiInfoUbo2 != null)
						KawaiiInfoUbo2.close();
					KawaiiInfoUbo = new MappableRingBuffer(()->"KawaiiInfo",GpuBuffer.USAGE_UNIFORM|GpuBuffer.USAGE_MAP_WRITE,16);
					KawaiiInfoUbo2 = new MappableRingBuffer(()->"KawaiiInfo",GpuBuffer.USAGE_UNIFORM|GpuBuffer.USAGE_MAP_WRITE,16);
				}, reloadExecutor);
		}
	}
}
