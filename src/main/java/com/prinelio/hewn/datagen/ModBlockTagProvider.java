/*
 * Lists all eight wattle blocks (base, left, right and cross, each with its _B form) in the
 * vanilla axe-mineable block tag, producing the tag file during data generation.
 */
package com.prinelio.hewn.datagen;

import com.prinelio.hewn.block.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class ModBlockTagProvider extends BlockTagsProvider {
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "hewn", existingFileHelper);
    }

    @Override    
    protected void addTags(HolderLookup.Provider provider) {
        // tag() adds to the existing vanilla tag instead of replacing it, so these entries merge
        // with other axe-mineable blocks; a wattle block left out here would not count as
        // axe-mineable.
        this.tag(BlockTags.MINEABLE_WITH_AXE)
                .add(ModBlocks.WATTLE.get())
                .add(ModBlocks.WATTLE_B.get())
                .add(ModBlocks.WATTLE_LEFT.get())
                .add(ModBlocks.WATTLE_LEFT_B.get())
                .add(ModBlocks.WATTLE_RIGHT.get())
                .add(ModBlocks.WATTLE_RIGHT_B.get())
                .add(ModBlocks.WATTLE_CROSS.get())
                .add(ModBlocks.WATTLE_CROSS_B.get());

    }
}
