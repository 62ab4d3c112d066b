/*
 * A golf cart vehicle with a chest inventory that seats a driver and one passenger but cannot
 * carry animals; pick-block and shift-drop both give the zoo cart item. updatePassenger lets the
 * base vehicle place each rider and then moves any rider who is not driving to a seat beside the
 * driver.
 */
package org.jallemex.entity.vehicle;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import org.jallemex.init.ZAWAItems;

public class EntityGolfCart extends ZAWABaseVehicle {

    public EntityGolfCart(World worldIn) {
        super(worldIn);
        setSize(2.3F, 1.9F);
        // Sets up the chest that enableInventory reports as available.
        initVehicleChest();
    }

    @Override
    public boolean enableInventory() {
        return true;
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(ZAWAItems.ZOO_CART, 1);
    }

    @Override
    public double getMountedYOffset() {
        return 0.85D;
    }

    @Override
    public ItemStack shiftDrop() {
        return new ItemStack(ZAWAItems.ZOO_CART, 1);
    }

    @Override
    protected boolean canFitPassenger(Entity passenger) {
        // Fewer than two current riders are required to mount, so the cart holds at most two.
        return this.getPassengers().size() < 2;
    }

    @Override
    public float getTurnSpeed() {
        return 0.5F;
    }

    @Override
    public float getMaxAcceleration() {
        return 5.0F;
    }

    @Override
    public boolean canHoldAnimals() {
        return false;
    }

    @Override
    public void updatePassenger(Entity passenger) {
        super.updatePassenger(passenger);

        // Seat the non-driving passenger beside the driver
        if (this.getControllingPassenger() != passenger) {
            // 0.017453292 is π/180, converting yaw to radians, and 4.6 rad rotates the seat
            // direction. At yaw 0, sin(4.6)≈-0.994 and cos(4.6)≈-0.112, so calcX≈0.994 and
            // calcZ≈-0.112. The passenger then sits about 0.30 blocks toward -X, 0.03 toward +Z
            // and 0.45 up.
            float calcX = -MathHelper.sin(this.rotationYaw * 0.017453292F + 4.6F);
            float calcZ = MathHelper.cos(this.rotationYaw * 0.017453292F + 4.6F);
            passenger.setPosition(this.posX - (double) (calcX * 0.3F), this.posY + 0.44999998807907104D, this.posZ - (double) (calcZ * 0.3F));
        }

        if (this.getControllingPassenger() != passenger) {
            return;
        }

        if (!(passenger instanceof EntityPlayer)) {
            return;
        }
    }
}
