// Stand-in for Minecraft's BlockPane: a thin upright post that joins panes and full blocks beside it.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockPane extends Block {
    public static final PropertyBool NORTH = PropertyBool.create("north");
    public static final PropertyBool EAST = PropertyBool.create("east");
    public static final PropertyBool SOUTH = PropertyBool.create("south");
    public static final PropertyBool WEST = PropertyBool.create("west");

    /**
     * The canDrop argument is ignored here, while Minecraft's pane keeps it and drops no item when
     * it is false.
     */
    protected BlockPane(Material materialIn, boolean canDrop) {
        super(materialIn);
        setDefaultState(blockState.getBaseState().withProperty(NORTH, false).withProperty(EAST, false)
                .withProperty(SOUTH, false).withProperty(WEST, false));
    }

    @Override
    public AxisAlignedBB getBoundingBox(IBlockState state, IBlockAccess source, BlockPos pos) {
        state = getActualState(state, source, pos);
        return new AxisAlignedBB(state.getValue(WEST) ? 0.0D : 0.4375D, 0.0D, state.getValue(NORTH) ? 0.0D : 0.4375D,
                state.getValue(EAST) ? 1.0D : 0.5625D, 1.0D, state.getValue(SOUTH) ? 1.0D : 0.5625D);
    }

    @Override
    public IBlockState getActualState(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return state.withProperty(NORTH, attachesTo(worldIn, pos.north(), EnumFacing.SOUTH))
                .withProperty(SOUTH, attachesTo(worldIn, pos.south(), EnumFacing.NORTH))
                .withProperty(WEST, attachesTo(worldIn, pos.west(), EnumFacing.EAST))
                .withProperty(EAST, attachesTo(worldIn, pos.east(), EnumFacing.WEST));
    }

    /** Panes join other panes and full cubes. */
    public boolean attachesTo(IBlockAccess world, BlockPos pos, EnumFacing facing) {
        // The facing argument is unused here; Minecraft's pane instead asks for the shape of the
        // neighbour's face toward it and excepts some blocks.
        IBlockState state = world.getBlockState(pos);
        return state.getBlock() instanceof BlockPane || state.isFullCube() && state.getMaterial().isSolid();
    }

    @Override
    public boolean isFullCube(IBlockState state) {
        return false;
    }

    @Override
    public int getMetaFromState(IBlockState state) {
        return 0;
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, NORTH, EAST, WEST, SOUTH);
    }
}
