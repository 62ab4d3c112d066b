/*
 * An invisible, near-zero-sized seat entity placed on a bench block for a rider to sit on. It
 * ignores collisions, takes a fixed offset from the bench's facing, and removes itself on the
 * server once the block is air or nobody rides it. It saves nothing to NBT.
 */
package org.jallemex.entity.general;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.init.blocks.BlockBench;

public class EntityBench extends Entity {
	public int bPosX;
	public int bPosY;
	public int bPosZ;

	public EntityBench(World worldIn) {
		super(worldIn);
		this.noClip = true;
		this.height = 0.01F;
		this.width = 0.01F;
	}

	/**
	 * The block at (i, j, k) must carry the bench FACING property. For example, a north-facing
	 * bench at 10, 64, 20 puts the seat at 10.5, 64.3, 20.7, and any facing not listed falls into
	 * the south case.
	 */
	public EntityBench(World world, int i, int j, int k) {
		this(world);
		this.bPosX = i;
		this.bPosY = j;
		this.bPosZ = k;
		IBlockState state = world.getBlockState(new BlockPos(bPosX, bPosY, bPosZ));
		EnumFacing facing = state.getValue(BlockBench.FACING);
		switch (facing) {
			default:
			case SOUTH:
				this.setPosition(i + 0.5D, j + 0.3F, k + 0.3D);
				break;
			case NORTH:
				this.setPosition(i + 0.5D, j + 0.3F, k + 0.7D);
				break;
			case EAST:
				this.setPosition(i + 0.3D, j + 0.3F, k + 0.5D);
				break;
			case WEST:
				this.setPosition(i + 0.7D, j + 0.3F, k + 0.5D);
				break;
		}
	}

	@Override
	protected void entityInit() {
	}

	@Override
	public double getMountedYOffset() {
		return this.height * 0.0D;
	}

	@Override
	public void onEntityUpdate() {
		if (!this.world.isRemote && (world.isAirBlock(new BlockPos(this.bPosX, this.bPosY, this.bPosZ)) || !isBeingRidden())) {
			this.setDead();
		}
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound compound) {
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound compound) {
	}

	@Override
	protected boolean shouldSetPosAfterLoading() {
		return false;
	}
}
