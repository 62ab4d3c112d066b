// Stand-in for Minecraft's EntityAgeable: a negative age is a child that grows up at 0; a positive
// age counts down the wait before breeding again.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    private static final DataParameter<Boolean> BABY = EntityDataManager.createKey(EntityAgeable.class, DataSerializers.BOOLEAN);
    protected int growingAge;

    public EntityAgeable(World world) {
        super(world);
    }

    public abstract EntityAgeable createChild(EntityAgeable ageable);

    @Override
    protected void entityInit() {
        super.entityInit();
        dataManager.register(BABY, false);
    }

    public int getGrowingAge() {
        return world.isRemote ? (dataManager.get(BABY) ? -1 : 1) : growingAge;
    }

    public void setGrowingAge(int age) {
        dataManager.set(BABY, age < 0);
        growingAge = age;
    }

    /**
     * The forced flag is ignored here; the game uses it to track forced growth.
     */
    public void ageUp(int seconds, boolean forced) {
        int age = getGrowingAge();
        age += seconds * 20;
        if (age > 0 && getGrowingAge() < 0)
            age = 0;
        setGrowingAge(age);
    }

    @Override
    public boolean isChild() {
        return getGrowingAge() < 0;
    }

    @Override
    public void onLivingUpdate() {
        super.onLivingUpdate();
        if (!world.isRemote) {
            int age = getGrowingAge();
            if (age < 0)
                setGrowingAge(age + 1);
            else if (age > 0)
                setGrowingAge(age - 1);
        }
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound compound) {
        super.writeEntityToNBT(compound);
        // The game also saves ForcedAge beside Age.
        compound.setInteger("Age", getGrowingAge());
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound compound) {
        super.readEntityFromNBT(compound);
        setGrowingAge(compound.getInteger("Age"));
    }
}
