package org.jallemex.init.blocks;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.ZAWAMain;
import org.jallemex.init.ZAWABlocks;

/**
 * An exhibit door. Unlike other metal doors, a player opens and closes it by hand.
 */
public class BlockZAWADoor extends BlockDoor {

	public BlockZAWADoor(String name, Material material) {
		super(material);
		this.setRegistryName(ZAWAMain.MODID, name);
		this.setUnlocalizedName(name);
		this.setCreativeTab(ZAWAMain.zawaTabDecor);
		ZAWABlocks.BLOCKS.add(this);
	}

	@Override
	public boolean onBlockActivated(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		BlockPos lower = state.getValue(HALF) == EnumDoorHalf.LOWER ? pos : pos.down();
		IBlockState lowerState = pos.equals(lower) ? state : worldIn.getBlockState(lower);
		if (lowerState.getBlock() != this) {
			return false;
		}
		this.toggleDoor(worldIn, pos, !lowerState.getValue(OPEN));
		return true;
	}

	/**
	 * Its item is a plain block item, so the door needs room for its upper half, faces the way the
	 * placer looks and puts the upper half above itself.
	 */
	@Override
	public boolean canPlaceBlockAt(World worldIn, BlockPos pos) {
		return super.canPlaceBlockAt(worldIn, pos) && worldIn.getBlockState(pos.up()).getBlock().isReplaceable(worldIn, pos.up());
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		return this.getDefaultState().withProperty(FACING, placer.getHorizontalFacing());
	}

	@Override
	public void onBlockPlacedBy(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		worldIn.setBlockState(pos.up(), state.withProperty(HALF, EnumDoorHalf.UPPER), 2);
	}
}
