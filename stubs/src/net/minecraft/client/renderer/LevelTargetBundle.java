// Stand-in of Minecraft, for running the mod here.
package net.minecraft.client.renderer;

import java.util.Set;
import net.minecraft.resources.Identifier;

public class LevelTargetBundle {
	public static final Set<Identifier> MAIN_TARGETS = Set.of(PostChain.MAIN_TARGET_ID);
}
