package org.jallemex.init.blocks;

import net.minecraft.block.state.IBlockState;

import org.jallemex.ZAWAMain;

/**
 * Kelp: a sea plant that grows on a block in ZAWAMain.GROWABLE or on more kelp, so it stacks into
 * tall stalks.
 */
public class BlockKelp extends BlockUnderwater {

	public BlockKelp(String name) {
		super(name);
	}

	@Override
	protected boolean canSustainBush(IBlockState state) {
		return ZAWAMain.GROWABLE.contains(state.getBlock()) || state.getBlock() == this;
	}
}
