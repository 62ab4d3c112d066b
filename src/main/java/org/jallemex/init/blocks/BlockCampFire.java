package org.jallemex.init.blocks;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import org.jallemex.init.blocks.te.TileEntityCampFire;

/**
 * A camp fire. Its TileEntityCampFire burns from placement until it is burned out, and the fire
 * gives full light (level 15) while it burns.
 */
public class BlockCampFire extends BlockBinoculars implements ITileEntityProvider {

	public BlockCampFire(Material material) {
		super("camp_fire", material);
	}

	@Override
	public TileEntity createNewTileEntity(World worldIn, int meta) {
		return new TileEntityCampFire();
	}

	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
		TileEntity te = world.getTileEntity(pos);
		return te instanceof TileEntityCampFire && ((TileEntityCampFire) te).isBurning() ? 15 : 0;
	}
}
