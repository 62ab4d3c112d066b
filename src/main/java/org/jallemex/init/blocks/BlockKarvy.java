/*
 * Supplies BlockTallPlant with the karvy pair; both halves return the same ZAWABlocks fields, so
 * each half checks its partner.
 */
package org.jallemex.init.blocks;

import net.minecraft.block.Block;

import org.jallemex.init.ZAWABlocks;

/**
 * One half of a two-block karvy.
 */
public class BlockKarvy extends BlockTallPlant {
	public BlockKarvy(String name, boolean top) {
		super(name, top);
	}

	@Override
	protected Block topHalf() {
		return ZAWABlocks.KARVY_TOP;
	}

	@Override
	protected Block bottomHalf() {
		return ZAWABlocks.KARVY_BOTTOM;
	}
}
