package org.jallemex.init.blocks;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.ZAWAMain;
import org.jallemex.entity.general.EntityBench;
import org.jallemex.init.ZAWABlocks;

/**
 * A bench a player sits on. FACING is the way a seated player looks; EntityBench places its seat
 * from it.
 */
public class BlockBench extends BlockHorizontal {

	public BlockBench(String name, Material material) {
		super(material);
		this.setRegistryName(ZAWAMain.MODID, name);
		this.setUnlocalizedName(name);
		this.setCreativeTab(ZAWAMain.zawaTabDecor);
		this.setDefaultState(this.blockState.getBaseState().withProperty(FACING, EnumFacing.NORTH));
		ZAWABlocks.BLOCKS.add(this);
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

	/**
	 * A placed bench faces the player who placed it.
	 */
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
