// Plain stand-in for the Minecraft 1.21.1 type of this name: only what the mod and the host example use.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** The folder that data generation writes into, and the files written so far. */
public class PackOutput {
    private final Path outputFolder;
    private final List<Path> written = new ArrayList<>();

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /**
     * Minecraft's PackOutput writes nothing; files go through CachedOutput.
     */
    public void writeJson(String relativePath, String json) {
        Path path = outputFolder.resolve(relativePath);
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, json);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        written.add(path);
    }

    public List<Path> getWritten() {
        return written;
    }
}
