// Stand-in of the game: loads the mod as Fabric Loader does, then takes commands, one a line.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.PreparableReloadListener;

public class Main {
	public static ModMenuApi modMenu;
	private static Screen screen;

	/**
	 * Reads commands from standard input, one per line, and prints any runtime exception and goes
	 * on, whereas Minecraft's Main parses launch arguments and runs the game.
	 */
	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				command(line.trim());
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
	}

	/**
	 * As Fabric Loader does, all main entrypoints run before all client ones; unlike Mod Menu,
	 * which gathers every modmenu entrypoint, only the first one is created.
	 */
	public static void start() throws Exception {
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
		for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
		modMenu = (ModMenuApi) create(entrypoints.getAsJsonArray("modmenu").get(0));
		Minecraft.getInstance().player = new LocalPlayer();
		Minecraft.getInstance().getConnection().join("Player");
		command("reload");
	}

	private static Object create(JsonElement name) throws ReflectiveOperationException {
		return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
	}

	public static void command(String line) {
		String[] words = line.split(" +");
		String arg = line.substring(words[0].length()).trim();
		Minecraft minecraft = Minecraft.getInstance();
		switch (words[0]) {
			case "hold" -> {
				var item = BuiltInRegistries.ITEM.get(Identifier.parse(arg));
				if (arg.isEmpty()) minecraft.player.held = null;
				else if (item == null) System.out.println("Unknown item: " + arg);
				else minecraft.player.held = item.value();
			}
			case "effect", "clear" -> {
				var effect = BuiltInRegistries.MOB_EFFECT.get(Identifier.parse(arg));
				if (effect == null) System.out.println("Unknown effect: " + arg);
				else if (words[0].equals("effect")) minecraft.player.effects.add(effect);
				else minecraft.player.effects.remove(effect);
			}
			case "join" -> minecraft.getConnection().join(arg);
			case "tick" -> {
				for (int i = arg.isEmpty() ? 1 : Integer.parseInt(arg); i > 0; i--) ClientTickEvents.START_LEVEL_TICK.invoker().accept(minecraft);
			}
			case "frame" -> {
				minecraft.frameTimeNs = (arg.isEmpty() ? 16 : Long.parseLong(words[1])) * 1_000_000L;
				for (int i = words.length > 2 ? Integer.parseInt(words[2]) : 1; i > 0; i--) {
					LevelRenderEvents.START_MAIN.invoker().accept(minecraft);
					LevelRenderEvents.BEFORE_TRANSLUCENT_TERRAIN.invoker().accept(minecraft);
					LevelRenderEvents.END_MAIN.invoker().accept(minecraft);
				}
			}
			case "chat" -> System.out.println("<Player> " + ClientSendMessageEvents.MODIFY_CHAT.invoker().apply(arg));
			case "menu" -> {
				screen = modMenu.getModConfigScreenFactory().create(null);
				screen.width = 400;
				screen.init();
				for (int i = 0; i < screen.buttons.size(); i++) System.out.println(i + ": " + screen.buttons.get(i).getMessage().getString());
			}
			case "click" -> {
				var button = screen.buttons.get(Integer.parseInt(arg));
				button.onPress();
				System.out.println(button.getMessage().getString());
			}
			// Each listener reloads on the calling thread and is waited for, whereas the game
			// reloads resources on worker threads.
			case "reload" -> {
				for (var listener : ResourceManagerHelper.get(PackType.CLIENT_RESOURCES).listeners)
					listener.reload(new PreparableReloadListener.SharedState(), Runnable::run, CompletableFuture::completedFuture, Runnable::run).join();
			}
			default -> System.out.println("Commands: hold, effect, clear, join, tick, frame, chat, menu, click, reload");
		}
	}
}
