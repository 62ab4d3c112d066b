package org.jallemex.init.blocks;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.jallemex.init.blocks.te.TileEntityUnderwaterFeeder;

/**
 * A feeder for water animals; it takes and holds food as the feeder barrel does.
 */
public class BlockUnderwaterFeeder extends BlockFeeder {

	public BlockUnderwaterFeeder(String name) {
		super(name);
	}

	@Override
	public TileEntity createNewTileEntity(World worldIn, int meta) {
		return new TileEntityUnderwaterFeeder();
	}
}
