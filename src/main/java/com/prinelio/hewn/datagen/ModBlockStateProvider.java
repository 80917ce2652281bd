/*
 * Generates blockstate and model JSON for the mod's blocks during data generation. The two cross
 * blocks get a blockstate, a cube model with one texture on all six faces, and an item model. The
 * six connection blocks get only item models that point at block models supplied separately.
 */
package com.prinelio.hewn.datagen;

import com.prinelio.hewn.block.ModBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "hewn", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        blockWithItem(ModBlocks.WATTLE_CROSS);
        blockWithItem(ModBlocks.WATTLE_CROSS_B);

        // The connection blocks' blockstates and block models are written by hand.
        blockItem(ModBlocks.WATTLE);
        blockItem(ModBlocks.WATTLE_B);
        blockItem(ModBlocks.WATTLE_LEFT);
        blockItem(ModBlocks.WATTLE_LEFT_B);
        blockItem(ModBlocks.WATTLE_RIGHT);
        blockItem(ModBlocks.WATTLE_RIGHT_B);
    }

    private void blockWithItem(DeferredBlock<?> deferredBlock) {
        // cubeAll textures all faces from block/<registry path>, so each cross block needs a
        // texture with its registry name.
        simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
    }

    private void blockItem(DeferredBlock<?> deferredBlock) {
        // UncheckedModelFile names the model without asking the file helper whether it exists, so
        // a missing hand-written block model shows up only when the game loads it.
        simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile("hewn:block/" + deferredBlock.getId().getPath()));
    }

    private void blockItem(DeferredBlock<?> deferredBlock, String appendix) {
        // The appendix is added straight after the registry path, so it must carry any separator
        // it needs.
        simpleBlockItem(deferredBlock.get(), new ModelFile.UncheckedModelFile("hewn:block/" + deferredBlock.getId().getPath() + appendix));
    }
}
