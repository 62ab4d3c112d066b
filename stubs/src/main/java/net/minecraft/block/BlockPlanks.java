// Stand-in for Minecraft's planks block.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockPlanks extends Block {
    public BlockPlanks() {
        super(Material.WOOD);
    }
}
