package org.jallemex.init.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

import org.jallemex.ZAWAMain;
import org.jallemex.init.ZAWABlocks;

/**
 * The lit top of a lamp post: it gives full light (level 15). The creative tab is set by the
 * caller.
 */
public class BlockLamp extends Block {

	public BlockLamp(String name) {
		super(Material.GLASS);
		this.setRegistryName(ZAWAMain.MODID, name);
		this.setUnlocalizedName(name);
		this.setLightLevel(1.0F);
		ZAWABlocks.BLOCKS.add(this);
	}

	@Override
	public boolean isFullCube(IBlockState state) {
		return false;
	}
}
