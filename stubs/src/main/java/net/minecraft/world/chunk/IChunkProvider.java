// Stand-in for Minecraft's IChunkProvider: passed to world generators; the stand-in world has none.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
