// Plain stand-in for the Minecraft 1.21.1 type of this name: only what the mod and the host example use.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return packOutput;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    /** Runs the added providers in order and gives the files they wrote. */
    public List<Path> run() {
        providers.forEach(DataProvider::run);
        // Minecraft's run returns void; this list is stub-only.
        return packOutput.getWritten();
    }
}
