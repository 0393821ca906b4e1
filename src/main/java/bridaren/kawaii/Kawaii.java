/*
 * The three effect holders are static field initialisers, so they are registered as soon as the
 * class loads, before onInitialize runs. onInitialize only calls ModItems.register, which makes
 * that class load and register the toast item the same way.
 */
package bridaren.kawaii;

import bridaren.kawaii.items.ModItems;

import net.fabricmc.api.ModInitializer;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/** Main entry point: registers the three effects and the toast item. */
public class Kawaii implements ModInitializer {
	public static final Holder<MobEffect> KAWAII_TOAST_EFFECT = registerEffect("toast", MobEffectCategory.BENEFICIAL, 0xE8B468);
	public static final Holder<MobEffect> KAWAII_LOVESTRUCK_EFFECT = registerEffect("lovestruck", MobEffectCategory.BENEFICIAL, 0xFF7EB6);
	public static final Holder<MobEffect> KAWAII_DEPRESSION_EFFECT = registerEffect("depression", MobEffectCategory.HARMFUL, 0x4A5A7A);

	private static Holder<MobEffect> registerEffect(String name, MobEffectCategory category, int colour) {
		// The anonymous subclass is needed because the MobEffect constructor is protected. The
		// returned holder is the object that the tests compare against the player's effect set.
		return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("kawaii4200", name), new MobEffect(category, colour) {});
	}

	@Override
	public void onInitialize() {
		ModItems.register();
	}
}
