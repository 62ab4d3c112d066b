package org.jallemex.species;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

import org.jallemex.Start;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.entity.water.EntityBotoRiverDolphin;
import org.jallemex.entity.water.EntityBottlenoseDolphin;
import org.jallemex.entity.water.EntityGreatWhiteShark;
import org.jallemex.entity.water.EntityHawksbillSeaTurtle;
import org.jallemex.entity.water.EntityHumpbackWhale;
import org.jallemex.entity.water.EntityMorayEel;
import org.junit.jupiter.api.Test;

class WaterSpeciesTest {
    static <T extends net.minecraft.entity.Entity> T inPool(World world, T animal, double x, double y, double z) {
        animal.setPosition(x, y, z);
        world.spawnEntity(animal);
        return animal;
    }

    @Test
    void waterAnimalSwimsAboutAndStaysInTheWater() throws Exception {
        World world = Start.world().world;
        Worlds.pool(world);
        EntityBotoRiverDolphin dolphin = inPool(world, new EntityBotoRiverDolphin(world), 0.5, 60, 0.5);
        double farthest = 0;
        for (int i = 0; i < 600; i++) {
            if (i == 300) // sent to the shore, it stops at the water's edge
                dolphin.getNavigator().tryMoveToXYZ(14.5, 64, 0.5, 1.0);
            world.tick();
            assertTrue(dolphin.isInWater(), "left the water at tick " + i);
            farthest = Math.max(farthest, dolphin.getDistance(0.5, 60, 0.5));
        }
        assertTrue(farthest > 3, "swam " + farthest);
    }

    @Test
    void crossoverAnimalWalksIntoTheWaterSwimsAndComesBackOnLand() throws Exception {
        World world = Start.world().world;
        Worlds.pool(world);
        EntityHawksbillSeaTurtle turtle = Start.spawn(world, new EntityHawksbillSeaTurtle(world), 12.5, 0.5);
        turtle.setGrowingAge(0);
        boolean swam = false;
        for (int i = 0; i < 300 && !swam; i++) {
            turtle.getNavigator().tryMoveToXYZ(0.5, 59, 0.5, 1.0);
            world.tick();
            swam = turtle.isInWater() && turtle.posY < 61;
        }
        assertTrue(swam, "turtle at " + turtle.posX + " " + turtle.posY);
        for (int i = 0; i < 400 && turtle.posX < 11; i++) {
            turtle.getNavigator().tryMoveToXYZ(12.5, 64, 0.5, 1.0);
            world.tick();
        }
        assertTrue(turtle.posX >= 11 && !turtle.isInWater(), "turtle at " + turtle.posX + " " + turtle.posY);
    }

    @Test
    void dolphinLeapsForAFishAndEatsItLater() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        Worlds.pool(world);
        EntityBottlenoseDolphin dolphin = inPool(world, new EntityBottlenoseDolphin(world), 0.5, 63, 0.5);
        dolphin.onTame(player);
        dolphin.setControl(AbstractZawaLand.STAY); // no wandering off to the bank
        ModuleManager.HUNGER.setHunger(dolphin, 10);
        EntityItem fish = inPool(world, new EntityItem(world, 0, 0, 0, new ItemStack(Items.FISH)), 0.5, 63, 3.5);
        for (int i = 0; i < 100 && !fish.isDead; i++)
            world.tick();
        assertTrue(fish.isDead);
        assertSame(Items.FISH, dolphin.getHeldFood().getItem());
        // It eats after 85 ticks in the water; the leap kept it out for some.
        Start.tick(world, 110);
        assertTrue(dolphin.getHeldFood().isEmpty());
        assertTrue(ModuleManager.HUNGER.getHunger(dolphin) > 10.5);
    }

    @Test
    void ownerRidesATamedDolphinWithAnEmptyHand() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        Worlds.pool(world);
        EntityBottlenoseDolphin dolphin = inPool(world, new EntityBottlenoseDolphin(world), 0.5, 60, 0.5);
        EntityPlayerMP stranger = new EntityPlayerMP(world, "Stranger");
        dolphin.onTame(player);
        dolphin.processInitialInteract(stranger, EnumHand.MAIN_HAND);
        assertFalse(stranger.isRiding());
        dolphin.processInitialInteract(player, EnumHand.MAIN_HAND);
        assertSame(dolphin, player.getRidingEntity());
        // The rider looks ahead and presses forward: the dolphin swims that way.
        player.rotationYaw = 0;
        double z = dolphin.posZ;
        for (int i = 0; i < 40; i++) {
            player.moveForward = 1;
            world.tick();
        }
        assertTrue(dolphin.posZ > z + 2, "dolphin at " + dolphin.posZ);
    }

    @Test
    void sharkWrecksABoatNearItUnlessPeaceful() throws Exception {
        for (EnumDifficulty difficulty : new EnumDifficulty[]{EnumDifficulty.NORMAL, EnumDifficulty.PEACEFUL}) {
            World world = Start.world().world;
            world.setDifficulty(difficulty);
            Worlds.pool(world);
            inPool(world, new EntityGreatWhiteShark(world), 0.5, 62, 0.5);
            EntityBoat boat = inPool(world, new EntityBoat(world), 0.5, 63, 2.5);
            Start.tick(world, 5);
            assertEquals(difficulty != EnumDifficulty.PEACEFUL, boat.isDead, difficulty.name());
        }
    }

    @Test
    void whaleBreachesAtTheSurfaceThenIsPulledDown() throws Exception {
        World world = Start.world().world;
        Worlds.pool(world);
        EntityHumpbackWhale whale = inPool(world, new EntityHumpbackWhale(world), 0.5, 63, 0.5);
        whale.rotationYaw = whale.prevRotationYaw = 0;
        world.tick();
        double top = whale.posY;
        for (int i = 0; i < 20; i++) {
            world.tick();
            top = Math.max(top, whale.posY);
        }
        assertTrue(whale.isBreaching());
        assertTrue(top > 63.5, "top " + top);
    }

    @Test
    void morayEelCarriesOnlyItsNamedRiders() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        Worlds.pool(world);
        EntityMorayEel eel = inPool(world, new EntityMorayEel(world), 0.5, 60, 0.5);
        eel.processInitialInteract(player, EnumHand.MAIN_HAND);
        assertNull(player.getRidingEntity());
        EntityPlayerMP rider = new EntityPlayerMP(world, "SampleRider");
        assertTrue(eel.processInitialInteract(rider, EnumHand.MAIN_HAND));
        assertSame(eel, rider.getRidingEntity());
    }
}
