/*
 * Gives Mod Menu this mod's settings screen; the parent screen passed in is ignored.
 */
package bridaren.kawaii;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class KawaiiModMenu implements ModMenuApi{
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return (parent) -> new KawaiiConfigScreen();
	}
}
