/*
 * Builds flat test worlds, lets the mod populate their chunks and checks which of its blocks
 * appear and where. chunk lays a 16 by 16 floor at y 50 with optional water above it,
 * populateChunk runs generation, and generated scans a fixed box and lists each block of
 * ZAWABlocks.BLOCKS as name@x,y,z. The first test splits those strings back into coordinates. Each
 * test calls Start.mod() before building a world, and the config test restores and reloads the
 * world-generation file in a finally block.
 */
package org.jallemex.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;

import org.jallemex.Start;
import org.jallemex.configuration.ZAWAWorldConfig;
import org.jallemex.init.ZAWABlocks;
import org.jallemex.init.blocks.ZAWABlockFlower;
import org.junit.jupiter.api.Test;

class WorldGenTest {
    /**
     * The path is relative to the working directory. The config test reads this file before its
     * try block, so if the file is missing that test fails and restores nothing.
     */
    static final File CONFIG = new File("config/ZooAndWildAnimalsRebuilt1.12.2-2.1.0/WorldGeneration.cfg");

    /** Chunk (chunkX, 0) filled with a column of each x and z: floor at y 50, then depth water, or grass when depth is 0. */
    static void chunk(World world, int chunkX, Block floor, int depth) {
        // Columns cover x from chunkX*16 to chunkX*16+15 and z from 0 to 15, so chunkX 1 gives x
        // 16 to 31.
        for (int x = chunkX * 16; x < chunkX * 16 + 16; x++)
            for (int z = 0; z < 16; z++) {
                world.setBlockState(new BlockPos(x, 50, z), floor.getDefaultState());
                // Water fills y 51 to 50+depth, so depth 9 fills y 51 to 59. With depth 0 the loop
                // is skipped and the floor is left bare.
                for (int y = 51; y <= 50 + depth; y++)
                    world.setBlockState(new BlockPos(x, y, z), Blocks.WATER.getDefaultState());
            }
    }

    /** The mod's blocks in the area the chunks 0 to 2 and their borders cover, as "name@x,y,z". */
    static List<String> generated(World world) {
        List<String> found = new ArrayList<>();
        // Chunks 0 to 2 span x 0 to 47 and z 0 to 15. The box reaches 8 blocks past each of those
        // edges and covers y 40 to 69, so blocks placed beside a chunk are found too.
        for (int x = -8; x < 56; x++)
            for (int z = -8; z < 24; z++)
                for (int y = 40; y < 70; y++) {
                    Block block = world.getBlockState(new BlockPos(x, y, z)).getBlock();
                    if (ZAWABlocks.BLOCKS.contains(block))
                        found.add(block.getRegistryName().getResourcePath() + "@" + x + "," + y + "," + z);
                }
        return found;
    }

    @Test
    void populatingAChunkPlacesKelpAndSeaGrassUnderWaterAndFlowersOnGrass() throws Exception {
        Start.mod();
        World world = new World(false);
        chunk(world, 0, Blocks.DIRT, 9);
        chunk(world, 1, Blocks.GRASS, 0);
        world.populateChunk(0, 0);
        world.populateChunk(1, 0);
        List<String> found = generated(world);
        boolean kelp = false, seaGrass = false, flower = false;
        for (String s : found) {
            String[] at = s.split("[@,]");
            int x = Integer.parseInt(at[1]), y = Integer.parseInt(at[2]);
            Block block = world.getBlockState(new BlockPos(x, y, Integer.parseInt(at[3]))).getBlock();
            if (block instanceof ZAWABlockFlower) {
                flower = true;
                // Flowers may stand only on the grass chunk, directly on its floor.
                assertTrue(x >= 16 && y == 51, s);
            } else {
                kelp |= block == ZAWABlocks.KELP;
                seaGrass |= block == ZAWABlocks.SEA_GRASS || block == ZAWABlocks.AMAZON_SWORD;
                // Water plants must stay in chunk 0 between y 51 and 58, below the top water layer
                // at 59. Only kelp may sit higher than the first layer above the floor.
                assertTrue(x < 16 && y > 50 && y < 59 && (block == ZAWABlocks.KELP || y == 51), s);
            }
        }
        assertTrue(kelp && seaGrass && flower, found.toString());
    }

    @Test
    void nothingGrowsInShallowWaterOnSandOrOnBareDirt() throws Exception {
        Start.mod();
        World world = new World(false);
        // Shallow water over dirt, deep water over sand and dry dirt must all leave the whole box
        // empty.
        chunk(world, 0, Blocks.DIRT, 2);
        chunk(world, 1, Blocks.SAND, 9);
        chunk(world, 2, Blocks.DIRT, 0);
        for (int x = 0; x < 3; x++)
            world.populateChunk(x, 0);
        assertEquals(new ArrayList<String>(), generated(world));
    }

    @Test
    void placesNothingTheConfigTurnsOff() throws Exception {
        Start.mod();
        String saved = new String(Files.readAllBytes(CONFIG.toPath()), StandardCharsets.UTF_8);
        try {
            // Replaces the whole file with just the kelp and wild celery switches, both set to
            // off, and ZAWAWorldConfig.init below reads it again.
            Files.write(CONFIG.toPath(), ("\"Can Kelp be generated\" {\n    B:WorldGen=false\n}\n"
                    + "\"Can Wild Celery be generated\" {\n    B:WorldGen=false\n}\n").getBytes(StandardCharsets.UTF_8));
            ZAWAWorldConfig.init(new FMLPostInitializationEvent());
            World world = new World(false);
            chunk(world, 0, Blocks.DIRT, 9);
            chunk(world, 1, Blocks.GRASS, 0);
            for (int i = 0; i < 20; i++) {
                world.populateChunk(0, 0);
                world.populateChunk(1, 0);
            }
            String found = generated(world).toString();
            assertFalse(found.contains("kelp") || found.contains("wild_celery"), found);
            // Plants that are not switched off must still appear.
            assertTrue(found.contains("sea_grass") && found.contains("bromeliad"), found);
        } finally {
            Files.write(CONFIG.toPath(), saved.getBytes(StandardCharsets.UTF_8));
            ZAWAWorldConfig.init(new FMLPostInitializationEvent());
        }
    }
}
