// Stand-in for Minecraft's log block.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockLog extends Block {
    public BlockLog() {
        super(Material.WOOD);
    }
}
