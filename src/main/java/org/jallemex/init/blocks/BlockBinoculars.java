/*
 * Keeps one horizontal FACING per block: the constructor names and registers it with NORTH as the
 * default, placement turns it toward the placer, and the meta pair stores that facing as its
 * horizontal index so it survives saving. The bench, bird perch, camp fire, plush and wall lamp
 * inherit this state.
 */
package org.jallemex.init.blocks;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.ZAWAMain;
import org.jallemex.init.ZAWABlocks;

/**
 * Binoculars, placed facing the player; the other blocks that face one way build on it.
 */
public class BlockBinoculars extends BlockHorizontal {

	public BlockBinoculars(String name, Material material) {
		super(material);
		this.setRegistryName(ZAWAMain.MODID, name);
		this.setUnlocalizedName(name);
		this.setCreativeTab(ZAWAMain.zawaTabDecor);
		this.setDefaultState(this.blockState.getBaseState().withProperty(FACING, EnumFacing.NORTH));
		ZAWABlocks.BLOCKS.add(this);
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		// The placer's facing is reversed, so the front looks back at the player: someone looking
		// south places a block facing north.
		return this.getDefaultState().withProperty(FACING, placer.getHorizontalFacing().getOpposite());
	}

	@Override
	public boolean isFullCube(IBlockState state) {
		return false;
	}

	@Override
	public IBlockState getStateFromMeta(int meta) {
		// Meta is the horizontal index (0 south, 1 west, 2 north, 3 east); getHorizontal wraps
		// other values by modulus.
		return this.getDefaultState().withProperty(FACING, EnumFacing.getHorizontal(meta));
	}

	@Override
	public int getMetaFromState(IBlockState state) {
		return state.getValue(FACING).getHorizontalIndex();
	}

	@Override
	protected BlockStateContainer createBlockState() {
		// FACING must be in the container, or setting it in the constructor throws for an unknown
		// property.
		return new BlockStateContainer(this, FACING);
	}
}
