/*
 * Registers one creative-mode tab under the key hewn_tab through a deferred register, which must
 * be attached to the mod event bus with register before the registry events fire. The icon, title
 * and contents are suppliers, resolved only when the tab is built and shown.
 */
package com.prinelio.hewn.item;

import com.prinelio.hewn.block.ModBlocks;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "hewn");

    public static final Supplier<CreativeModeTab> COOL_TAB = CREATIVE_MODE_TAB.register("hewn_tab", () -> CreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.WALL_TOOL.get()))
            .title(Component.translatable("creativetab.hewn.creative_tab"))
        .displayItems((itemDisplayParameters, output) -> {
            // The order of these accept calls is the order shown in the tab; only the base, cross,
            // left and right wattles appear, so the _B variants are left out.
            output.accept(ModItems.WALL_TOOL);
            output.accept(ModItems.HAMMER_TOOL);

            output.accept(ModBlocks.WATTLE);
            output.accept(ModBlocks.WATTLE_CROSS);
            output.accept(ModBlocks.WATTLE_LEFT);
            output.accept(ModBlocks.WATTLE_RIGHT);

            output.accept(ModItems.TEST_TOOL);
        }).build());


    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }
}
