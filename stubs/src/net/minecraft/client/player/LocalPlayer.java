// Stand-in of Minecraft, for running the mod here.
package net.minecraft.client.player;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;

public class LocalPlayer {
	public Item held;
	public final Set<Holder<MobEffect>> effects = new HashSet<>();

	public boolean hasEffect(Holder<MobEffect> effect) { return effects.contains(effect); }

	/**
	 * Checks one hand only; Minecraft's isHolding also checks the off hand.
	 */
	public boolean isHolding(Item item) { return held == item; }
}
