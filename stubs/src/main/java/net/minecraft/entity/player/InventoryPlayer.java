// Stand-in for Minecraft's player inventory: 36 slots, the first 9 the hotbar.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final List<ItemStack> mainInventory = new ArrayList<>();
    public int currentItem;
    public final EntityPlayer player;

    public InventoryPlayer(EntityPlayer player) {
        this.player = player;
        for (int i = 0; i < 36; i++)
            mainInventory.add(ItemStack.EMPTY);
    }

    public ItemStack getCurrentItem() {
        return mainInventory.get(currentItem);
    }

    public void setInventorySlotContents(int index, ItemStack stack) {
        mainInventory.set(index, stack);
    }

    /** Puts the stack in the first empty slot; false when there is none. */
    public boolean addItemStackToInventory(ItemStack stack) {
        if (stack.isEmpty())
            return false;
        for (int i = 0; i < mainInventory.size(); i++) {
            if (mainInventory.get(i).isEmpty()) {
                mainInventory.set(i, stack.copy());
                stack.setCount(0);
                return true;
            }
        }
        return false;
    }
}
