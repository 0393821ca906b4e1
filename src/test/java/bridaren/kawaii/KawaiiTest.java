/*
 * The mod is booted once through Main's entrypoint loader, then driven with the same text commands
 * Main reads. The tests check registry contents, the saved TOML keys, KawaiiRenderer's static
 * timers and the lines the post chains log to the main render target. They also cover chat
 * rewriting and the config screen. All of that state is static and shared across tests, so each
 * test starts from a reset: an empty hand, no effects, fixed renderer values, filter and
 * kawaiiPost on, and an empty drawn list.
 */
package bridaren.kawaii;

import static org.junit.jupiter.api.Assertions.*;

import bridaren.kawaii.items.ModItems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Random;
import java.util.Set;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.main.Main;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KawaiiTest {
	/**
	 * The path is relative to the working directory, which is where FabricLoader's config dir
	 * points, so this is the file the mod writes.
	 */
	static final Path FILE = Path.of("config/Kawaii/Kawaii.toml");
	/**
	 * Captured once, and it stays valid: the render target is a final field of the single
	 * Minecraft instance, and reset only clears the list.
	 */
	static final List<String> drawn = Minecraft.getInstance().getMainRenderTarget().drawn;

	@BeforeAll
	static void load() throws Exception {
		// Deleting the file first means the file the first test reads was written during this
		// start-up, not left over from an earlier run.
		Files.deleteIfExists(FILE);
		Main.start();
	}

	@BeforeEach
	void reset() {
		// An empty hold argument sets the held item to null.
		run("hold");
		Minecraft.getInstance().player.effects.clear();
		// These statics survive from one test to the next, so each one is set back to the value
		// the assertions assume at the start; for example, progress starts at 10.
		KawaiiRenderer.activeEffect = KawaiiRenderer.activeEffect2 = KawaiiRenderer.lastEffect = "nan";
		KawaiiRenderer.progress = 10.0f;
		KawaiiRenderer.rain = KawaiiRenderer.love = KawaiiRenderer.effect_decay = 0.0f;
		KawaiiClient.CONFIG.filter.setValue(true);
		KawaiiClient.CONFIG.kawaiiPost.setValue(true);
		// Cleared last, so nothing drawn during the reset or by earlier tests reaches this test's
		// assertions on drawn.
		drawn.clear();
	}

	static void run(String... commands) {
		// Calls Main.command directly, so a runtime exception fails the test; Main.main would only
		// print it.
		for (String command : commands) Main.command(command);
	}

	@Test
	void loadingRegistersTheItemAndEffectsAndWritesTheConfig() throws Exception {
		run("hold kawaii4200:toast");
		assertSame(ModItems.TOAST, Minecraft.getInstance().player.held);
		// Each effect command adds the registered holder to the player's set, so equality here
		// shows that every id resolves to its static holder.
		run("effect kawaii4200:toast", "effect kawaii4200:lovestruck", "effect kawaii4200:depression");
		assertEquals(Set.of(Kawaii.KAWAII_TOAST_EFFECT, Kawaii.KAWAII_LOVESTRUCK_EFFECT, Kawaii.KAWAII_DEPRESSION_EFFECT), Minecraft.getInstance().player.effects);
		// Keeps the text before " = " on each saved line, so this checks the key names and their
		// order, not the values.
		assertEquals(List.of("filter", "kawaiiPost", "loveMessages"), Files.readAllLines(FILE).stream().map(line -> line.split(" = ")[0]).toList());
	}

	@Test
	void toastRunsBothChainsThenDecaysAway() {
		// A single tick with the toast held is enough to bring progress down from 10 to 0.
		run("hold kawaii4200:toast", "tick");
		assertEquals(0.0f, KawaiiRenderer.progress);
		// Two 100 ms frames log both chains each frame, and the first float steps from 1.0 to 2.0.
		run("frame 100 2");
		assertEquals(List.of("minecraft:outline_sky_pre_translucid 1.0 10.0 0.0 0.0", "minecraft:kawaii1 1.0 10.0 0.0 0.0",
				"minecraft:outline_sky_pre_translucid 2.0 10.0 0.0 0.0", "minecraft:kawaii1 2.0 10.0 0.0 0.0"), drawn);
		// Letting go of the toast and ticking switches the active effect to toast_decay.
		run("hold", "tick");
		assertEquals("toast_decay", KawaiiRenderer.activeEffect);
		// After four 50 ms frames and a tick, the last line is kawaii1 with its first float at 4.0
		// and its second float at 0.0.
		run("frame 50 4", "tick");
		assertEquals("minecraft:kawaii1 4.0 0.0 0.0 0.0", drawn.get(drawn.size() - 1));
		drawn.clear();
		// Once the decay has run down, a frame logs no chain at all.
		run("frame");
		assertEquals(List.of(), drawn);
	}

	@Test
	void lovestruckOutranksDepressionAndFadesIntoIt() {
		// Both effects are active, yet the third line logged is the love chain, with its last two
		// floats at 0.0 and 1.0.
		run("effect kawaii4200:lovestruck", "effect kawaii4200:depression", "tick", "frame 45 3");
		assertTrue(drawn.get(2).matches("minecraft:love .* 0.0 1.0"));
		// After lovestruck is cleared, the love line's last float falls to 0.5 while a depressed
		// line follows with 0.1 and 0.0.
		run("clear kawaii4200:lovestruck", "tick", "frame 50 2");
		assertTrue(drawn.get(3).matches("minecraft:love .* 0.05 0.5"));
		assertTrue(drawn.get(4).matches("minecraft:depressed .* 0.1 0.0"));
	}

	@Test
	void chatIsRewrittenOnlyUnderToastWithTheFilterOn() {
		// The invoker runs every registered chat listener in turn, the same path Main's chat
		// command takes.
		var send = ClientSendMessageEvents.MODIFY_CHAT.invoker();
		String message = "hello modfest, ask steve for the rare loot, player";
		run("join Steve", "join Ell");
		// assertSame proves the very same String comes back, so with no toast the message passes
		// through untouched.
		assertSame(message, send.apply(message));
		run("hold kawaii4200:toast", "tick");
		// Seeding the static Random makes the rewrite repeatable; the expected string holds only
		// for seed 29.
		ChatKawaifier.r = new Random(29);
		// The lowercase "steve" in the message becomes "Steve-chan", so the joined name is matched
		// without regard to case.
		assertEquals("hewwo ModFwest <3, ask Steve-chan for the rwarwe loot, player >///<", send.apply(message));
		// With the filter off, the same object is returned again even though the toast is still
		// active.
		KawaiiClient.CONFIG.filter.setValue(false);
		assertSame(message, send.apply(message));
	}

	@Test
	void configScreenFlipsRelabelsAndSavesEachOption() {
		var screen = Main.modMenu.getModConfigScreenFactory().create(null);
		screen.init();
		// Pressing each button once flips each option from its default true, and the labels must
		// follow.
		screen.buttons.forEach(Button::onPress);
		assertEquals(List.of("Chat Filter: false", "Kawaii Post: false", "Love Messages: false"), screen.buttons.stream().map(button -> button.getMessage().getString()).toList());
		// Loads a fresh config from disk instead of reading CONFIG, so this proves the presses
		// were saved to the file.
		var saved = KawaiiConfig.createToml(Path.of("config"), "Kawaii", "Kawaii", KawaiiConfig.class);
		assertEquals(List.of(false, false, false), List.of(saved.filter.value(), saved.kawaiiPost.value(), saved.loveMessages.value()));
	}

	@Test
	void kawaiiPostOffDrawsNothingWhileTheTimersRun() {
		// With kawaiiPost off nothing is logged, yet progress still reaches 3.0 after three 100 ms
		// frames, so the timers run without drawing.
		KawaiiClient.CONFIG.kawaiiPost.setValue(false);
		run("hold kawaii4200:toast", "tick", "frame 100 3");
		assertEquals(List.of(), drawn);
		assertEquals(3.0f, KawaiiRenderer.progress);
	}

	@Test
	void reloadReplacesTheUniformBuffers() {
		// One frame first, so the cached chain's first pass holds a KawaiiInfo buffer to compare
		// against after the reload.
		run("hold kawaii4200:toast", "tick", "frame");
		var before = Minecraft.getInstance().getShaderManager().getPostChain(Identifier.parse("kawaii1"), null).passes.get(0).customUniforms.get("KawaiiInfo");
		run("reload", "frame");
		// The old buffer must be closed after the reload. drawn still holds the two lines from the
		// first frame, so four lines means the frame after the reload logged both chains.
		assertTrue(before.closed);
		assertEquals(4, drawn.size());
	}
}
