/*
 * A bare Item subclass whose constructor only passes properties through.
 */
package com.prinelio.hewn.item.custom;

import net.minecraft.world.item.Item;

public class TestItem extends Item {
    public TestItem(Properties properties) {
        super(properties);
    }
}
