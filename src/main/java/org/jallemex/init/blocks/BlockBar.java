package org.jallemex.init.blocks;

import net.minecraft.block.BlockPane;
import net.minecraft.block.material.Material;

import org.jallemex.ZAWAMain;
import org.jallemex.init.ZAWABlocks;

/**
 * A fence of bars that joins its neighbours like a pane. canDrop says whether a broken bar drops
 * itself.
 */
public class BlockBar extends BlockPane {

	public BlockBar(String name, Material material) {
		this(name, material, true);
	}

	public BlockBar(String name, Material material, boolean canDrop) {
		super(material, canDrop);
		this.setRegistryName(ZAWAMain.MODID, name);
		this.setUnlocalizedName(name);
		this.setCreativeTab(ZAWAMain.zawaTabDecor);
		ZAWABlocks.BLOCKS.add(this);
	}
}
