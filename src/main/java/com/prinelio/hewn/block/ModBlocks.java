/*
 * Declares the mod's blocks in a deferred block register under the "hewn" namespace and pairs each
 * one with a block item of the same name. Each constant goes through registerdBlock, which
 * registers the block supplier and then queues a matching BlockItem in ModItems.ITEMS, so every
 * block here also gets an item. Nothing is built until register attaches BLOCKS to the mod event
 * bus and the registry events fire; only then do the suppliers create the real instances.
 */
package com.prinelio.hewn.block;

import com.prinelio.hewn.block.custom.Wattle;
import com.prinelio.hewn.block.custom.WattleB;
import com.prinelio.hewn.block.custom.WattleLeft;
import com.prinelio.hewn.block.custom.WattleLeftB;
import com.prinelio.hewn.block.custom.WattleRight;
import com.prinelio.hewn.block.custom.WattleRightB;
import com.prinelio.hewn.item.ModItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    /**
     * Entries get ids in this namespace, so "wattle_left" becomes hewn:wattle_left.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("hewn");

    /**
     * The two cross variants are plain blocks with wood sounds and no tool requirement, while the
     * custom wattle classes set their own properties in their constructors.
     */
    public static final DeferredBlock<Block> WATTLE_CROSS = registerdBlock("wattle_cross",
            () -> new Block(BlockBehaviour.Properties.of()
                    .strength(4f)
                    .sound(SoundType.WOOD)));

    public static final DeferredBlock<Block> WATTLE_CROSS_B = registerdBlock("wattle_cross_b",
            () -> new Block(BlockBehaviour.Properties.of()
                    .strength(4f)
                    .sound(SoundType.WOOD)));

    public static final DeferredBlock<Block> WATTLE = registerdBlock("wattle", Wattle::new);

    public static final DeferredBlock<Block> WATTLE_B = registerdBlock("wattle_b", WattleB::new);


    public static final DeferredBlock<Block> WATTLE_LEFT = registerdBlock("wattle_left",
            WattleLeft::new);

    public static final DeferredBlock<Block> WATTLE_RIGHT = registerdBlock("wattle_right",
            WattleRight::new);

    public static final DeferredBlock<Block> WATTLE_LEFT_B = registerdBlock("wattle_left_b",
            WattleLeftB::new);

    public static final DeferredBlock<Block> WATTLE_RIGHT_B = registerdBlock("wattle_right_b",
            WattleRightB::new);


    /**
     * Returns the DeferredBlock handle; its get() only works once the block registry event has
     * run.
     */
    private static <T extends Block> DeferredBlock<T> registerdBlock(String name, Supplier<T> block){
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block){
        // block.get() sits inside the item supplier, so it is read when the item registry fires,
        // after the block registry has filled the handle.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    public static void register(IEventBus eventBus) {
        // Must be called with the mod event bus during mod construction, or none of these blocks
        // is registered.
        BLOCKS.register(eventBus);
    }
}
