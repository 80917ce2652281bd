/*
 * Hands its properties to Item and adds no behaviour of its own.
 */
package com.prinelio.hewn.item.custom;

import net.minecraft.world.item.Item;

public class HammerToolItem extends Item {
    public HammerToolItem(Properties properties) {
        super(properties);
    }
}
