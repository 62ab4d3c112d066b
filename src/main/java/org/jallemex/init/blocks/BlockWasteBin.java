package org.jallemex.init.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/**
 * A waste or recycling bin for zoo paths.
 */
public class BlockWasteBin extends BlockZAWA {

	public BlockWasteBin(String name, Material material) {
		super(name, material);
	}

	@Override
	public boolean isFullCube(IBlockState state) {
		return false;
	}
}
