package org.jallemex.init.blocks;

import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;

import org.jallemex.ZAWAMain;
import org.jallemex.init.ZAWABlocks;

/**
 * A bamboo stalk; stalks stack on the same bamboo. Living bamboo grows from a block in
 * ZAWAMain.GROWABLE; dried bamboo (living false) stands on any solid block.
 */
public class BlockBamboo extends BlockBush {
	private final boolean living;

	public BlockBamboo(String name, boolean living) {
		super();
		this.living = living;
		this.setRegistryName(ZAWAMain.MODID, name);
		this.setUnlocalizedName(name);
		this.setCreativeTab(ZAWAMain.zawaTabPlants);
		ZAWABlocks.BLOCKS.add(this);
	}

	@Override
	protected boolean canSustainBush(IBlockState state) {
		if (state.getBlock() == this) {
			return true;
		}
		return this.living ? ZAWAMain.GROWABLE.contains(state.getBlock()) : state.getMaterial().isSolid();
	}
}
