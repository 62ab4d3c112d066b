// Stand-in for Minecraft's IChunkGenerator: passed to world generators; the stand-in world has none.
package net.minecraft.world.gen;

public interface IChunkGenerator {
}
