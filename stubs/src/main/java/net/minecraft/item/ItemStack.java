// Stand-in for Minecraft's ItemStack: an item, a count, a metadata/damage value and an NBT tag.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null);
    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int count) {
        this(Item.getItemFromBlock(block), count);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta) {
        this.item = item == null ? Items.AIR : item;
        this.stackSize = count;
        this.itemDamage = Math.max(meta, 0);
    }

    /** Reads a stack written by writeToNBT ("id", "Count", "Damage", "tag"). */
    public ItemStack(NBTTagCompound compound) {
        Item read = Item.getByNameOrId(compound.getString("id"));
        this.item = read == null ? Items.AIR : read;
        this.stackSize = compound.getByte("Count");
        this.itemDamage = Math.max(0, compound.getShort("Damage"));
        if (compound.hasKey("tag"))
            this.stackTagCompound = compound.getCompoundTag("tag").copy();
    }

    public NBTTagCompound writeToNBT(NBTTagCompound compound) {
        compound.setString("id", item.getRegistryName() == null ? "minecraft:air" : item.getRegistryName().toString());
        compound.setByte("Count", (byte) stackSize);
        compound.setShort("Damage", (short) itemDamage);
        if (stackTagCompound != null)
            compound.setTag("tag", stackTagCompound.copy());
        return compound;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean isEmpty() {
        // Unlike Minecraft, a damage above 65535 does not make a stack empty here.
        return this == EMPTY || item == null || item == Items.AIR || stackSize <= 0;
    }

    public int getCount() {
        return isEmpty() ? 0 : stackSize;
    }

    public void setCount(int size) {
        stackSize = size;
    }

    public void grow(int amount) {
        setCount(stackSize + amount);
    }

    public void shrink(int amount) {
        grow(-amount);
    }

    public int getMaxStackSize() {
        return getItem().getItemStackLimit();
    }

    public int getMetadata() {
        return itemDamage;
    }

    @Nullable
    public NBTTagCompound getTagCompound() {
        return stackTagCompound;
    }

    public void setTagCompound(@Nullable NBTTagCompound compound) {
        stackTagCompound = compound;
    }

    public ItemStack copy() {
        ItemStack stack = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null)
            stack.stackTagCompound = stackTagCompound.copy();
        return stack;
    }

    /** Same item and metadata; count and tag are not compared. */
    public boolean isItemEqual(ItemStack other) {
        return !other.isEmpty() && item == other.item && itemDamage == other.itemDamage;
    }

    public String getDisplayName() {
        if (stackTagCompound != null && stackTagCompound.getCompoundTag("display").hasKey("Name"))
            return stackTagCompound.getCompoundTag("display").getString("Name");
        return getItem().getItemStackDisplayName(this);
    }

    @Override
    public String toString() {
        // Prints the registry name, or AIR's when empty, where Minecraft prints the unlocalized
        // name: 3xminecraft:apple@0 here, not 3xitem.apple@0.
        return stackSize + "x" + getItem() + "@" + itemDamage;
    }
}
