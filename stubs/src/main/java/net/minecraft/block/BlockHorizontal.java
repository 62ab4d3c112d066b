// Stand-in for Minecraft's BlockHorizontal: a block that faces one of the four horizontal directions.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;

public abstract class BlockHorizontal extends Block {
    public static final PropertyDirection FACING = PropertyDirection.create("facing",
            Arrays.asList(EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST));

    protected BlockHorizontal(Material materialIn) {
        super(materialIn);
    }
}
