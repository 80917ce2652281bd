// Plain stand-in for the Minecraft 1.21.1 type of this name: only what the mod and the host example use.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public BlockItem(Block block, Properties properties) {
        super(properties);
        // Minecraft fills BY_BLOCK on registration, not in this constructor.
        BY_BLOCK.put(block, this);
    }
}
