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
 * A piece of a lamp post (base or middle): a thin post in the middle of its space. The lamp top
 * uses the same box. The creative tab is set by the caller.
 */
public class BlockLampBlock extends Block {
	public static final AxisAlignedBB LAMP_AABB = new AxisAlignedBB(0.375D, 0.0D, 0.375D, 0.625D, 1.0D, 0.625D);

	public BlockLampBlock(String name, Material material) {
		super(material);
		this.setRegistryName(ZAWAMain.MODID, name);
		this.setUnlocalizedName(name);
		ZAWABlocks.BLOCKS.add(this);
	}

	@Override
	public AxisAlignedBB getBoundingBox(IBlockState state, IBlockAccess source, BlockPos pos) {
		return LAMP_AABB;
	}

	@Override
	public boolean isFullCube(IBlockState state) {
		return false;
	}
}
