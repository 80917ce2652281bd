/*
 * Declares three tool items in a deferred item register; each supplier runs only after register
 * attaches the register to the event bus and the item registry event fires.
 */
package com.prinelio.hewn.item;

import com.prinelio.hewn.item.custom.HammerToolItem;
import com.prinelio.hewn.item.custom.TestItem;
import com.prinelio.hewn.item.custom.WallToolItem;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("hewn");

    /**
     * durability(32) lets the item take 32 points of damage before breaking and also limits its
     * stack size to one.
     */
    public static final DeferredItem<Item> WALL_TOOL =
            ITEMS.register("wall_tool",
            () -> new WallToolItem(new Item.Properties().durability(32)));
    
    public static final DeferredItem<Item> TEST_TOOL =
            ITEMS.register("test_tool",
                    () -> new TestItem(new Item.Properties().durability(32)));

    public static final DeferredItem<Item> HAMMER_TOOL =
            ITEMS.register("hammer_tool",
                    () -> new HammerToolItem(new Item.Properties().durability(32)));


    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
