package com.prinelio.hewn;

import com.prinelio.hewn.block.ModBlocks;
import com.prinelio.hewn.datagen.DataGenerators;
import com.prinelio.hewn.item.ModCreativeModeCreativeTabs;
import com.prinelio.hewn.item.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The loader constructs this once with the mod's event bus; every register is attached to it here.
 */
@Mod("hewn")
public class Hewn {
    public Hewn(IEventBus modEventBus) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModCreativeModeCreativeTabs.register(modEventBus);
        // GatherDataEvent is posted on the mod bus, so its listener must go here rather than on
        // the game bus.
        modEventBus.addListener(DataGenerators::gatherData);
    }
}
