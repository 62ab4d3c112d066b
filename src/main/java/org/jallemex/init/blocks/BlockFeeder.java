/*
 * Pairs a wooden barrel with a TileEntityFeeder made for each placed block; using it with a held
 * stack passes that stack to the tile entity's addFood on the server, and both sides report the
 * use as handled.
 */
package org.jallemex.init.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.ZAWAMain;
import org.jallemex.init.ZAWABlocks;
import org.jallemex.init.blocks.te.TileEntityFeeder;

/**
 * A feeder barrel. A player puts the held stack in by using it on the barrel (creative players
 * keep theirs); animals then eat from it through UsableHandler's feeder entry.
 */
public class BlockFeeder extends BlockContainer {

	public BlockFeeder(String name) {
		// The material is fixed, so every feeder, the underwater one included, is wood.
		super(Material.WOOD);
		this.setRegistryName(ZAWAMain.MODID, name);
		this.setUnlocalizedName(name);
		this.setCreativeTab(ZAWAMain.zawaTabDecor);
		ZAWABlocks.BLOCKS.add(this);
	}

	@Override
	public TileEntity createNewTileEntity(World worldIn, int meta) {
		return new TileEntityFeeder();
	}

	@Override
	public boolean onBlockActivated(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack held = playerIn.getHeldItem(hand);
		TileEntity te = worldIn.getTileEntity(pos);
		// An empty hand, or no feeder tile entity here, returns false so the use falls through to
		// normal item handling.
		if (held.isEmpty() || !(te instanceof TileEntityFeeder)) {
			return false;
		}
		// Only the server adds food; the client still returns true so the hand swings. Creative
		// players pass a copy, so their held stack is untouched whatever addFood does with it.
		if (!worldIn.isRemote) {
			((TileEntityFeeder) te).addFood(playerIn.capabilities.isCreativeMode ? held.copy() : held);
		}
		return true;
	}

	@Override
	public boolean isFullCube(IBlockState state) {
		return false;
	}
}
