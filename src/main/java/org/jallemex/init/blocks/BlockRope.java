/*
 * Gives a post-shaped block a fixed box in place of the full cube; BlockLampBlock reuses this box
 * and BlockThinRope swaps in a thinner one.
 */
package org.jallemex.init.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * An upright rope, thicker than the thin rope, through the middle of its space.
 */
public class BlockRope extends BlockZAWA {
	/**
	 * Spans 0.375 to 0.625 on x and z: a column 0.25 wide (4 of 16 pixels), centred, full height.
	 */
	public static final AxisAlignedBB AABB = new AxisAlignedBB(0.375D, 0.0D, 0.375D, 0.625D, 1.0D, 0.625D);

	public BlockRope(String name, Material material) {
		super(name, material);
	}

	@Override
	public AxisAlignedBB getBoundingBox(IBlockState state, IBlockAccess source, BlockPos pos) {
		return AABB;
	}

	@Override
	public boolean isFullCube(IBlockState state) {
		return false;
	}
}
