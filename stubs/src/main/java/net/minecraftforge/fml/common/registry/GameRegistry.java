// Stand-in for Forge's GameRegistry: tile entity names, and the world generators it keeps and runs for each chunk.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class GameRegistry {
    /** Tile entity classes by registry name, as saved with their blocks. */
    public static final java.util.Map<net.minecraft.util.ResourceLocation, Class<? extends net.minecraft.tileentity.TileEntity>> TILE_ENTITIES = new java.util.LinkedHashMap<>();
    private static final List<IWorldGenerator> worldGenerators = new ArrayList<>();
    private static final List<Integer> worldGeneratorWeights = new ArrayList<>();

    public static void registerTileEntity(Class<? extends net.minecraft.tileentity.TileEntity> clazz, net.minecraft.util.ResourceLocation key) {
        if (TILE_ENTITIES.put(key, clazz) != null)
            throw new IllegalArgumentException("Tile entity " + key + " registered twice");
    }

    /** Generators run in order of weight, lightest first. */
    public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
        int i = 0;
        while (i < worldGeneratorWeights.size() && worldGeneratorWeights.get(i) <= modGenerationWeight)
            i++;
        worldGenerators.add(i, generator);
        worldGeneratorWeights.add(i, modGenerationWeight);
    }

    /**
     * Populates one chunk: every registered generator runs with the same chunk seed. The stand-in
     * world keeps no seed, so its rand gives one.
     */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        long worldSeed = world.rand.nextLong();
        Random fmlRandom = new Random(worldSeed);
        long xSeed = fmlRandom.nextLong() >> 3;
        long zSeed = fmlRandom.nextLong() >> 3;
        long chunkSeed = (xSeed * chunkX + zSeed * chunkZ) ^ worldSeed;
        for (IWorldGenerator generator : worldGenerators) {
            fmlRandom.setSeed(chunkSeed);
            generator.generate(fmlRandom, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }
}
