/*
 * Client entry point: it logs a banner, then registers the renderer hooks and the chat rewriter.
 */
package bridaren.kawaii;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KawaiiClient implements ClientModInitializer {
	/**
	 * Loaded once from a TOML file in the Fabric config folder; the chat rewriter, the renderer
	 * and the config screen all share this instance.
	 */
	public static KawaiiConfig CONFIG = KawaiiConfig.createToml(FabricLoader.getInstance().getConfigDir(),"Kawaii", "Kawaii", KawaiiConfig.class);
	public static final Logger LOGGER = LoggerFactory.getLogger("kawaii");

	@Override
	public void onInitializeClient() {
		LOGGER.info("\n\t=====[ Proceed with caution!: Risk of pwetty sparks and \"OHHHHHHH's\" ]=====\n\t" +
				 "Mochi hopes u have a lot of fun Nyaaaaaa~~\n\t<3\n\t" +
				 "===========================================================================\n");
		KawaiiRenderer.register();
		ChatKawaifier.register();
	}
}
