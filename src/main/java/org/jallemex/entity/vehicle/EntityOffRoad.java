/*
 * An off-road vehicle with jeep idle, drive and startup sounds, speed 0.06 and turn speed 0.6,
 * which can carry animals; pick-block and shift-drop give the off-road car item. updatePassenger
 * lets the base vehicle place each rider, then puts any rider who is not driving about two blocks
 * behind and nudges the driver to a fixed seat height.
 */
package org.jallemex.entity.vehicle;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import org.jallemex.init.ZAWAItems;
import org.jallemex.util.ZAWASounds;

public class EntityOffRoad extends ZAWABaseVehicle {

    public EntityOffRoad(World worldIn) {
        super(worldIn);
        setSize(2.6F, 2.3F);
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(ZAWAItems.OFF_ROAD_CAR, 1);
    }

    @Override
    public SoundEvent getIdleSound() {
        return ZAWASounds.JEEP_DRIVELOOP;
    }

    @Override
    public SoundEvent getDriveSound() {
        return ZAWASounds.JEEP_ACCELERATION;
    }

    @Override
    public SoundEvent getStartupSound() {
        return ZAWASounds.JEEP_STARTUP;
    }

    @Override
    public double getMountedYOffset() {
        // Mounted offset of 0.7, lower than the golf cart's 0.85.
        return 0.7D;
    }

    @Override
    public float getSpeed() {
        return 0.06F;
    }

    @Override
    public float getTurnSpeed() {
        return 0.6F;
    }

    @Override
    public ItemStack shiftDrop() {
        return new ItemStack(ZAWAItems.OFF_ROAD_CAR, 1);
    }

    @Override
    public boolean canHoldAnimals() {
        return true;
    }

    @Override
    public void updatePassenger(Entity passenger) {
        super.updatePassenger(passenger);

        // Non-driving passengers ride in the back
        if (this.getControllingPassenger() != passenger) {
            // Yaw is turned into radians and shifted by 100.3 rad, and the seat lies 2.1 times
            // this unit vector away. At yaw 0, 100.3 rad reduces to about -0.231, so calcX≈0.229
            // and calcZ≈0.973. The rider ends up about 0.48 blocks toward -X, 2.04 toward -Z and
            // 0.8 up.
            float calcX = -MathHelper.sin(this.rotationYaw * 0.017453292F + 100.3F);
            float calcZ =  MathHelper.cos(this.rotationYaw * 0.017453292F + 100.3F);
            passenger.setPosition(this.posX - calcX - calcX * 1.1F, this.posY + 0.800000011920929D, this.posZ - calcZ - calcZ * 1.1F);
        }
        if (this.getControllingPassenger() == passenger) {
            // sin(angle+π) equals -sin(angle), so the driver moves only 0.01 blocks opposite the
            // rotated direction; in effect the driver stays centred, 0.4 above the vehicle.
            float angle = (0.0174533F * this.rotationYaw + 105F);
            passenger.setPosition(this.posX + 0.01F * MathHelper.sin((float) (angle + Math.PI)), this.posY + 0.4D, this.posZ + 0.01F * MathHelper.cos(angle));
        }
    }
}
