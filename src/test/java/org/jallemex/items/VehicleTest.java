/*
 * Tests the vehicle items and entities. place() looks straight down, uses a vehicle item on the
 * floor at (x, 63, 0), and finds the vehicle whose posX equals x exactly. drive() sets the rider's
 * forward and strafe input before every world tick. The tests cover placing each vehicle, riding,
 * steering, sneaking to take a vehicle back, and which animals the off-road car picks up.
 */
package org.jallemex.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.jallemex.Start;
import org.jallemex.entity.land.EntityNileHippo;
import org.jallemex.entity.land.EntityOkapi;
import org.jallemex.entity.vehicle.EntityGolfCart;
import org.jallemex.entity.vehicle.EntityOffRoad;
import org.jallemex.entity.vehicle.ZAWABaseVehicle;
import org.jallemex.init.ZAWAItems;
import org.junit.jupiter.api.Test;

class VehicleTest {
    /** The player, looking down at the floor, uses the vehicle item on the floor block at x, 0. */
    static ZAWABaseVehicle place(EntityPlayerMP player, Item item, int x) {
        // Pitch 90 has the player looking straight down at the floor block being used.
        player.rotationPitch = 90;
        player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(item));
        item.onItemUse(player, player.world, new BlockPos(x, 63, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
        // Unlike toys, a vehicle is found at posX exactly x, not x + 0.5. The result is null if
        // none matched.
        return (ZAWABaseVehicle) player.world.loadedEntityList.stream()
                .filter(e -> e instanceof ZAWABaseVehicle && e.posX == x).findFirst().orElse(null);
    }

    /** Ticks with the driver holding the forward and strafe keys. */
    static void drive(EntityPlayerMP driver, float forward, float strafe, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // The input is set again before every tick rather than once.
            driver.moveForward = forward;
            driver.moveStrafing = strafe;
            driver.world.tick();
        }
    }

    @Test
    void vehicleItemsPlaceTheirVehicles() throws Exception {
        EntityPlayerMP player = Start.world();
        ZAWABaseVehicle cart = place(player, ZAWAItems.ZOO_CART, 3);
        assertTrue(cart instanceof EntityGolfCart);
        // The cart stands on top of the floor block at y 63.
        assertEquals(64, cart.posY);
        assertTrue(player.getHeldItem(EnumHand.MAIN_HAND).isEmpty());
        // Placed at x -3, well clear of the cart at x 3.
        assertTrue(place(player, ZAWAItems.OFF_ROAD_CAR, -3) instanceof EntityOffRoad);
    }

    @Test
    void playerRidesDrivesForwardAndTurns() throws Exception {
        EntityPlayerMP player = Start.world();
        ZAWABaseVehicle cart = place(player, ZAWAItems.ZOO_CART, 3);
        // An interaction without sneaking mounts the player.
        player.interactOn(cart, EnumHand.MAIN_HAND);
        assertSame(cart, player.getRidingEntity());
        drive(player, 1, 0, 20);
        // With yaw 0 forward is +z, so 20 ticks of full forward input must take the cart past z 1.
        assertTrue(cart.posZ > 1, "drove " + cart.posZ);
        // x stays at 3 within 1e-6, which shows straight driving does not drift sideways.
        assertEquals(3, cart.posX, 1.0E-6);
        assertEquals(cart.posZ, player.posZ, 0.5);
        float yaw = cart.rotationYaw;
        float playerYaw = player.rotationYaw;
        drive(player, 1, 1, 5);
        assertTrue(cart.rotationYaw < yaw);
        // Strafing turns the cart and the rider by the same yaw delta, within 1e-3. Turning this
        // way also carries the cart toward +x.
        assertEquals(cart.rotationYaw - yaw, player.rotationYaw - playerYaw, 1.0E-3);
        assertTrue(cart.posX > 3);
    }

    @Test
    void sneakingTakesTheVehicleBack() throws Exception {
        EntityPlayerMP player = Start.world();
        ZAWABaseVehicle cart = place(player, ZAWAItems.ZOO_CART, 3);
        player.setSneaking(true);
        // Sneaking takes the vehicle back instead of mounting. The cart dies, no one rides, and a
        // ZOO_CART item drops.
        player.interactOn(cart, EnumHand.MAIN_HAND);
        assertTrue(cart.isDead);
        assertNull(player.getRidingEntity());
        assertTrue(player.world.loadedEntityList.stream().anyMatch(e -> e instanceof EntityItem
                && ((EntityItem) e).getItem().getItem() == ZAWAItems.ZOO_CART));
    }

    @Test
    void offRoadCarCarriesTransportableAnimalsOnly() throws Exception {
        EntityPlayerMP player = Start.world();
        ZAWABaseVehicle car = place(player, ZAWAItems.OFF_ROAD_CAR, 3);
        // The okapi stands 1.5 blocks east of the car at x 3, and the hippo stands 1.5 blocks
        // south of it.
        EntityOkapi okapi = Start.spawn(player.world, new EntityOkapi(player.world), 4.5, 0);
        EntityNileHippo hippo = Start.spawn(player.world, new EntityNileHippo(player.world), 3, 1.5);
        // The cart at x -6 with an okapi 1.5 blocks east of it is the control: the cart carries no
        // animals.
        ZAWABaseVehicle cart = place(player, ZAWAItems.ZOO_CART, -6);
        EntityOkapi walker = Start.spawn(player.world, new EntityOkapi(player.world), -4.5, 0);
        // One tick is enough for the car to take its passenger.
        Start.tick(player.world, 1);
        assertSame(car, okapi.getRidingEntity());
        assertFalse(hippo.isRiding());
        assertFalse(walker.isRiding());
        assertTrue(cart.getPassengers().isEmpty());
    }
}
