package org.jallemex.init.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/**
 * A swing wheel animals play on; UsableHandler lists it as an enrichment usable.
 */
public class BlockSwingWheel extends BlockZAWA {

	public BlockSwingWheel(String name, Material material) {
		super(name, material);
	}

	@Override
	public boolean isFullCube(IBlockState state) {
		return false;
	}
}
