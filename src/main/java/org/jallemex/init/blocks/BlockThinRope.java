/*
 * Narrows the rope with its own box; this AABB hides BlockRope.AABB, so getBoundingBox is
 * overridden to return it.
 */
package org.jallemex.init.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * A thin upright rope through the middle of its space.
 */
public class BlockThinRope extends BlockRope {
	/**
	 * Spans 0.4375 to 0.5625 on x and z: a column 0.125 wide (2 pixels), centred, full height.
	 */
	public static final AxisAlignedBB AABB = new AxisAlignedBB(0.4375D, 0.0D, 0.4375D, 0.5625D, 1.0D, 0.5625D);

	public BlockThinRope(String name, Material material) {
		super(name, material);
	}

	@Override
	public AxisAlignedBB getBoundingBox(IBlockState state, IBlockAccess source, BlockPos pos) {
		return AABB;
	}
}
