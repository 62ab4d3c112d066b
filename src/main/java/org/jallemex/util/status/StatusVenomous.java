/*
 * Pairs a spider eye stack with the text "Venomous" through the StringedItem constructor.
 */
package org.jallemex.util.status;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

import org.jallemex.util.StringedItem;

public class StatusVenomous extends StringedItem {
    public StatusVenomous() {
        super(new ItemStack(Items.SPIDER_EYE), "Venomous");
    }
}
