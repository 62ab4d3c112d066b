package org.jallemex.init.blocks;

import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

import org.jallemex.ZAWAMain;
import org.jallemex.init.ZAWABlocks;

/**
 * A flower or small plant that grows on the blocks in ZAWAMain.GROWABLE. Placing asks this plant's
 * canSustainPlant about the block below and staying asks canSustainBush, so a plant with another
 * soil rule overrides both.
 */
public class ZAWABlockFlower extends BlockBush {

	public ZAWABlockFlower(String name) {
		super();
		this.setRegistryName(ZAWAMain.MODID, name);
		this.setUnlocalizedName(name);
		this.setCreativeTab(ZAWAMain.zawaTabPlants);
		ZAWABlocks.BLOCKS.add(this);
	}

	@Override
	public boolean canPlaceBlockAt(World worldIn, BlockPos pos) {
		IBlockState soil = worldIn.getBlockState(pos.down());
		return worldIn.getBlockState(pos).getBlock().isReplaceable(worldIn, pos)
				&& this.canSustainPlant(soil, worldIn, pos.down(), EnumFacing.UP, this);
	}

	@Override
	public boolean canBlockStay(World worldIn, BlockPos pos, IBlockState state) {
		return this.canSustainBush(worldIn.getBlockState(pos.down()));
	}

	/**
	 * Whether the soil state below (at pos) can hold this plant.
	 */
	@Override
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
		return ZAWAMain.GROWABLE.contains(state.getBlock());
	}

	@Override
	protected boolean canSustainBush(IBlockState state) {
		return ZAWAMain.GROWABLE.contains(state.getBlock());
	}
}
