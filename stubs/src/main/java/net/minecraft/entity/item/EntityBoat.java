// Stand-in for Minecraft's boat: a rideable entity that floats; hits wear it down until it breaks.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityBoat extends Entity {
    private float damageTaken;

    public EntityBoat(World world) {
        super(world);
        setSize(1.375F, 0.5625F);
    }

    @Override
    protected void entityInit() {
    }

    @Override
    public boolean canBeCollidedWith() {
        return !isDead;
    }

    /** Each hit adds ten times its damage; past 40 the boat breaks. */
    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (!world.isRemote && !isDead) {
            damageTaken += amount * 10.0F;
            if (damageTaken > 40.0F)
                setDead();
        }
        return true;
    }

    /** The damage wears off by one a tick. */
    @Override
    public void onUpdate() {
        super.onUpdate();
        if (damageTaken > 0.0F)
            damageTaken--;
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound compound) {
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound compound) {
    }
}
