/*
 * Sets up water-material bushes: construction registers each with a chosen sound, placement needs
 * water already in the space plus BlockBush's own check, and support comes only from blocks in
 * ZAWAMain.GROWABLE. BlockKelp widens that support to more kelp.
 */
package org.jallemex.init.blocks;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.ZAWAMain;
import org.jallemex.init.ZAWABlocks;

/**
 * A sea plant or coral. It is placed in water, on a block in ZAWAMain.GROWABLE, and counts as
 * water itself.
 */
public class BlockUnderwater extends BlockBush {

	public BlockUnderwater(String name) {
		// The one-argument form, used by kelp, gives the plant sound.
		this(name, SoundType.PLANT);
	}

	public BlockUnderwater(String name, SoundType sound) {
		super(Material.WATER);
		this.setRegistryName(ZAWAMain.MODID, name);
		this.setUnlocalizedName(name);
		this.setCreativeTab(ZAWAMain.zawaTabPlants);
		this.setSoundType(sound);
		ZAWABlocks.BLOCKS.add(this);
	}

	@Override
	public boolean canPlaceBlockAt(World worldIn, BlockPos pos) {
		// A dry space fails here even above a growable block; with water present, the parent's
		// check must still pass.
		return worldIn.getBlockState(pos).getMaterial() == Material.WATER && super.canPlaceBlockAt(worldIn, pos);
	}

	@Override
	protected boolean canSustainBush(IBlockState state) {
		return ZAWAMain.GROWABLE.contains(state.getBlock());
	}
}
