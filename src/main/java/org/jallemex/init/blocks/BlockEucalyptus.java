/*
 * Supplies BlockTallPlant with the eucalyptus pair from ZAWABlocks; both halves return the same
 * two fields, pairing them for support and drops.
 */
package org.jallemex.init.blocks;

import net.minecraft.block.Block;

import org.jallemex.init.ZAWABlocks;

/**
 * One half of a two-block eucalyptus.
 */
public class BlockEucalyptus extends BlockTallPlant {
	public BlockEucalyptus(String name, boolean top) {
		super(name, top);
	}

	@Override
	protected Block topHalf() {
		return ZAWABlocks.EUCALYPTUS_TOP;
	}

	@Override
	protected Block bottomHalf() {
		return ZAWABlocks.EUCALYPTUS_BOTTOM;
	}
}
