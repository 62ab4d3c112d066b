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
 * An enrichment object (ball, hanging ball, heat lamp) with the box it is given. UsableHandler
 * lists each as an enrichment usable. The creative tab is set by the caller.
 */
public class BlockEnrichmentBall extends Block {
	private final AxisAlignedBB box;

	public BlockEnrichmentBall(String name, Material material, AxisAlignedBB box) {
		super(material);
		this.box = box;
		this.setRegistryName(ZAWAMain.MODID, name);
		this.setUnlocalizedName(name);
		ZAWABlocks.BLOCKS.add(this);
	}

	@Override
	public AxisAlignedBB getBoundingBox(IBlockState state, IBlockAccess source, BlockPos pos) {
		return this.box;
	}

	@Override
	public boolean isFullCube(IBlockState state) {
		return false;
	}
}
