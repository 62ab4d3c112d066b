/*
 * Behaviour tests for water species. Each test starts from pool(), which returns a player whose
 * world holds a body of water, and places adults or tamed animals in it. Movement is driven by
 * navigator targets issued each tick or by rider input. Loops end early once their goal is met,
 * and the assert after each loop checks that the goal was reached. The shark test runs twice, each
 * time with a fresh pool, to compare NORMAL and PEACEFUL.
 */
package org.jallemex.species;

import static org.jallemex.Start.*;
import static org.jallemex.entity.core.modules.ModuleManager.HUNGER;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

import org.jallemex.Start;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.water.*;
import org.junit.jupiter.api.Test;

class WaterSpeciesTest {
    @Test
    void waterAnimalSwimsAboutAndStaysInTheWaterEvenSentAshore() throws Exception {
        World world = pool().world;
        EntityBotoRiverDolphin dolphin = adult(world, new EntityBotoRiverDolphin(world), 0.5, 60, 0.5);
        double farthest = 0;
        for (int i = 0; i < 600; i++) {
            // At tick 300 the dolphin is sent to (14.5, 64, 0.5), which the test treats as ashore.
            if (i == 300)
                dolphin.getNavigator().tryMoveToXYZ(14.5, 64, 0.5, 1.0);
            world.tick();
            // Checked on every one of the 600 ticks, both before and after the order.
            assertTrue(dolphin.isInWater(), "left the water at tick " + i);
            farthest = Math.max(farthest, dolphin.getDistanceSq(0.5, 60, 0.5));
        }
        // A squared distance above 9 means it swam more than 3 blocks from its start.
        assertTrue(farthest > 9);
    }

    @Test
    void crossoverAnimalWalksIntoTheWaterSwimsAndComesBackOnLand() throws Exception {
        World world = pool().world;
        EntityHawksbillSeaTurtle turtle = adult(world, new EntityHawksbillSeaTurtle(world), 12.5, 64, 0.5);
        // The loop stops once the turtle is in water below y 61, or after 300 ticks.
        for (int i = 0; i < 300 && !(turtle.isInWater() && turtle.posY < 61); i++) {
            turtle.getNavigator().tryMoveToXYZ(0.5, 59, 0.5, 1.0);
            world.tick();
        }
        assertTrue(turtle.isInWater() && turtle.posY < 61);
        // The turtle heads back to its start until x reaches 11, for at most 400 ticks.
        for (int i = 0; i < 400 && turtle.posX < 11; i++) {
            turtle.getNavigator().tryMoveToXYZ(12.5, 64, 0.5, 1.0);
            world.tick();
        }
        assertTrue(turtle.posX >= 11 && !turtle.isInWater());
    }

    @Test
    void swimmingSeaTurtleKeepsItsHealthDivingToTheBottom() throws Exception {
        World world = pool().world;
        EntityHawksbillSeaTurtle turtle = adult(world, new EntityHawksbillSeaTurtle(world), 6.5, 62, 0.5);
        // Dives toward y 55 until it touches the bottom, for at most 100 ticks.
        for (int i = 0; i < 100 && !turtle.onGround; i++) {
            turtle.getNavigator().tryMoveToXYZ(0.5, 55, 0.5, 1.0);
            world.tick();
        }
        assertTrue(turtle.onGround);
        // Full health after the dive means no damage was taken on the way down.
        assertEquals(turtle.getMaxHealth(), turtle.getHealth());
    }

    @Test
    void dolphinLeapsForAFishAndEatsItLater() throws Exception {
        EntityPlayerMP player = pool();
        EntityBottlenoseDolphin dolphin = tamed(player, new EntityBottlenoseDolphin(player.world), 0.5, 63, 0.5);
        dolphin.setControl(AbstractZawaLand.STAY); // no wandering off to the bank
        HUNGER.setHunger(dolphin, 10);
        // The fish item floats 3 blocks south of the dolphin, in reach of a leap.
        EntityItem fish = new EntityItem(player.world, 0.5, 63, 3.5, new ItemStack(Items.FISH));
        player.world.spawnEntity(fish);
        // Within 100 ticks the item is gone, picked up as the dolphin's held food.
        assertTrue(tickUntil(player.world, 100, () -> fish.isDead));
        assertSame(Items.FISH, dolphin.getHeldFood().getItem());
        Start.tick(player.world, 110); // it eats after 85 ticks in the water; the leap took some
        assertTrue(dolphin.getHeldFood().isEmpty());
        // Hunger rose above 10.5 after eating, from 10.
        assertTrue(HUNGER.getHunger(dolphin) > 10.5);
    }

    @Test
    void ownerRidesATamedDolphinAndSteersIt() throws Exception {
        EntityPlayerMP player = pool();
        EntityBottlenoseDolphin dolphin = tamed(player, new EntityBottlenoseDolphin(player.world), 0.5, 60, 0.5);
        // An empty-handed use by the owner mounts the dolphin.
        use(player, dolphin, ItemStack.EMPTY);
        assertSame(dolphin, player.getRidingEntity());
        player.rotationYaw = 0; // facing +z
        for (int i = 0; i < 40; i++) {
            player.moveForward = 1;
            player.world.tick();
        }
        // 40 ticks of forward input carry it more than 2 blocks along +z.
        assertTrue(dolphin.posZ > 2.5);
    }

    @Test
    void sharkWrecksABoatNearItUnlessPeaceful() throws Exception {
        for (EnumDifficulty difficulty : new EnumDifficulty[]{EnumDifficulty.NORMAL, EnumDifficulty.PEACEFUL}) {
            World world = pool().world;
            world.setDifficulty(difficulty);
            adult(world, new EntityGreatWhiteShark(world), 0.5, 62, 0.5);
            EntityBoat boat = new EntityBoat(world);
            // The boat floats 2 blocks south of the shark.
            boat.setPosition(0.5, 63, 2.5);
            world.spawnEntity(boat);
            Start.tick(world, 5);
            // After 5 ticks the boat is wrecked on NORMAL and left alone on PEACEFUL.
            assertEquals(difficulty != EnumDifficulty.PEACEFUL, boat.isDead, difficulty.name());
        }
    }

    @Test
    void whaleBreachesAtTheSurface() throws Exception {
        World world = pool().world;
        EntityHumpbackWhale whale = adult(world, new EntityHumpbackWhale(world), 0.5, 63, 0.5);
        double top = 0;
        for (int i = 0; i < 20; i++) {
            world.tick();
            top = Math.max(top, whale.posY);
        }
        assertTrue(whale.isBreaching());
        // Within 20 ticks the whale is breaching and has risen more than half a block above its
        // start at y 63.
        assertTrue(top > 63.5);
    }
}
