// Stand-in for Minecraft's BlockLiquid: water that entities pass through (it does not flow here).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlockLiquid extends Block {
    public BlockLiquid(Material materialIn) {
        super(materialIn);
    }

    @Override
    public boolean isFullCube(IBlockState state) {
        return false;
    }
}
