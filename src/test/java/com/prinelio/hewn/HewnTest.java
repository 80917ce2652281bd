/*
 * Checks what starting the mod leaves in the registries: the eight wattle blocks in registration
 * order, a block item for each that its block names as its item, three tools with durability 32,
 * and the creative tab's id, title, icon and entry order.
 */
package com.prinelio.hewn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.prinelio.hewn.block.ModBlocks;
import com.prinelio.hewn.item.ModCreativeModeCreativeTabs;
import com.prinelio.hewn.item.ModItems;

import host.StandInGame;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

class HewnTest {
    @Test
    void startingTheModRegistersBlocksItemsAndTab() {
        // Reading this field runs StandInGame's static start, so the mod is constructed and the
        // register events are posted before any registry is read here.
        assertNotNull(StandInGame.MOD_BUS);

        List<String> blocks = List.of("wattle_cross", "wattle_cross_b", "wattle", "wattle_b",
                "wattle_left", "wattle_right", "wattle_left_b", "wattle_right_b");
        // Whole-list equality on paths: the registry lists ids in registration order, so a
        // reordered, missing or extra block fails.
        assertEquals(blocks, BuiltInRegistries.BLOCK.keySet().stream().map(ResourceLocation::getPath).toList());
        for (String name : blocks) {
            Block block = BuiltInRegistries.BLOCK.get(new ResourceLocation("hewn", name));
            Item item = BuiltInRegistries.ITEM.get(new ResourceLocation("hewn", name));
            assertInstanceOf(BlockItem.class, item, name);
            // The block must hand back the very instance registered under its name, not just an
            // equal item.
            assertSame(item, block.asItem(), name);
        }
        for (String tool : List.of("wall_tool", "hammer_tool", "test_tool")) {
            assertEquals(32, BuiltInRegistries.ITEM.get(new ResourceLocation("hewn", tool)).getMaxDamage(), tool);
        }

        CreativeModeTab tab = ModCreativeModeCreativeTabs.COOL_TAB.get();
        assertSame(tab, BuiltInRegistries.CREATIVE_MODE_TAB.get(new ResourceLocation("hewn", "hewn_tab")));
        assertEquals("creativetab.hewn.creative_tab", tab.getDisplayName().getString());
        assertSame(ModItems.WALL_TOOL.get(), tab.getIconItem().getItem());
        // Seven entries: the test tool comes last, and none of the four B blocks appears.
        assertEquals(List.of(ModItems.WALL_TOOL.get(), ModItems.HAMMER_TOOL.get(), ModBlocks.WATTLE.asItem(),
                        ModBlocks.WATTLE_CROSS.asItem(), ModBlocks.WATTLE_LEFT.asItem(), ModBlocks.WATTLE_RIGHT.asItem(),
                        ModItems.TEST_TOOL.get()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }
}
