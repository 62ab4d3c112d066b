// Stand-in for Minecraft's BlockDoor: a lower and an upper half; the lower half keeps the facing and
// whether the door is open, the upper half the hinge side. Iron doors do not open by hand.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockDoor extends Block {
    public static final PropertyDirection FACING = BlockHorizontal.FACING;
    public static final PropertyBool OPEN = PropertyBool.create("open");
    public static final PropertyEnum<EnumHingePosition> HINGE = PropertyEnum.create("hinge", EnumHingePosition.class);
    public static final PropertyBool POWERED = PropertyBool.create("powered");
    public static final PropertyEnum<EnumDoorHalf> HALF = PropertyEnum.create("half", EnumDoorHalf.class);
    protected static final AxisAlignedBB SOUTH_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 0.1875D);
    protected static final AxisAlignedBB NORTH_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.8125D, 1.0D, 1.0D, 1.0D);
    protected static final AxisAlignedBB WEST_AABB = new AxisAlignedBB(0.8125D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    protected static final AxisAlignedBB EAST_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.1875D, 1.0D, 1.0D);

    protected BlockDoor(Material materialIn) {
        super(materialIn);
        setDefaultState(blockState.getBaseState().withProperty(FACING, EnumFacing.NORTH).withProperty(OPEN, false)
                .withProperty(HINGE, EnumHingePosition.LEFT).withProperty(POWERED, false).withProperty(HALF, EnumDoorHalf.LOWER));
    }

    @Override
    public AxisAlignedBB getBoundingBox(IBlockState state, IBlockAccess source, BlockPos pos) {
        state = state.getActualState(source, pos);
        boolean closed = !state.getValue(OPEN);
        boolean right = state.getValue(HINGE) == EnumHingePosition.RIGHT;
        switch (state.getValue(FACING)) {
            case SOUTH:
                return closed ? SOUTH_AABB : (right ? EAST_AABB : WEST_AABB);
            case WEST:
                return closed ? WEST_AABB : (right ? SOUTH_AABB : NORTH_AABB);
            case NORTH:
                return closed ? NORTH_AABB : (right ? WEST_AABB : EAST_AABB);
            case EAST:
            default:
                return closed ? EAST_AABB : (right ? NORTH_AABB : SOUTH_AABB);
        }
    }

    @Override
    public boolean isFullCube(IBlockState state) {
        return false;
    }

    @Override
    public boolean onBlockActivated(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (blockMaterial == Material.IRON)
            return false;
        BlockPos lower = state.getValue(HALF) == EnumDoorHalf.LOWER ? pos : pos.down();
        IBlockState lowerState = pos.equals(lower) ? state : worldIn.getBlockState(lower);
        if (lowerState.getBlock() != this)
            return false;
        // Minecraft also plays the open or close sound and marks the blocks for re-rendering, both
        // here and in toggleDoor. This stub only sets the state.
        worldIn.setBlockState(lower, lowerState.cycleProperty(OPEN), 10);
        return true;
    }

    public void toggleDoor(World worldIn, BlockPos pos, boolean open) {
        IBlockState state = worldIn.getBlockState(pos);
        if (state.getBlock() != this)
            return;
        BlockPos lower = state.getValue(HALF) == EnumDoorHalf.LOWER ? pos : pos.down();
        IBlockState lowerState = pos.equals(lower) ? state : worldIn.getBlockState(lower);
        if (lowerState.getBlock() == this && lowerState.getValue(OPEN) != open)
            worldIn.setBlockState(lower, lowerState.withProperty(OPEN, open), 10);
    }

    /** A half whose other half is gone goes too; the lower half also needs ground. */
    @Override
    public void neighborChanged(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        // Unlike Minecraft, redstone is never read here, so POWERED and OPEN do not follow power.
        // The ground test also uses solid material rather than a solid top face.
        if (state.getValue(HALF) == EnumDoorHalf.UPPER) {
            if (worldIn.getBlockState(pos.down()).getBlock() != this)
                worldIn.setBlockToAir(pos);
        } else if (worldIn.getBlockState(pos.up()).getBlock() != this || !worldIn.getBlockState(pos.down()).getMaterial().isSolid()) {
            worldIn.setBlockToAir(pos);
            if (worldIn.getBlockState(pos.up()).getBlock() == this)
                worldIn.setBlockToAir(pos.up());
            // getItemDropped is not overridden, so this drops Item.getItemFromBlock(this), whereas
            // Minecraft's door drops its door item from the lower half.
            dropBlockAsItem(worldIn, pos, state, 0);
        }
    }

    @Override
    public IBlockState getActualState(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        if (state.getValue(HALF) == EnumDoorHalf.LOWER) {
            IBlockState upper = worldIn.getBlockState(pos.up());
            if (upper.getBlock() == this)
                state = state.withProperty(HINGE, upper.getValue(HINGE)).withProperty(POWERED, upper.getValue(POWERED));
        } else {
            IBlockState lower = worldIn.getBlockState(pos.down());
            if (lower.getBlock() == this)
                state = state.withProperty(FACING, lower.getValue(FACING)).withProperty(OPEN, lower.getValue(OPEN));
        }
        return state;
    }

    @Override
    public IBlockState getStateFromMeta(int meta) {
        if ((meta & 8) > 0)
            return getDefaultState().withProperty(HALF, EnumDoorHalf.UPPER)
                    .withProperty(HINGE, (meta & 1) > 0 ? EnumHingePosition.RIGHT : EnumHingePosition.LEFT)
                    .withProperty(POWERED, (meta & 2) > 0);
        // Facing is stored as the plain horizontal index. Minecraft turns it a quarter turn
        // (rotateYCCW when reading, rotateY when writing), so the same meta gives a different
        // facing than in Minecraft.
        return getDefaultState().withProperty(HALF, EnumDoorHalf.LOWER)
                .withProperty(FACING, EnumFacing.getHorizontal(meta & 3)).withProperty(OPEN, (meta & 4) > 0);
    }

    @Override
    public int getMetaFromState(IBlockState state) {
        if (state.getValue(HALF) == EnumDoorHalf.UPPER)
            return 8 | (state.getValue(HINGE) == EnumHingePosition.RIGHT ? 1 : 0) | (state.getValue(POWERED) ? 2 : 0);
        return state.getValue(FACING).getHorizontalIndex() | (state.getValue(OPEN) ? 4 : 0);
    }

    @Override
    protected BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, HALF, FACING, OPEN, HINGE, POWERED);
    }

    public enum EnumDoorHalf {
        UPPER, LOWER
    }

    public enum EnumHingePosition {
        LEFT, RIGHT
    }
}
