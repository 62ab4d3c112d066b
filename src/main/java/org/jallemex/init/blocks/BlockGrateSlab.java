package org.jallemex.init.blocks;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

import org.jallemex.ZAWAMain;
import org.jallemex.init.ZAWABlocks;

/**
 * A metal grate slab. The Half sits in the bottom or top half of its space and is the one shown in
 * the decor tab; the Double is two halves stacked into a full block.
 */
public abstract class BlockGrateSlab extends BlockSlab {

	public BlockGrateSlab(String name) {
		super(Material.IRON);
		this.setRegistryName(ZAWAMain.MODID, name);
		this.setUnlocalizedName(name);
		if (!this.isDouble()) {
			this.setCreativeTab(ZAWAMain.zawaTabDecor);
			this.setDefaultState(this.blockState.getBaseState().withProperty(HALF, EnumBlockHalf.BOTTOM));
		}
		ZAWABlocks.BLOCKS.add(this);
	}

	@Override
	public IBlockState getStateFromMeta(int meta) {
		if (this.isDouble()) {
			return this.getDefaultState();
		}
		return this.getDefaultState().withProperty(HALF, (meta & 8) == 0 ? EnumBlockHalf.BOTTOM : EnumBlockHalf.TOP);
	}

	@Override
	public int getMetaFromState(IBlockState state) {
		if (this.isDouble()) {
			return 0;
		}
		return state.getValue(HALF) == EnumBlockHalf.TOP ? 8 : 0;
	}

	@Override
	protected BlockStateContainer createBlockState() {
		return this.isDouble() ? new BlockStateContainer(this) : new BlockStateContainer(this, HALF);
	}

	public static class Half extends BlockGrateSlab {

		public Half(String name) {
			super(name);
		}

		@Override
		public boolean isDouble() {
			return false;
		}
	}

	public static class Double extends BlockGrateSlab {

		public Double(String name) {
			super(name);
		}

		@Override
		public boolean isDouble() {
			return true;
		}
	}
}
