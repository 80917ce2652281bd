// Plain stand-in for the NeoForge 21.1 type of this name: only what the mod and the host example use.
package net.neoforged.neoforge.common.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

/** Writes data/<namespace>/tags/block/<path>.json for each tag that addTags fills. */
public abstract class BlockTagsProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<Block>, TagAppender> tags = new LinkedHashMap<>();

    /**
     * This stub ignores modId and existingFileHelper, which NeoForge's provider keeps.
     */
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, @Nullable ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender tag(TagKey<Block> tag) {
        return tags.computeIfAbsent(tag, key -> new TagAppender());
    }

    /**
     * This stub returns nothing and writes at once, unlike the game's DataProvider.run, which
     * takes a CachedOutput and returns a CompletableFuture.
     */
    @Override
    public void run() {
        addTags(lookupProvider.join());
        tags.forEach((tag, appender) -> output.writeJson(
                "data/" + tag.location().getNamespace() + "/tags/block/" + tag.location().getPath() + ".json",
                appender.values.stream().map(id -> "    \"" + id + "\"")
                        .collect(Collectors.joining(",\n", "{\n  \"values\": [\n", "\n  ]\n}\n"))));
    }

    public static class TagAppender {
        private final List<String> values = new ArrayList<>();

        public TagAppender add(Block block) {
            values.add(BuiltInRegistries.BLOCK.getKey(block).toString());
            return this;
        }
    }
}
