package org.jallemex.init.blocks;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.ZAWAMain;
import org.jallemex.init.ZAWABlocks;
import org.jallemex.init.blocks.te.TileEntityPerch;

/**
 * A bird perch. A bird that uses it (UsableHandler.PERCH) sits on top, held by the perch's
 * TileEntityPerch.
 */
public class BlockBirdPerch extends BlockHorizontal implements ITileEntityProvider {

	public BlockBirdPerch(Material material) {
		super(material);
		this.setRegistryName(ZAWAMain.MODID, "bird_perch");
		this.setUnlocalizedName("bird_perch");
		this.setCreativeTab(ZAWAMain.zawaTabDecor);
		this.setDefaultState(this.blockState.getBaseState().withProperty(FACING, EnumFacing.NORTH));
		ZAWABlocks.BLOCKS.add(this);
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

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		return this.getDefaultState().withProperty(FACING, placer.getHorizontalFacing().getOpposite());
	}

	@Override
	public boolean isFullCube(IBlockState state) {
		return false;
	}

	@Override
	public IBlockState getStateFromMeta(int meta) {
		return this.getDefaultState().withProperty(FACING, EnumFacing.getHorizontal(meta));
	}

	@Override
	public int getMetaFromState(IBlockState state) {
		return state.getValue(FACING).getHorizontalIndex();
	}

	@Override
	protected BlockStateContainer createBlockState() {
		return new BlockStateContainer(this, FACING);
	}
}
