// Stand-in of Minecraft, for running the mod here.
package net.minecraft.core;

public record Holder<T>(T value) {
}
