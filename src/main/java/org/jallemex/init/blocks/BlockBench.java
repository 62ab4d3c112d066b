package org.jallemex.init.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.entity.general.EntityBench;

/**
 * A bench a player sits on. FACING is the way a seated player looks; EntityBench places its seat
 * from it.
 */
public class BlockBench extends BlockBinoculars {

	public BlockBench(String name, Material material) {
		super(name, material);
	}

	/**
	 * Seats the player on a new EntityBench at this block, unless the player already rides
	 * something or someone sits here. The seat removes itself once nobody rides it.
	 */
	@Override
	public boolean onBlockActivated(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (worldIn.isRemote) {
			return true;
		}
		if (playerIn.isRiding() || !worldIn.getEntitiesWithinAABB(EntityBench.class, new AxisAlignedBB(pos)).isEmpty()) {
			return true;
		}
		EntityBench seat = new EntityBench(worldIn, pos.getX(), pos.getY(), pos.getZ());
		worldIn.spawnEntity(seat);
		playerIn.startRiding(seat);
		return true;
	}
}
