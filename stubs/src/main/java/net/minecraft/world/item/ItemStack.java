// Plain stand-in for the Minecraft 1.21.1 type of this name: only what the mod and the host example use.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;

    public ItemStack(ItemLike item) {
        // No count is kept; the game's constructor makes a stack of one.
        this.item = item.asItem();
    }

    public Item getItem() {
        return item;
    }
}
