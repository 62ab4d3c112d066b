/*
 * Pairs a water bucket stack with the text "Can swim" through the StringedItem constructor.
 */
package org.jallemex.util.status;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.jallemex.util.StringedItem;

public class StatusSwimming extends StringedItem {
    public StatusSwimming() {
        super(new ItemStack(Items.WATER_BUCKET), "Can swim");
    }
}
