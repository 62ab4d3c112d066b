/*
 * Pairs a leaves block stack with the text "Can climb trees" through the StringedItem constructor.
 */
package org.jallemex.util.status;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import org.jallemex.util.StringedItem;

public class StatusClimbing extends StringedItem {
    public StatusClimbing() {
        super(new ItemStack(Blocks.LEAVES), "Can climb trees");
    }
}
