package org.jallemex.init.blocks;

import net.minecraft.block.material.Material;

/**
 * A cloth plush toy of an animal, placed facing the player like the binoculars.
 */
public class BlockPlush extends BlockBinoculars {

	public BlockPlush(String name) {
		super(name, Material.CLOTH);
	}
}
