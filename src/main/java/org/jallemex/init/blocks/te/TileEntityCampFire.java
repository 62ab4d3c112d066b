package org.jallemex.init.blocks.te;

import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

/**
 * A camp fire's burning: lit when placed, ticksBurned counts the ticks it has burned, and at
 * total it is burned out.
 */
public class TileEntityCampFire extends TileEntity implements ITickable {
	public final Random rand = new Random();
	private final int total = 2400;
	private int ticksBurned;

	@Override
	public void update() {
		if (this.isBurning()) {
			this.ticksBurned++;
			this.markDirty();
		}
	}

	public boolean isBurning() {
		return this.ticksBurned < this.total;
	}

	public int getTicksBurned() {
		return this.ticksBurned;
	}

	public int getTotal() {
		return this.total;
	}
}
