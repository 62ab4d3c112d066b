package org.jallemex.init.blocks.te;

import java.util.Arrays;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * The food held by a feeder: 27 slots that players fill and animals eat from (UsableHandler's
 * feeder entry). An empty slot holds ItemStack.EMPTY itself, as its callers compare against it.
 */
public class TileEntityFeeder extends TileEntity {
	private final ItemStack[] slots = new ItemStack[27];

	public TileEntityFeeder() {
		Arrays.fill(this.slots, ItemStack.EMPTY);
	}

	public int getSizeInventory() {
		return this.slots.length;
	}

	public ItemStack getStackInSlot(int index) {
		return this.slots[index];
	}

	/**
	 * Loads the slots that writeToNBT saved; the others are empty.
	 */
	@Override
	public void readFromNBT(NBTTagCompound compound) {
		super.readFromNBT(compound);
		for (int i = 0; i < this.slots.length; i++) {
			this.slots[i] = compound.hasKey("Slot" + i) ? new ItemStack(compound.getCompoundTag("Slot" + i)) : ItemStack.EMPTY;
		}
	}

	/**
	 * Saves each slot that holds food under its index.
	 */
	@Override
	public NBTTagCompound writeToNBT(NBTTagCompound compound) {
		super.writeToNBT(compound);
		for (int i = 0; i < this.slots.length; i++) {
			if (!this.slots[i].isEmpty()) {
				compound.setTag("Slot" + i, this.slots[i].writeToNBT(new NBTTagCompound()));
			}
		}
		return compound;
	}

	/**
	 * Takes up to count items out of a slot and returns them.
	 */
	public ItemStack decrStackSize(int index, int count) {
		ItemStack stack = this.slots[index];
		if (stack.isEmpty() || count <= 0) {
			return ItemStack.EMPTY;
		}
		ItemStack taken = stack.copy();
		taken.setCount(Math.min(count, stack.getCount()));
		stack.shrink(taken.getCount());
		if (stack.isEmpty()) {
			this.slots[index] = ItemStack.EMPTY;
		}
		return taken;
	}

	/**
	 * Moves as much of the stack as fits into the feeder: first onto slots holding the same item,
	 * then into empty slots. The stack shrinks by what was moved; returns whether anything was.
	 */
	public boolean addFood(ItemStack stack) {
		int before = stack.getCount();
		for (int i = 0; i < this.slots.length && !stack.isEmpty(); i++) {
			ItemStack slot = this.slots[i];
			if (!slot.isEmpty() && slot.isItemEqual(stack)) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				if (moved > 0) {
					slot.grow(moved);
					stack.shrink(moved);
				}
			}
		}
		for (int i = 0; i < this.slots.length && !stack.isEmpty(); i++) {
			if (this.slots[i].isEmpty()) {
				ItemStack put = stack.copy();
				put.setCount(Math.min(stack.getCount(), stack.getMaxStackSize()));
				stack.shrink(put.getCount());
				this.slots[i] = put;
			}
		}
		if (stack.getCount() != before) {
			this.markDirty();
			return true;
		}
		return false;
	}

	/**
	 * The number of slots holding more than amount items; getCount(0) counts the slots in use.
	 */
	public int getCount(int amount) {
		int count = 0;
		for (ItemStack stack : this.slots) {
			if (!stack.isEmpty() && stack.getCount() > amount) {
				count++;
			}
		}
		return count;
	}

	/**
	 * True when meat (wolves' favourite food) makes up more of the held items than everything
	 * else.
	 */
	public boolean getMajority() {
		int meat = 0;
		int other = 0;
		for (ItemStack stack : this.slots) {
			if (stack.isEmpty()) {
				continue;
			}
			if (stack.getItem() instanceof ItemFood && ((ItemFood) stack.getItem()).isWolfsFavoriteMeat()) {
				meat += stack.getCount();
			} else {
				other += stack.getCount();
			}
		}
		return meat > other;
	}
}
