package org.jallemex.init.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import org.jallemex.ZAWAMain;
import org.jallemex.init.ZAWABlocks;

/**
 * A thin upright rope through the middle of its space. The creative tab is set by the caller.
 */
public class BlockThinRope extends Block {
	public static final AxisAlignedBB AABB = new AxisAlignedBB(0.4375D, 0.0D, 0.4375D, 0.5625D, 1.0D, 0.5625D);

	public BlockThinRope(String name, Material material) {
		super(material);
		this.setRegistryName(ZAWAMain.MODID, name);
		this.setUnlocalizedName(name);
		ZAWABlocks.BLOCKS.add(this);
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
