package org.jallemex.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

import org.jallemex.init.ZAWABlocks;
import org.jallemex.init.blocks.ZAWABlockFlower;
import org.jallemex.world.struct.WorldGenKelp;
import org.jallemex.world.struct.WorldGenSeaGrass;

/**
 * Places the mod's plants when a chunk is populated: kelp and sea grass on the floor under water,
 * and every flower block of the mod on grass. Entries the world generation config turns off are
 * skipped.
 */
public class ZAWAWorldGenerator implements IWorldGenerator {
	/** Filled by initList; ZAWAWorldConfig sets each entry's enabled flag from the config. */
	public static final List<GeneratedFlower> generations = new ArrayList<GeneratedFlower>();

	/** Top of the column scan in getGroundFromAbove. */
	private static final int TOP = 255;

	public static void initList() {
		generations.clear();
		generations.add(new GeneratedFlower("Kelp", new WorldGenKelp(), 2));
		generations.add(new GeneratedFlower("Sea Grass", new WorldGenSeaGrass(), 8));
		for(Block block : ZAWABlocks.BLOCKS) {
			if(block instanceof ZAWABlockFlower) {
				generations.add(new GeneratedFlower(describe(block), new WorldGenFlower(block), 1));
			}
		}
	}

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		for(GeneratedFlower flower : generations) {
			if(!flower.isEnabled()) continue;
			for(int i = 0; i < flower.triesPerChunk; i++) {
				int x = chunkX * 16 + random.nextInt(16);
				int z = chunkZ * 16 + random.nextInt(16);
				// y 1 is the lowest spot a plant may take: the generators place nothing below pos.
				flower.generator.generate(world, random, new BlockPos(x, 1, z));
			}
		}
	}

	/**
	 * The height of the highest block in the column that is neither air nor water, or -1 when the
	 * column holds none. Under water this is the floor, on land the surface.
	 */
	public static int getGroundFromAbove(World world, int x, int z) {
		for(int y = TOP; y >= 0; y--) {
			Block block = world.getBlockState(new BlockPos(x, y, z)).getBlock();
			if(block != Blocks.AIR && block != Blocks.WATER) {
				return y;
			}
		}
		return -1;
	}

	/** "wild_celery" becomes "Wild Celery". */
	private static String describe(Block block) {
		StringBuilder name = new StringBuilder();
		for(String word : block.getRegistryName().getResourcePath().split("_")) {
			if(word.isEmpty()) continue;
			if(name.length() > 0) name.append(' ');
			name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		}
		return name.toString();
	}

	/**
	 * Puts one flower on the surface of the column at pos, in air on a grass block.
	 */
	private static class WorldGenFlower extends WorldGenerator {
		private final Block flower;

		WorldGenFlower(Block flower) {
			this.flower = flower;
		}

		@Override
		public boolean generate(World worldIn, Random rand, BlockPos pos) {
			int y = 1 + getGroundFromAbove(worldIn, pos.getX(), pos.getZ());
			if(y < pos.getY()) return false;
			BlockPos flowerPos = new BlockPos(pos.getX(), y, pos.getZ());
			if(worldIn.getBlockState(flowerPos).getBlock() == Blocks.AIR &&
					worldIn.getBlockState(flowerPos.down()).getBlock() == Blocks.GRASS) {
				worldIn.setBlockState(flowerPos, flower.getDefaultState(), 2);
				return true;
			}
			return false;
		}
	}
}
