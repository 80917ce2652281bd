// Plain stand-in for the NeoForge 21.1 type of this name: only what the mod and the host example use.
package net.neoforged.neoforge.client.model.generators;

public abstract class ModelFile {
    private final String location;

    protected ModelFile(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    /** A model referred to by location, without checking that it exists. */
    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(String location) {
            super(location);
        }
    }
}
