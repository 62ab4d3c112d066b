package org.jallemex.init.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/**
 * A light: a block that gives full light (level 15).
 */
public class BlockLight extends BlockZAWA {

	public BlockLight(Material material) {
		super("light", material);
		this.setLightLevel(1.0F);
	}

	@Override
	public boolean isFullCube(IBlockState state) {
		return false;
	}
}
