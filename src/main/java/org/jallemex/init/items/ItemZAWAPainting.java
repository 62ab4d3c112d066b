package org.jallemex.init.items;

import net.minecraft.entity.EntityHanging;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.ZAWAMain;

/**
 * Item that hangs a painting on the side of the block it is used on. Nothing is hung on the top
 * or bottom of a block, or where the painting has no room.
 */
public abstract class ItemZAWAPainting extends ItemZAWA {
	public ItemZAWAPainting(String unloc) {
		super(unloc);
		this.setCreativeTab(ZAWAMain.zawaTabDecor);
	}

	/**
	 * The painting hanging in pos, the block space in front of the clicked side.
	 */
	public abstract EntityHanging createHangingEntity(World worldIn, BlockPos pos, EnumFacing clickedSide);

	@Override
	public EnumActionResult onItemUse(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack stack = player.getHeldItem(hand);
		BlockPos front = pos.offset(facing);
		if (facing == EnumFacing.UP || facing == EnumFacing.DOWN || !player.canPlayerEdit(front, facing, stack)) {
			return EnumActionResult.FAIL;
		}
		EntityHanging painting = this.createHangingEntity(worldIn, front, facing);
		if (painting != null && painting.onValidSurface()) {
			if (!worldIn.isRemote) {
				painting.playPlaceSound();
				worldIn.spawnEntity(painting);
			}
			if (!player.capabilities.isCreativeMode) {
				stack.shrink(1);
			}
		}
		return EnumActionResult.SUCCESS;
	}
}
