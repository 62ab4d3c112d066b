/*
 * An egg entity that stands for an unhatched animal and hatches it after a set number of ticks.
 * The animal's entity id is kept in synced data, while parents, variant and trait sit in the
 * entity's extra data compound and are also written to NBT. Each tick advances existingTime. Past
 * fixed fractions of time_hatch the egg bounces in bursts and its crackState rises. At time_hatch
 * the client shows cloud particles, the server spawns the animal and two shell pieces, and the egg
 * then dies.
 */
package org.jallemex.entity.general;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityList;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalData;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.util.ZAWAUtils;

public class EntityZAWAEgg extends EntityAgeable {

    protected static final DataParameter<String> TYPE = EntityDataManager.createKey(EntityZAWAEgg.class, DataSerializers.STRING);
    private int shakeTime;
    private int nextShake;
    private int existingTime;
    private boolean isShaking;
    /**
     * Ticks until hatching. Every shaking and cracking threshold is a fraction of it, so changing
     * it rescales them all.
     */
    protected int time_hatch = 1000;
    /**
     * Crack stage from 0 to 3. It is recomputed from existingTime on every tick rather than saved.
     */
    public int crackState;

    public EntityZAWAEgg(World worldIn) {
        super(worldIn);
        isShaking = false;
        crackState = 0;
        setSize(0.2F, 0.2F);
    }

    /**
     * Stores the parent's registry key as a string, so the hatchling has the parent's entity type.
     */
    public EntityZAWAEgg(Entity parent) {
        this(parent.world);
        setType(EntityList.getKey(parent).toString());
    }

    public boolean canBreatheUnderwater() {
        return true;
    }

    protected void entityInit() {
        super.entityInit();
        dataManager.register(TYPE, "");
    }

    public String getType() {
        return dataManager.get(TYPE);
    }

    public int getTimeToHatch() {
        return time_hatch;
    }

    public boolean isShaking() {
        return isShaking;
    }

    public int getShakeTime() {
        return shakeTime;
    }

    @Nullable
    public EntityAgeable createChild(EntityAgeable ageable) {
        return null;
    }

    public void setType(String type) {
        dataManager.set(TYPE, type);
    }

    /**
     * The trait is saved as its ordinal byte and mapped back through ZAWAUtils on load. The shake
     * counters are not saved, so the bounce cycle restarts after loading.
     */
    public void writeEntityToNBT(NBTTagCompound compound) {
        super.writeEntityToNBT(compound);
        compound.setString("Type", getType());
        compound.setInteger("existingTime", existingTime);
        compound.setByte("ParentA", getParentA());
        compound.setByte("ParentB", getParentB());
        compound.setInteger("Variant", getVariant());
        compound.setByte("Trait", (byte) getTrait().ordinal());
    }

    public void readEntityFromNBT(NBTTagCompound compound) {
        super.readEntityFromNBT(compound);
        setType(compound.getString("Type"));
        existingTime = compound.getInteger("existingTime");
        setParentA(compound.getByte("ParentA"));
        setParentB(compound.getByte("ParentB"));
        setVariant(compound.getInteger("Variant"));
        setAnimalTrait(ZAWAUtils.getTraitFromValue(compound.getByte("Trait")));
    }

    /**
     * Parent, variant and trait values live in the entity's extra data compound, not in the data
     * manager. Keys that are absent read as 0.
     */
    public byte getParentA() {
        return getEntityData().getByte("ParentA");
    }

    public byte getParentB() {
        return getEntityData().getByte("ParentB");
    }

    public void setParentA(byte b) {
        getEntityData().setByte("ParentA", b);
    }

    public void setParentB(byte b) {
        getEntityData().setByte("ParentB", b);
    }

    public int getVariant() {
        return getEntityData().getInteger("Variant");
    }

    public void setVariant(int variant) {
        getEntityData().setInteger("Variant", variant);
    }

    public AnimalData.Traits getTrait() {
        return ZAWAUtils.getTraitFromValue(getEntityData().getByte("Trait"));
    }

    public void setAnimalTrait(AnimalData.Traits trait) {
        getEntityData().setByte("Trait", (byte) trait.ordinal());
    }

    public void onUpdate() {
        super.onUpdate();
        existingTime++;
        // With time_hatch at 1000, shaking starts once existingTime passes 555.6, which is tick
        // 556. After 21 counting ticks the egg shakes for 11 ticks, getting motionY 0.21 on each
        // of those ticks it is on the ground. Then both counters reset.
        if (existingTime > time_hatch / 1.8F) {
            nextShake++;
            if (nextShake > 20) {
                isShaking = true;
                if (onGround) {
                    motionY = 0.21f;
                }
            }
            if (isShaking) {
                shakeTime++;
                if (shakeTime > 10) {
                    isShaking = false;
                    nextShake = 0;
                    shakeTime = 0;
                }
            }
        }
        // The highest threshold is checked first so the latest stage wins. With time_hatch at
        // 1000, stage 1 starts at tick 556, stage 2 at 667 and stage 3 at 834.
        if (existingTime > time_hatch / 1.2F) {
            crackState = 3;
        } else if (existingTime > time_hatch / 1.5F) {
            crackState = 2;
        } else if (existingTime > time_hatch / 1.8F) {
            crackState = 1;
        }
        if(existingTime >= time_hatch) {
            // The client only shows seven cloud particles spread around the egg with small random
            // velocities.
            if(world.isRemote) {
                EnumParticleTypes enumparticletypes = EnumParticleTypes.CLOUD;
                for (int i = 0; i < 7; i++) {
                    double velX = getRNG().nextGaussian() * 0.02D;
                    double velY = getRNG().nextGaussian() * 0.02D;
                    double velZ = getRNG().nextGaussian() * 0.02D;
                    world.spawnParticle(enumparticletypes, posX + getRNG().nextFloat() * width * 2.0F - width, posY + 0.5D + getRNG().nextFloat() * height, posZ + getRNG().nextFloat() * width * 2.0F - width, velX, velY, velZ, new int[0]);
                }
            }
            if(!world.isRemote) {
                // An empty type spawns nothing, but the egg still dies below.
                if (!getType().isEmpty()) {
                    Entity e = EntityList.createEntityByIDFromName(new ResourceLocation(getType()), world);
                    if (e != null) {
                        e.setPosition(posX, posY, posZ);
                        // A negative growing age makes the hatchling a child for 24000 ticks.
                        if (e instanceof EntityAgeable) ((EntityAgeable) e).setGrowingAge(-24000);
                        // Only land animals receive the stored parents, trait and variant. Other
                        // types spawn with their defaults.
                        if (e instanceof AbstractZawaLand) {
                            AbstractZawaLand landAnimal = (AbstractZawaLand) e;
                            landAnimal.setParentA(getParentA());
                            landAnimal.setParentB(getParentB());
                            landAnimal.setTrait(getTrait());
                            ModuleManager.VARIANT.setVariant(landAnimal, getVariant());
                        }
                        world.spawnEntity(e);

                        // Both shell halves carry the hatchling's type, and only shellA is marked
                        // top. Each pops up at 0.1 with random horizontal speeds between -0.1 and
                        // 0.1.
                        EntityEggShell shellA = new EntityEggShell(world);
                        EntityEggShell shellB = new EntityEggShell(world);
                        shellA.setPosition(posX, posY, posZ);
                        shellB.setPosition(posX, posY, posZ);
                        shellA.setTop(true);
                        shellA.setType(getType());
                        shellB.setType(getType());
                        shellA.motionY = 0.1f;
                        shellA.motionX = 0.1f * getRNG().nextFloat() * (getRNG().nextBoolean() ? 1 : -1);
                        shellA.motionZ = 0.1f * getRNG().nextFloat() * (getRNG().nextBoolean() ? 1 : -1);
                        shellB.motionY = 0.1f;
                        shellB.motionX = 0.1f * getRNG().nextFloat() * (getRNG().nextBoolean() ? 1 : -1);
                        shellB.motionZ = 0.1f * getRNG().nextFloat() * (getRNG().nextBoolean() ? 1 : -1);
                        world.spawnEntity(shellA);
                        world.spawnEntity(shellB);
                    }
                }
            }
            // Runs on both sides once the hatch time is reached, whether or not anything spawned.
            setDead();
        }

    }

    public int getExistingTime() {
        return existingTime;
    }
}
