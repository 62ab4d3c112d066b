/*
 * Builds a glass pane that joins neighbours as BlockPane does; the true flag makes a broken pane
 * drop itself, and it joins ZAWABlocks.BLOCKS.
 */
package org.jallemex.init.blocks;

import net.minecraft.block.BlockPane;
import net.minecraft.block.material.Material;

import org.jallemex.ZAWAMain;
import org.jallemex.init.ZAWABlocks;

/**
 * A pane of exhibit glass that joins its neighbours.
 */
public class BlockExhibitPane extends BlockPane {

	public BlockExhibitPane(String name, Material material) {
		super(material, true);
		this.setRegistryName(ZAWAMain.MODID, name);
		this.setUnlocalizedName(name);
		this.setCreativeTab(ZAWAMain.zawaTabDecor);
		ZAWABlocks.BLOCKS.add(this);
	}
}
