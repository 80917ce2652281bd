// Plain stand-in for the Minecraft 1.21.1 type of this name: only what the mod and the host example use.
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
