/*
 * Pairs a sand block stack with the text "Digs burrows" through the StringedItem constructor.
 */
package org.jallemex.util.status;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import org.jallemex.util.StringedItem;

public class StatusDigging extends StringedItem {
    public StatusDigging() {
        super(new ItemStack(Blocks.SAND), "Digs burrows");
    }
}
