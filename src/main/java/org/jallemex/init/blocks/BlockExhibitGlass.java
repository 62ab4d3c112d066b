package org.jallemex.init.blocks;

import net.minecraft.block.material.Material;

/**
 * A full block of glass for exhibit walls.
 */
public class BlockExhibitGlass extends BlockZAWA {

	public BlockExhibitGlass(String name, Material material) {
		super(name, material);
	}
}
