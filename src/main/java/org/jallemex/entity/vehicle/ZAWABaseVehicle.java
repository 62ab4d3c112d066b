package org.jallemex.entity.vehicle;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import org.jallemex.entity.base.AbstractZawaLand;

/**
 * A vehicle a player drives: forward input speeds it up to getMaxAcceleration (reverse to half
 * of it), no input slows it down, and strafe input turns it while it moves. Its speed in blocks
 * per tick is acceleration times getSpeed(). Interacting rides it; sneak-interacting takes it back
 * as its shiftDrop() item. A vehicle that canHoldAnimals takes on the transportable animals it
 * touches.
 */
public abstract class ZAWABaseVehicle extends Entity {
    /**
     * At most two riders: the driver and one passenger.
     */
    private static final int MAX_PASSENGERS = 2;
    private float acceleration;
    /**
     * How far the wheels have turned, growing with the distance driven.
     */
    public float tireRotation;
    /**
     * The yaw change of the last tick, which riders turn with.
     */
    private float deltaRotation;
    private boolean hadDriver;
    /**
     * The vehicle's chest, made by initVehicleChest(); only kept when enableInventory().
     */
    protected ItemStack[] vehicleChest;

    public ZAWABaseVehicle(World worldIn) {
        super(worldIn);
        setSize(2.0F, 1.5F);
        this.stepHeight = 1.0F;
    }

    @Override
    protected void entityInit() {
    }

    /**
     * The item that this vehicle is placed with, given back on sneak-interact.
     */
    public abstract ItemStack shiftDrop();

    public boolean enableInventory() {
        return false;
    }

    /**
     * A chest of 27 empty slots, kept with the vehicle and emptied onto the ground when it is
     * taken back.
     */
    public void initVehicleChest() {
        this.vehicleChest = new ItemStack[27];
        for (int i = 0; i < vehicleChest.length; i++) {
            vehicleChest[i] = ItemStack.EMPTY;
        }
    }

    public float getSpeed() {
        return 0.05F;
    }

    public float getTurnSpeed() {
        return 0.5F;
    }

    public float getMaxAcceleration() {
        return 7.0F;
    }

    public boolean canHoldAnimals() {
        return false;
    }

    public SoundEvent getIdleSound() {
        return null;
    }

    public SoundEvent getDriveSound() {
        return null;
    }

    public SoundEvent getStartupSound() {
        return null;
    }

    /**
     * The first player aboard drives; animals never do.
     */
    @Override
    public Entity getControllingPassenger() {
        for (Entity passenger : this.getPassengers()) {
            if (passenger instanceof EntityPlayer) {
                return passenger;
            }
        }
        return null;
    }

    @Override
    protected boolean canFitPassenger(Entity passenger) {
        return this.getPassengers().size() < MAX_PASSENGERS;
    }

    @Override
    public boolean canBeCollidedWith() {
        return !this.isDead;
    }

    @Override
    public boolean processInitialInteract(EntityPlayer player, EnumHand hand) {
        if (player.isSneaking()) {
            if (!this.world.isRemote) {
                this.entityDropItem(this.shiftDrop(), 0.0F);
                if (enableInventory() && vehicleChest != null) {
                    for (ItemStack stack : vehicleChest) {
                        this.entityDropItem(stack, 0.0F);
                    }
                }
                this.setDead();
            }
            return true;
        }
        if (!this.world.isRemote && !this.isPassenger(player)) {
            player.startRiding(this);
        }
        return true;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        Entity driver = this.getControllingPassenger();
        float forward = 0;
        float strafe = 0;
        if (driver instanceof EntityLivingBase) {
            forward = ((EntityLivingBase) driver).moveForward;
            strafe = ((EntityLivingBase) driver).moveStrafing;
            if (!hadDriver && getStartupSound() != null) {
                this.playSound(getStartupSound(), 1.0F, 1.0F);
            }
        }
        hadDriver = driver != null;

        if (forward > 0) {
            acceleration = Math.min(acceleration + 0.1F, getMaxAcceleration());
        } else if (forward < 0) {
            acceleration = Math.max(acceleration - 0.1F, -getMaxAcceleration() / 2.0F);
        } else {
            // Rolls to a stop without input.
            acceleration *= 0.9F;
            if (Math.abs(acceleration) < 0.05F) {
                acceleration = 0;
            }
        }

        // Steering only turns a moving vehicle; reversing turns it the other way. Positive strafe
        // (left) lowers the yaw.
        deltaRotation = acceleration == 0 ? 0 : -strafe * getTurnSpeed() * 8.0F * Math.signum(acceleration);
        this.rotationYaw = MathHelper.wrapDegrees(this.rotationYaw + deltaRotation);

        float speed = acceleration * getSpeed();
        this.motionX = -MathHelper.sin(this.rotationYaw * 0.017453292F) * speed;
        this.motionZ = MathHelper.cos(this.rotationYaw * 0.017453292F) * speed;
        if (!this.onGround && !this.hasNoGravity()) {
            this.motionY -= 0.08D;
        }
        this.move(MoverType.SELF, this.motionX, this.motionY, this.motionZ);
        tireRotation += speed;

        if (driver != null && this.ticksExisted % 20 == 0) {
            SoundEvent sound = acceleration != 0 ? getDriveSound() : getIdleSound();
            if (sound != null) {
                this.playSound(sound, 1.0F, 1.0F);
            }
        }

        if (canHoldAnimals() && !this.world.isRemote) {
            for (AbstractZawaLand animal : this.world.getEntitiesWithinAABB(AbstractZawaLand.class, this.getEntityBoundingBox().grow(0.2D, 0.0D, 0.2D))) {
                if (!animal.isRiding() && animal.isTransportable() && this.canFitPassenger(animal)) {
                    animal.startRiding(this);
                }
            }
        }
    }

    /**
     * Riders sit on the vehicle and turn with it.
     */
    @Override
    public void updatePassenger(Entity passenger) {
        super.updatePassenger(passenger);
        if (this.isPassenger(passenger)) {
            passenger.rotationYaw += deltaRotation;
            passenger.prevRotationYaw += deltaRotation;
        }
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound compound) {
        if (enableInventory() && vehicleChest != null) {
            NBTTagCompound chest = compound.getCompoundTag("Chest");
            for (int i = 0; i < vehicleChest.length; i++) {
                vehicleChest[i] = chest.hasKey("Slot" + i) ? new ItemStack(chest.getCompoundTag("Slot" + i)) : ItemStack.EMPTY;
            }
        }
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound compound) {
        if (enableInventory() && vehicleChest != null) {
            NBTTagCompound chest = new NBTTagCompound();
            for (int i = 0; i < vehicleChest.length; i++) {
                if (!vehicleChest[i].isEmpty()) {
                    chest.setTag("Slot" + i, vehicleChest[i].writeToNBT(new NBTTagCompound()));
                }
            }
            compound.setTag("Chest", chest);
        }
    }
}
