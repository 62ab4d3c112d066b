package org.jallemex.init.blocks.te;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

/**
 * The bird a perch holds. One bird at a time; the perch is free again once that bird dies or
 * moves more than a block away from the perch top.
 */
public class TileEntityPerch extends TileEntity implements ITickable {
	@Nullable
	private Entity bird;

	/**
	 * Seats the bird on top of the perch, unless another bird holds it. Returns whether the bird
	 * now sits here.
	 */
	public boolean perch(Entity bird) {
		if (this.bird != null && this.bird != bird) {
			return false;
		}
		this.bird = bird;
		bird.setPosition(this.pos.getX() + 0.5D, this.pos.getY() + 1.0D, this.pos.getZ() + 0.5D);
		bird.motionX = 0.0D;
		bird.motionY = 0.0D;
		bird.motionZ = 0.0D;
		this.markDirty();
		return true;
	}

	@Override
	public void update() {
		if (this.bird != null && (this.bird.isDead || this.bird.world != this.world
				|| this.bird.getDistanceSq(this.pos.getX() + 0.5D, this.pos.getY() + 1.0D, this.pos.getZ() + 0.5D) > 1.0D)) {
			this.bird = null;
			this.markDirty();
		}
	}
}
