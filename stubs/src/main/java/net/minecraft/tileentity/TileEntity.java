// Stand-in for Minecraft's TileEntity: data kept at one block position of a world.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    protected World world;
    protected BlockPos pos = BlockPos.ORIGIN;
    protected Block blockType;
    private NBTTagCompound customTileData;

    public World getWorld() {
        return world;
    }

    public void setWorld(World worldIn) {
        world = worldIn;
    }

    public BlockPos getPos() {
        return pos;
    }

    public void setPos(BlockPos posIn) {
        pos = posIn;
    }

    /** The block at this tile entity's position, looked up once and kept. */
    @Nullable
    public Block getBlockType() {
        if (blockType == null && world != null)
            blockType = world.getBlockState(pos).getBlock();
        return blockType;
    }

    /** Forgets the kept block, so the next getBlockType looks again. */
    public void updateContainingBlockInfo() {
        blockType = null;
    }

    /** Tells the world this tile entity's data changed; the stand-in world keeps no save to mark. */
    public void markDirty() {
    }

    /** Forge's extra data of this tile entity. */
    public NBTTagCompound getTileData() {
        if (customTileData == null)
            customTileData = new NBTTagCompound();
        return customTileData;
    }
}
