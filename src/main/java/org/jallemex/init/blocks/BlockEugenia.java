/*
 * Gives BlockTallPlant the eugenia pair; top and bottom instances return the same ZAWABlocks
 * fields, so each half finds its partner.
 */
package org.jallemex.init.blocks;

import net.minecraft.block.Block;

import org.jallemex.init.ZAWABlocks;

/**
 * One half of a two-block eugenia.
 */
public class BlockEugenia extends BlockTallPlant {
	public BlockEugenia(String name, boolean top) {
		super(name, top);
	}

	@Override
	protected Block topHalf() {
		return ZAWABlocks.EUGENIA_TOP;
	}

	@Override
	protected Block bottomHalf() {
		return ZAWABlocks.EUGENIA_BOTTOM;
	}
}
