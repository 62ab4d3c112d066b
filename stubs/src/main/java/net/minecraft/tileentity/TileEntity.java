// Stand-in for Minecraft's TileEntity: data kept at one block position of a world.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    protected World world;
    protected BlockPos pos = BlockPos.ORIGIN;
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

    /** Forgets the kept block; the stand-in keeps none. */
    public void updateContainingBlockInfo() {
    }

    /** Tells the world this tile entity's data changed; the stand-in world keeps no save to mark. */
    public void markDirty() {
    }

    /** Loads what writeToNBT saved: the position and Forge's extra data. */
    public void readFromNBT(NBTTagCompound compound) {
        pos = new BlockPos(compound.getInteger("x"), compound.getInteger("y"), compound.getInteger("z"));
        if (compound.hasKey("ForgeData"))
            customTileData = compound.getCompoundTag("ForgeData");
    }

    /** Saves the position and Forge's extra data into the compound and returns it. */
    public NBTTagCompound writeToNBT(NBTTagCompound compound) {
        compound.setInteger("x", pos.getX());
        compound.setInteger("y", pos.getY());
        compound.setInteger("z", pos.getZ());
        if (customTileData != null)
            compound.setTag("ForgeData", customTileData);
        return compound;
    }

    /** Forge's extra data of this tile entity. */
    public NBTTagCompound getTileData() {
        if (customTileData == null)
            customTileData = new NBTTagCompound();
        return customTileData;
    }
}
