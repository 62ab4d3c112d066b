// Stand-in for Minecraft's ItemBlock: the item of a block, which places that block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block block;

    public ItemBlock(Block block) {
        this.block = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    @Override
    public String getUnlocalizedName() {
        return block.getUnlocalizedName();
    }

    /** Places the block in the clicked one when it can be replaced, else on the clicked face. */
    @Override
    public EnumActionResult onItemUse(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!worldIn.getBlockState(pos).getBlock().isReplaceable(worldIn, pos))
            pos = pos.offset(facing);
        ItemStack stack = player.getHeldItem(hand);
        if (stack.isEmpty() || !player.canPlayerEdit(pos, facing, stack)
                || !worldIn.getBlockState(pos).getBlock().isReplaceable(worldIn, pos) || !block.canPlaceBlockAt(worldIn, pos))
            return EnumActionResult.FAIL;
        // Metadata is always 0 here, ignoring the stack's damage that Minecraft passes to pick the
        // placed variant; no place sound plays either.
        IBlockState state = block.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, 0, player, hand);
        if (worldIn.setBlockState(pos, state, 11)) {
            block.onBlockPlacedBy(worldIn, pos, state, player, stack);
            stack.shrink(1);
        }
        return EnumActionResult.SUCCESS;
    }
}
