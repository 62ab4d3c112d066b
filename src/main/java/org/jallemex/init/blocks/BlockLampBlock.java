package org.jallemex.init.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * A piece of a lamp post (base or middle): a post as thick as the rope in the middle of its space.
 * The lamp top uses the same box.
 */
public class BlockLampBlock extends BlockRope {
	public static final AxisAlignedBB LAMP_AABB = AABB;

	public BlockLampBlock(String name, Material material) {
		super(name, material);
	}
}
