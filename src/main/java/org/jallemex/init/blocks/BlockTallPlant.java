package org.jallemex.init.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.ZAWAMain;
import org.jallemex.init.ZAWABlocks;

/**
 * One half of a two-block plant: the bottom grows from a block in ZAWAMain.GROWABLE with its top
 * above it, the top stands on its bottom. Placing the bottom puts the top above it, and a half whose
 * other half is gone drops. Either half drops the plant (its bottom's item).
 */
public abstract class BlockTallPlant extends BlockBush {
	private final boolean top;

	public BlockTallPlant(String name, boolean top) {
		super();
		this.top = top;
		this.setRegistryName(ZAWAMain.MODID, name);
		this.setUnlocalizedName(name);
		this.setCreativeTab(ZAWAMain.zawaTabPlants);
		ZAWABlocks.BLOCKS.add(this);
	}

	protected abstract Block topHalf();

	protected abstract Block bottomHalf();

	@Override
	public boolean canPlaceBlockAt(World worldIn, BlockPos pos) {
		return !this.top && super.canPlaceBlockAt(worldIn, pos) && worldIn.getBlockState(pos.up()).getBlock().isReplaceable(worldIn, pos.up());
	}

	@Override
	public void onBlockPlacedBy(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		if (!this.top) {
			worldIn.setBlockState(pos.up(), topHalf().getDefaultState(), 2);
		}
	}

	@Override
	public Item getItemDropped(IBlockState state, Random rand, int fortune) {
		return Item.getItemFromBlock(bottomHalf());
	}

	@Override
	public boolean canBlockStay(World worldIn, BlockPos pos, IBlockState state) {
		if (this.top) {
			return worldIn.getBlockState(pos.down()).getBlock() == bottomHalf();
		}
		return super.canBlockStay(worldIn, pos, state) && worldIn.getBlockState(pos.up()).getBlock() == topHalf();
	}

	@Override
	protected boolean canSustainBush(IBlockState state) {
		return this.top ? state.getBlock() == bottomHalf() : ZAWAMain.GROWABLE.contains(state.getBlock());
	}
}
