// Stand-in for Minecraft's vanilla block table: the blocks the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockCauldron;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block AIR = block("air", new BlockAir());
    public static final Block GRASS = block("grass", new Block(Material.GRASS));
    public static final Block DIRT = block("dirt", new Block(Material.GROUND));
    public static final Block SAND = block("sand", new Block(Material.SAND));
    public static final Block FLOWING_WATER = block("flowing_water", new BlockLiquid(Material.WATER));
    public static final Block WATER = block("water", new BlockLiquid(Material.WATER));
    public static final BlockLeaves LEAVES = block("leaves", new BlockLeaves());
    public static final Block MELON_BLOCK = block("melon_block", new Block(Material.GOURD));
    public static final BlockCauldron CAULDRON = block("cauldron", new BlockCauldron());

    /**
     * This only names the block; Minecraft's table instead fetches each block from the block
     * registry.
     */
    private static <T extends Block> T block(String name, T block) {
        block.setRegistryName("minecraft", name);
        return block;
    }
}
