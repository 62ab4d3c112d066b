/*
 * Grows kelp on a water floor. The first spot is the block above the ground in pos's column. It
 * needs water there and two above, a non-air block above, and GROWABLE or kelp below. If it
 * passes, one kelp is placed, then nine random spots within 4 blocks on X and Z are tried. Each
 * spot that passes the looser test gets a column of random height. generate always returns false.
 */
package org.jallemex.world.struct;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

import org.jallemex.ZAWAMain;
import org.jallemex.configuration.ZAWAConfig;
import org.jallemex.init.ZAWABlocks;
import org.jallemex.world.ZAWAWorldGenerator;

public class WorldGenKelp extends WorldGenerator {

	@Override
	public boolean generate(World worldIn, Random rand, BlockPos pos) {
		// Generation only continues when that spot is at or above pos.getY().
		int y = 1 + ZAWAWorldGenerator.getGroundFromAbove(worldIn, pos.getX(), pos.getZ());
		if(y >= pos.getY()) {
			BlockPos kelpPos = new BlockPos(pos.getX(), y, pos.getZ());
			Block toReplace = worldIn.getBlockState(kelpPos).getBlock();
			Block below = worldIn.getBlockState(kelpPos.add(0, -1, 0)).getBlock();
			Block above = worldIn.getBlockState(kelpPos.add(0, 1, 0)).getBlock();
			if(toReplace == Blocks.WATER &&
					worldIn.getBlockState(kelpPos.add(0, 2, 0)).getBlock() == Blocks.WATER &&
						isValid(below) && noAir(above)) {
				// Flag 2 sends the change to clients.
				worldIn.setBlockState(kelpPos, ZAWABlocks.KELP.getDefaultState(), 2);
				// Nine tries; each X and Z offset is 0 with chance 1/5 and each of ±1 to ±4 with
				// 1/10.
				for(int i = 0; i < 9; i++) {
					int newX = rand.nextInt(5);
					int newZ = rand.nextInt(5);
					newX = rand.nextBoolean() ? newX * -1 : newX;
					newZ = rand.nextBoolean() ? newZ * -1 : newZ;
					BlockPos secKelpPos = new BlockPos(pos.getX() + newX,
							(1 +ZAWAWorldGenerator.getGroundFromAbove(worldIn, pos.getX() + newX, pos.getZ() + newZ)),
							pos.getZ() + newZ);
					BlockPos ground = secKelpPos.add(0, -1, 0);
					BlockPos upOne = secKelpPos.add(0, 1, 0);
					// Scattered spots check only for water at the spot and valid ground, not the
					// block two above.
					if(worldIn.getBlockState(secKelpPos).getBlock() == Blocks.WATER && isValid(worldIn.getBlockState(ground).getBlock())) {
						// The height is drawn once, 1 to kelpMax; kelpMax must be positive or nextInt
						// throws.
						int height = rand.nextInt(ZAWAConfig.serverOptions.kelpMax) + 1;
						for(int layer = 0; layer < height; layer++) {
							// Each layer is placed when the block above it isn't air; the block
							// being replaced isn't checked.
							if(noAir(worldIn.getBlockState(upOne.add(0, layer, 0)).getBlock())) {
								worldIn.setBlockState(secKelpPos.add(0, layer, 0), ZAWABlocks.KELP.getDefaultState(), 2);
							}
						}
					}
				}
			}
		}
		// This returns false even after placing kelp.
		return false;
	}

	private boolean isValid(Block block) {
		// Kelp counts as valid ground, so new kelp can stand on existing kelp.
		return ZAWAMain.GROWABLE.contains(block) || block == ZAWABlocks.KELP;
	}
	
	private boolean noAir(Block block) {
		return block != Blocks.AIR;
	}

}
