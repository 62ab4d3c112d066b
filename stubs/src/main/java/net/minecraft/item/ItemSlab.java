// Stand-in for Minecraft's ItemSlab: the item of a half slab, which joins two halves into the double slab.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSlab extends ItemBlock {
    private final BlockSlab singleSlab;
    private final BlockSlab doubleSlab;

    public ItemSlab(Block block, BlockSlab singleSlab, BlockSlab doubleSlab) {
        super(block);
        this.singleSlab = singleSlab;
        this.doubleSlab = doubleSlab;
    }

    /**
     * Used on a half's open face (the top of a bottom half, the underside of a top half), or placed
     * into a space holding a half, it makes the double there; else it places a half.
     */
    @Override
    public EnumActionResult onItemUse(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.getHeldItem(hand);
        if (stack.isEmpty() || !player.canPlayerEdit(pos.offset(facing), facing, stack))
            return EnumActionResult.FAIL;
        IBlockState state = worldIn.getBlockState(pos);
        if (state.getBlock() == singleSlab && (facing == EnumFacing.UP && state.getValue(BlockSlab.HALF) == BlockSlab.EnumBlockHalf.BOTTOM
                || facing == EnumFacing.DOWN && state.getValue(BlockSlab.HALF) == BlockSlab.EnumBlockHalf.TOP))
            return join(worldIn, pos, stack);
        if (worldIn.getBlockState(pos.offset(facing)).getBlock() == singleSlab)
            return join(worldIn, pos.offset(facing), stack);
        return super.onItemUse(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }

    private EnumActionResult join(World worldIn, BlockPos pos, ItemStack stack) {
        if (worldIn.setBlockState(pos, doubleSlab.getDefaultState(), 11))
            stack.shrink(1);
        return EnumActionResult.SUCCESS;
    }
}
