/*
 * Pairs a clock item stack with the text "Sun seeking" through the StringedItem constructor.
 */
package org.jallemex.util.status;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.jallemex.util.StringedItem;

public class StatusSunSeeking extends StringedItem {
    public StatusSunSeeking() {
        super(new ItemStack(Items.CLOCK), "Sun seeking");
    }
}
