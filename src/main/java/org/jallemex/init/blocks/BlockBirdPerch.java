package org.jallemex.init.blocks;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.init.blocks.te.TileEntityPerch;

/**
 * A bird perch. A bird that uses it (UsableHandler.PERCH) sits on top, held by the perch's
 * TileEntityPerch.
 */
public class BlockBirdPerch extends BlockBinoculars implements ITileEntityProvider {

	public BlockBirdPerch(Material material) {
		super("bird_perch", material);
	}

	/**
	 * The bird takes the perch at pos if it is free. Runs on the server only.
	 */
	public static void onBirdUse(World world, BlockPos pos, Entity bird) {
		if (world.isRemote) {
			return;
		}
		TileEntity te = world.getTileEntity(pos);
		if (te instanceof TileEntityPerch) {
			((TileEntityPerch) te).perch(bird);
		}
	}

	@Override
	public TileEntity createNewTileEntity(World worldIn, int meta) {
		return new TileEntityPerch();
	}
}
