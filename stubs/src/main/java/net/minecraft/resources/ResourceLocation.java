// Plain stand-in for the Minecraft 1.21.1 type of this name: only what the mod and the host example use.
package net.minecraft.resources;

/** An id written namespace:path. */
public record ResourceLocation(String namespace, String path) {
    /** Reads namespace:path; an id without a namespace is in "minecraft". */
    public static ResourceLocation parse(String id) {
        // Unlike Minecraft's, accepts any characters without throwing.
        int colon = id.indexOf(':');
        return colon < 0 ? new ResourceLocation("minecraft", id)
                : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
