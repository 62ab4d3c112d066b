package org.jallemex.init.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

/**
 * A bowl animals drink from. LEVEL runs from 0 (empty) to 3 (full), like a cauldron: a water
 * bucket fills it and each drink (UsableHandler.WATER_BOWL) takes one level.
 */
public class BlockWaterBowl extends BlockZAWA {
	public static final PropertyInteger LEVEL = PropertyInteger.create("level", 0, 3);

	public BlockWaterBowl(String name, Material material) {
		super(name, material);
		this.setDefaultState(this.blockState.getBaseState().withProperty(LEVEL, 0));
	}

	/**
	 * A water bucket fills a bowl that is not full. Survival players get the empty bucket back in
	 * the hand, or in the inventory (dropped when it is full) if more buckets were held.
	 */
	@Override
	public boolean onBlockActivated(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack itemstack = playerIn.getHeldItem(hand);
		if (itemstack.isEmpty() || itemstack.getItem() != Items.WATER_BUCKET) {
			return false;
		}
		if (state.getValue(LEVEL) < 3 && !worldIn.isRemote) {
			if (!playerIn.capabilities.isCreativeMode) {
				itemstack.shrink(1);
				if (itemstack.isEmpty()) {
					playerIn.setHeldItem(hand, new ItemStack(Items.BUCKET));
				} else if (!playerIn.inventory.addItemStackToInventory(new ItemStack(Items.BUCKET))) {
					playerIn.dropItem(new ItemStack(Items.BUCKET), false);
				}
			}
			this.setWaterLevel(worldIn, pos, state, 3);
		}
		return true;
	}

	public void setWaterLevel(World worldIn, BlockPos pos, IBlockState state, int level) {
		worldIn.setBlockState(pos, state.withProperty(LEVEL, MathHelper.clamp(level, 0, 3)), 2);
	}

	@Override
	public boolean isFullCube(IBlockState state) {
		return false;
	}

	@Override
	public IBlockState getStateFromMeta(int meta) {
		return this.getDefaultState().withProperty(LEVEL, meta & 3);
	}

	@Override
	public int getMetaFromState(IBlockState state) {
		return state.getValue(LEVEL);
	}

	@Override
	protected BlockStateContainer createBlockState() {
		return new BlockStateContainer(this, LEVEL);
	}
}
