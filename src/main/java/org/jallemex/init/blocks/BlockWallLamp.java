package org.jallemex.init.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A lamp hung on a wall. FACING points away from the wall it hangs on. It gives full light
 * (level 15).
 */
public class BlockWallLamp extends BlockBinoculars {

	public BlockWallLamp(String name) {
		super(name, Material.CIRCUITS);
		this.setLightLevel(1.0F);
	}

	/**
	 * Placed on the side of a block, the lamp faces out from that side; placed on a top or bottom
	 * face, it faces the player.
	 */
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		EnumFacing out = facing.getAxis() == EnumFacing.Axis.Y ? placer.getHorizontalFacing().getOpposite() : facing;
		return this.getDefaultState().withProperty(FACING, out);
	}
}
