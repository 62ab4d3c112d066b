package org.jallemex.init.blocks;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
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
}
