// Stand-in for Minecraft's IBlockState: one block with one value for each of its properties.
package net.minecraft.block.state;

import java.util.Collection;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Minecraft's IBlockState gets most of these from parent interfaces with many more methods; this
 * stub declares only these.
 */
public interface IBlockState {
    Collection<IProperty<?>> getPropertyKeys();

    <T extends Comparable<T>> T getValue(IProperty<T> property);

    <T extends Comparable<T>, V extends T> IBlockState withProperty(IProperty<T> property, V value);

    <T extends Comparable<T>> IBlockState cycleProperty(IProperty<T> property);

    Block getBlock();

    Material getMaterial();

    boolean isFullCube();

    int getLightValue(IBlockAccess world, BlockPos pos);

    IBlockState getActualState(IBlockAccess blockAccess, BlockPos pos);

    AxisAlignedBB getBoundingBox(IBlockAccess blockAccess, BlockPos pos);

    @Nullable
    AxisAlignedBB getCollisionBoundingBox(IBlockAccess worldIn, BlockPos pos);

    void neighborChanged(World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos);
}
