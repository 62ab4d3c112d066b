// Stand-in for Minecraft's dropped item entity: it holds a stack and falls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack item = ItemStack.EMPTY;

    public EntityItem(World world) {
        super(world);
        setSize(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world);
        setPosition(x, y, z);
        item = stack;
    }

    public ItemStack getItem() {
        return item;
    }

    @Override
    protected void entityInit() {
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (item.isEmpty()) {
            setDead();
            return;
        }
        // Minecraft also despawns the item after 6000 ticks, adds ground friction and merges
        // stacks; this stub only falls with 0.98 drag.
        motionY -= 0.04D;
        move(MoverType.SELF, motionX, motionY, motionZ);
        motionX *= 0.98D;
        motionY *= 0.98D;
        motionZ *= 0.98D;
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound compound) {
        item = new ItemStack(compound.getCompoundTag("Item"));
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound compound) {
        compound.setTag("Item", item.writeToNBT(new NBTTagCompound()));
    }
}
