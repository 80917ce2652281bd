// Plain stand-in for the Minecraft 1.21.1 type of this name: only what the mod and the host example use.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
