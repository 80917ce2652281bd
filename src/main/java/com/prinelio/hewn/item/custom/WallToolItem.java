/*
 * Adds nothing to Item beyond a constructor forwarding its properties.
 */
package com.prinelio.hewn.item.custom;

import net.minecraft.world.item.Item;

public class WallToolItem extends Item {
    public WallToolItem(Properties properties) {
        super(properties);
    }
}
