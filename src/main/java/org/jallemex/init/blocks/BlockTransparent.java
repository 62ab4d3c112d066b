package org.jallemex.init.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/**
 * A block that does not fill its whole space.
 */
public class BlockTransparent extends BlockZAWA {

	public BlockTransparent(String name, Material material) {
		super(name, material);
	}

	@Override
	public boolean isFullCube(IBlockState state) {
		return false;
	}
}
