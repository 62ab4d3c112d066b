// Stand-in for Minecraft's EntityTameable: tamed and sitting flags and the owner's id, kept in the
// synced data and saved with the entity.
package net.minecraft.entity.passive;

import com.google.common.base.Optional;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
    protected static final DataParameter<Byte> TAMED = EntityDataManager.createKey(EntityTameable.class, DataSerializers.BYTE);
    protected static final DataParameter<Optional<UUID>> OWNER_UNIQUE_ID = EntityDataManager.createKey(EntityTameable.class, DataSerializers.OPTIONAL_UNIQUE_ID);

    public EntityTameable(World world) {
        super(world);
    }

    @Override
    protected void entityInit() {
        super.entityInit();
        dataManager.register(TAMED, (byte) 0);
        dataManager.register(OWNER_UNIQUE_ID, Optional.absent());
    }

    /** The flags parameter: bit 1 sitting, bit 4 tamed. */
    public DataParameter<Byte> getTamedParam() {
        return TAMED;
    }

    public boolean isTamed() {
        return (dataManager.get(getTamedParam()) & 4) != 0;
    }

    public void setTamed(boolean tamed) {
        byte b = dataManager.get(getTamedParam());
        // Minecraft's setTamed then calls setupTamedAI so subclasses can adjust their tasks; this
        // stub only flips the bit.
        dataManager.set(getTamedParam(), (byte) (tamed ? b | 4 : b & -5));
    }

    public boolean isSitting() {
        return (dataManager.get(getTamedParam()) & 1) != 0;
    }

    public void setSitting(boolean sitting) {
        byte b = dataManager.get(getTamedParam());
        dataManager.set(getTamedParam(), (byte) (sitting ? b | 1 : b & -2));
    }

    public UUID getOwnerId() {
        return dataManager.get(OWNER_UNIQUE_ID).orNull();
    }

    public void setOwnerId(UUID id) {
        dataManager.set(OWNER_UNIQUE_ID, Optional.fromNullable(id));
    }

    public void setTamedBy(EntityPlayer player) {
        setTamed(true);
        setOwnerId(player.getUniqueID());
    }

    public EntityLivingBase getOwner() {
        UUID id = getOwnerId();
        return id == null ? null : world.getPlayerEntityByUUID(id);
    }

    public boolean isOwner(EntityLivingBase entity) {
        return entity == getOwner();
    }

    protected void playTameEffect(boolean play) {
        EnumParticleTypes particle = play ? EnumParticleTypes.HEART : EnumParticleTypes.SMOKE_NORMAL;
        for (int i = 0; i < 7; ++i)
            world.spawnParticle(particle, posX + (rand.nextFloat() * width * 2.0F) - width, posY + 0.5D + (rand.nextFloat() * height),
                    posZ + (rand.nextFloat() * width * 2.0F) - width, rand.nextGaussian() * 0.02D, rand.nextGaussian() * 0.02D, rand.nextGaussian() * 0.02D);
    }

    @Override
    public void handleStatusUpdate(byte id) {
        if (id == 7)
            playTameEffect(true);
        else if (id == 6)
            playTameEffect(false);
        else
            super.handleStatusUpdate(id);
    }

    @Override
    public void writeEntityToNBT(NBTTagCompound compound) {
        super.writeEntityToNBT(compound);
        compound.setString("OwnerUUID", getOwnerId() == null ? "" : getOwnerId().toString());
        compound.setBoolean("Sitting", isSitting());
    }

    @Override
    public void readEntityFromNBT(NBTTagCompound compound) {
        super.readEntityFromNBT(compound);
        String owner = compound.hasKey("OwnerUUID") ? compound.getString("OwnerUUID")
                : PreYggdrasilConverter.convertMobOwnerIfNeeded(null, compound.getString("Owner"));
        if (!owner.isEmpty()) {
            // A malformed OwnerUUID throws IllegalArgumentException out of this stub; Minecraft
            // catches it and leaves the entity untamed.
            setOwnerId(UUID.fromString(owner));
            setTamed(true);
        }
        setSitting(compound.getBoolean("Sitting"));
    }
}
