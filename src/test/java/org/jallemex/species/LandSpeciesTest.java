/*
 * Behaviour tests for land species. Each test builds a world through Start and places animals as
 * wild adults or tamed to the player. Several tests pair a server entity with a client copy from
 * clientCopy() and require its state to match. climb() sets the time so the animal is awake,
 * builds a leaf wall at x 3 and places the animal beside it. up() then reissues a move order to
 * the top for 100 ticks and returns the peak height. The climbing test changes
 * ZAWAConfig.serverOptions.canClimb, a shared setting, and restores it in finally.
 */
package org.jallemex.species;

import static org.jallemex.Start.*;
import static org.jallemex.entity.core.modules.ModuleManager.HUNGER;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.jallemex.Start;
import org.jallemex.configuration.ZAWAConfig;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.land.*;
import org.jallemex.entity.water.EntitySockeyeSalmon;
import org.jallemex.init.ZAWAItems;
import org.junit.jupiter.api.Test;

class LandSpeciesTest {
    @Test
    void meerkatChangesWhatItDoesAndItsClientsSeeIt() throws Exception {
        World world = Start.world().world;
        EntityMeerkat meerkat = Start.spawn(world, new EntityMeerkat(world), 3, 3);
        // The copy lives in a separate client-side World and mirrors the server meerkat.
        EntityMeerkat seen = clientCopy(meerkat, new EntityMeerkat(new World(true)));
        boolean changed = false;
        // Every one of 1500 ticks the client must show the server's status. At least one tick must
        // show a status other than NORMAL.
        for (int i = 0; i < 1500; i++) {
            world.tick();
            assertSame(meerkat.getStatus(), seen.getStatus());
            changed |= seen.getStatus() != EntityMeerkat.Status.NORMAL;
        }
        assertTrue(changed);
    }

    @Test
    void wildPolarBearStandsUpAtAPlayerThenRunsAtItAndClientsSeeIt() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityPolarBear bear = adult(player.world, new EntityPolarBear(player.world), 10, 64, 0);
        EntityPolarBear seen = clientCopy(bear, new EntityPolarBear(new World(true)));
        // After 25 ticks the bear, 10 blocks from the player, is standing, which clients see, and
        // its movement is blocked.
        Start.tick(player.world, 25);
        assertTrue(seen.getAnimalBool().get("isStanding"));
        assertTrue(bear.getBlockMovement());
        // After 50 more ticks it has dropped to all fours, targets the player and runs.
        Start.tick(player.world, 50);
        assertFalse(seen.getAnimalBool().get("isStanding"));
        assertSame(player, bear.getAttackTarget());
        assertTrue(seen.isRunning());
        // 40 blocks away is out of reach, so one tick is enough for it to stop running.
        player.setPosition(0, 64, -40); // out of its reach: it gives up
        player.world.tick();
        assertFalse(seen.isRunning());
    }

    @Test
    void tamedPolarBearCatchesANearbySalmonAndEatsIt() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityPolarBear bear = tamed(player, new EntityPolarBear(player.world), 8, 64, 8);
        HUNGER.setHunger(bear, 10);
        // The salmon is 2 blocks east of the bear at (8, 8), close enough to be caught in a single
        // tick.
        EntitySockeyeSalmon salmon = Start.spawn(player.world, new EntitySockeyeSalmon(player.world), 10, 8);
        player.world.tick();
        assertTrue(salmon.isDead);
        assertTrue(bear.isCarryingSalmon());
        Start.tick(player.world, 40);
        assertFalse(bear.isCarryingSalmon());
        // From hunger 10 the salmon brings the bear to 13, a gain of 3, within 0.1.
        assertEquals(13, HUNGER.getHunger(bear), 0.1);
    }

    @Test
    void anacondaBodyTrailsBehindItsHeadOnTheGround() throws Exception {
        World world = Start.world().world;
        // Dirt from y 59 to 62 across a 32 by 32 area gives the snake a flat floor under y 64.
        fill(world, -16, 59, -16, 15, 62, 15, Blocks.DIRT.getDefaultState());
        EntityGreenAnaconda snake = adult(world, new EntityGreenAnaconda(world), 0, 64, 8);
        world.tick();
        for (int i = 0; i < snake.getParts().length; i++)
            assertEquals(snake.posY, snake.getParts()[i].posY, 1e-9);
        // The eighth part trails about 7 blocks behind the head, within 0.5.
        assertEquals(7.0, snake.getParts()[7].getDistance(snake), 0.5);
    }

    @Test
    void hippoTakesAMelonFromAPlayerAndEatsItLater() throws Exception {
        EntityPlayerMP player = Start.world();
        player.world.setWorldTime(14000); // night: the hippo is up
        EntityNileHippo hippo = tamed(player, new EntityNileHippo(player.world), 2, 64, 0);
        // 19.75 plus the melon's 1 gives the 20.75 checked later.
        HUNGER.setHunger(hippo, 19.75F);
        ItemStack melons = new ItemStack(Items.MELON, 3);
        player.setHeldItem(EnumHand.MAIN_HAND, melons);
        player.world.tick();
        // Holding melons tempts the hippo after a single tick.
        assertTrue(hippo.getTempted());
        use(player, hippo, melons);
        assertTrue(hippo.getHoldingMelon());
        // Handing over a melon takes one from the stack, 3 to 2.
        assertEquals(2, melons.getCount());
        Start.tick(player.world, 70);
        assertFalse(hippo.getHoldingMelon());
        assertEquals(20.75, HUNGER.getHunger(hippo), 0.1);
    }

    /** Sends the animal, awake, up a wall of leaves beside it; says how high it got. */
    static double climb(AbstractZawaLand animal) {
        World world = animal.world;
        // Sets time 14000 for an animal with flipped sleep and 0 otherwise, so the animal is
        // awake.
        world.setWorldTime(animal.isSleepFlipped() ? 14000 : 0);
        // A leaf wall at x 3, from y 64 to 70 and z -1 to 1, stands 1.5 blocks from the animal's
        // start.
        fill(world, 3, 64, -1, 3, 70, 1, Blocks.LEAVES.getDefaultState());
        adult(world, animal, 1.5, 64, 0.5);
        return up(animal);
    }

    /** Sends the animal up the wall at x 3 for 100 ticks; says how high it got. */
    static double up(AbstractZawaLand animal) {
        World world = animal.world;
        double top = 0;
        for (int i = 0; i < 100; i++) {
            // The target, just above the wall top, is reissued every tick so the navigator keeps
            // trying.
            animal.getNavigator().tryMoveToXYZ(3.5, 71, 0.5, 1.0);
            world.tick();
            top = Math.max(top, animal.posY);
        }
        return top;
    }

    @Test
    void koalaAndTamarinClimbLeavesWhereClimbingIsAllowed() throws Exception {
        // A peak above 67 means the animal got more than 3 blocks up the leaves.
        assertTrue(climb(new EntityKoala(Start.world().world)) > 67);
        assertTrue(climb(new EntityGoldenLionTamarin(Start.world().world)) > 67);
        ZAWAConfig.serverOptions.canClimb = false;
        try {
            // With climbing disabled, a koala gets less than 2 blocks up.
            assertTrue(climb(new EntityKoala(Start.world().world)) < 66);
        } finally {
            // Restores the shared setting even if the assert fails, so later tests see climbing
            // allowed again.
            ZAWAConfig.serverOptions.canClimb = true;
        }
    }

    @Test
    void koalaAndTamarinThatClimbedLeavesClimbNoDirtWall() throws Exception {
        for (AbstractZawaLand animal : new AbstractZawaLand[]{new EntityKoala(Start.world().world), new EntityGoldenLionTamarin(Start.world().world)}) {
            assertTrue(climb(animal) > 67);
            // Replaces the same wall with dirt and puts the animal back at its start.
            fill(animal.world, 3, 64, -1, 3, 70, 1, Blocks.DIRT.getDefaultState());
            animal.setPosition(1.5, 64, 0.5);
            // Having climbed leaves, the animal must still fail on dirt, reaching below 66.
            assertTrue(up(animal) < 66, animal.toString());
        }
    }

    @Test
    void tamedKoalaEatsEucalyptusFromTheHand() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityKoala koala = tamed(player, new EntityKoala(player.world), 1, 64, 0);
        HUNGER.setHunger(koala, 10);
        ItemStack eucalyptus = new ItemStack(ZAWAItems.EUCALYPTUS, 2);
        use(player, koala, eucalyptus);
        assertTrue(HUNGER.getHunger(koala) > 10);
        // Hunger rises and exactly one of the two eucalyptus is used.
        assertEquals(1, eucalyptus.getCount());
    }

    @Test
    void saddledZebraTakesOnItsOwnerAtItsBackWhoSteersIt() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityGrevysZebra zebra = tamed(player, new EntityGrevysZebra(player.world), 0, 64, -8);
        ItemStack saddle = new ItemStack(Items.SADDLE);
        use(player, zebra, saddle);
        // The saddle is taken, so the stack is empty.
        assertTrue(saddle.isEmpty());
        Start.tick(player.world, 10);
        // Placing the owner just above the zebra's back lets the next tick seat them.
        player.setPosition(zebra.posX, zebra.posY + 1.2, zebra.posZ);
        player.world.tick();
        assertSame(zebra, player.getRidingEntity());
        player.rotationYaw = 0; // facing +z
        double z = zebra.posZ;
        for (int i = 0; i < 40; i++) {
            // Forward input is set before every tick.
            player.moveForward = 1;
            player.world.tick();
        }
        // 40 ticks must carry the zebra more than 4 blocks toward +z.
        assertTrue(zebra.posZ > z + 4);
        ItemStack spare = new ItemStack(Items.SADDLE);
        use(player, zebra, spare);
        // A saddled zebra refuses a second saddle and leaves the stack at 1.
        assertEquals(1, spare.getCount());
    }
}
