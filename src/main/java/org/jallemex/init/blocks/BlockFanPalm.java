/*
 * Hands BlockTallPlant the fan palm pair from ZAWABlocks, the same two fields for either half, so
 * each half checks its partner.
 */
package org.jallemex.init.blocks;

import net.minecraft.block.Block;

import org.jallemex.init.ZAWABlocks;

/**
 * One half of a two-block fan palm.
 */
public class BlockFanPalm extends BlockTallPlant {
	public BlockFanPalm(String name, boolean top) {
		super(name, top);
	}

	@Override
	protected Block topHalf() {
		return ZAWABlocks.FAN_PALM_TOP;
	}

	@Override
	protected Block bottomHalf() {
		return ZAWABlocks.FAN_PALM_BOTTOM;
	}
}
