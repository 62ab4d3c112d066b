// Stand-in for Minecraft's vanilla block table: the blocks the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block AIR = block("air", Material.AIR);
    public static final Block GRASS = block("grass", Material.GRASS);
    public static final Block DIRT = block("dirt", Material.GROUND);
    public static final Block SAND = block("sand", Material.SAND);
    public static final Block WATER = block("water", Material.WATER);

    private static Block block(String name, Material material) {
        return new Block(material).setRegistryName("minecraft", name);
    }
}
