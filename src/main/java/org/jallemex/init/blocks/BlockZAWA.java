package org.jallemex.init.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import org.jallemex.ZAWAMain;
import org.jallemex.init.ZAWABlocks;

/**
 * A plain block of the mod: named "zawa:" + name, shown in the decor tab, and added to
 * ZAWABlocks.BLOCKS for registration.
 */
public class BlockZAWA extends Block {

	public BlockZAWA(String name, Material material) {
		super(material);
		this.setRegistryName(ZAWAMain.MODID, name);
		this.setUnlocalizedName(name);
		this.setCreativeTab(ZAWAMain.zawaTabDecor);
		ZAWABlocks.BLOCKS.add(this);
	}
}
