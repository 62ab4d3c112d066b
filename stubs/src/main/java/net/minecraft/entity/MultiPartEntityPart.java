// Stand-in for Minecraft's MultiPartEntityPart: a part that passes damage to its parent.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;

/**
 * Unlike Minecraft's class, this stub lacks the isEntityEqual override that treats the part as its
 * parent.
 */
public class MultiPartEntityPart extends Entity {
    public final IEntityMultiPart parent;
    public final String partName;

    public MultiPartEntityPart(IEntityMultiPart parent, String partName, float width, float height) {
        super(parent.getWorld());
        setSize(width, height);
        this.parent = parent;
        this.partName = partName;
    }

    @Override
    protected void entityInit() {
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound compound) {
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound compound) {
    }

    @Override
    public boolean canBeCollidedWith() {
        return true;
    }

    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        return !isEntityInvulnerable(source) && parent.attackEntityFromPart(this, source, amount);
    }
}
