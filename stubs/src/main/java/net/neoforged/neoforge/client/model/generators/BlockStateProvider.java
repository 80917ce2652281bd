// Plain stand-in for the NeoForge 21.1 type of this name: only what the mod and the host example use.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Writes block states and block and item models under assets/<modid>/ as registerStatesAndModels asks. */
public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void registerStatesAndModels();

    @Override
    public void run() {
        registerStatesAndModels();
    }

    /** Writes a cube_all block model whose texture is modid:block/<id>. */
    public ModelFile cubeAll(Block block) {
        // Uses the provider's modid; the game uses the block's own namespace.
        String name = "block/" + id(block).getPath();
        output.writeJson("assets/" + modid + "/models/" + name + ".json", """
                {
                  "parent": "minecraft:block/cube_all",
                  "textures": {
                    "all": "%s:%s"
                  }
                }
                """.formatted(modid, name));
        // Textures are not checked to exist, unlike the game.
        return new ModelFile.UncheckedModelFile(modid + ":" + name);
    }

    /** A block state with the single "" variant on the model, and an item model with it as parent. */
    public void simpleBlockWithItem(Block block, ModelFile model) {
        output.writeJson("assets/" + modid + "/blockstates/" + id(block).getPath() + ".json", """
                {
                  "variants": {
                    "": {
                      "model": "%s"
                    }
                  }
                }
                """.formatted(model.getLocation()));
        simpleBlockItem(block, model);
    }

    public void simpleBlockItem(Block block, ModelFile model) {
        output.writeJson("assets/" + modid + "/models/item/" + id(block).getPath() + ".json", """
                {
                  "parent": "%s"
                }
                """.formatted(model.getLocation()));
    }

    private static ResourceLocation id(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block);
    }
}
