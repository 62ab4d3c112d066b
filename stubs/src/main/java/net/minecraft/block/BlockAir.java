// Stand-in for Minecraft's BlockAir: no shape, replaced by anything.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlockAir extends Block {
    public BlockAir() {
        super(Material.AIR);
    }

    @Override
    public boolean isFullCube(IBlockState state) {
        return false;
    }
}
