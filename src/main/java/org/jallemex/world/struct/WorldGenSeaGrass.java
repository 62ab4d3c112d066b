/*
 * Places one sea grass or amazon sword on a water floor. It uses the same column search and checks
 * as the first kelp spot, but the block below must be in GROWABLE; kelp is not accepted. It
 * returns false whether or not anything was placed.
 */
package org.jallemex.world.struct;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import org.jallemex.ZAWAMain;
import org.jallemex.init.ZAWABlocks;
import org.jallemex.world.ZAWAWorldGenerator;

public class WorldGenSeaGrass extends WorldGenerator {

	@Override
	public boolean generate(World worldIn, Random rand, BlockPos pos) {
		int y = 1 + ZAWAWorldGenerator.getGroundFromAbove(worldIn, pos.getX(), pos.getZ());
		if(y >= pos.getY()) {
			BlockPos bushPos = new BlockPos(pos.getX(), y, pos.getZ());
			Block toReplace = worldIn.getBlockState(bushPos).getBlock();
			Block below = worldIn.getBlockState(bushPos.add(0, -1, 0)).getBlock();
			Block above = worldIn.getBlockState(bushPos.add(0, 1, 0)).getBlock();
			if(toReplace == Blocks.WATER &&
					worldIn.getBlockState(bushPos.add(0, 2, 0)).getBlock() == Blocks.WATER &&
						ZAWAMain.GROWABLE.contains(below) && above != Blocks.AIR) {
				// nextBoolean gives each plant an even chance; flag 2 sends the change to clients.
				worldIn.setBlockState(bushPos, rand.nextBoolean() ? ZAWABlocks.SEA_GRASS.getDefaultState() : ZAWABlocks.AMAZON_SWORD.getDefaultState(), 2);
			}
		}
		return false;
	}

}
