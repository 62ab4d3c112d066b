// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.item;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null);
    private final Item item;
    private int stackSize;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.stackSize = item == null ? 0 : count;
    }

    public Item getItem() {
        return item;
    }

    public boolean isEmpty() {
        return item == null || stackSize <= 0;
    }

    public int getCount() {
        return isEmpty() ? 0 : stackSize;
    }

    public void shrink(int amount) {
        stackSize -= amount;
    }
}
