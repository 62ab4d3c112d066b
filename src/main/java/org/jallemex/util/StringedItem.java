package org.jallemex.util;

import net.minecraft.item.ItemStack;

/**
 * An icon with a line of text, shown for an animal in the data book.
 */
public class StringedItem {
    public final ItemStack stack;
    public final String text;

    public StringedItem(ItemStack stack, String text) {
        this.stack = stack;
        this.text = text;
    }
}
