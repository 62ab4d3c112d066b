/*
 * Both ways of using the book hand its target to the proxy's openDataBook: the living entity it is
 * used on, or the block at the clicked position. Whether a page opens is left to the proxy; the
 * item reports every use as handled, on either side.
 */
package org.jallemex.init.items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.ZAWAMain;

/**
 * The data book: used on an animal or a block, it opens that one's page on the player's client.
 */
public class ItemDataBook extends ItemZAWA {
	public ItemDataBook(String unloc) {
		super(unloc);
		this.setCreativeTab(ZAWAMain.zawaTabItems);
	}

	@Override
	public boolean itemInteractionForEntity(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand) {
		ZAWAMain.proxy.openDataBook(playerIn, target);
		return true;
	}

	@Override
	public EnumActionResult onItemUse(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Only the Block is passed, not its state.
		ZAWAMain.proxy.openDataBook(player, worldIn.getBlockState(pos).getBlock());
		return EnumActionResult.SUCCESS;
	}
}
