package org.jallemex.species;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.jallemex.Start;
import org.jallemex.configuration.ZAWAConfig;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.entity.land.EntityGoldenLionTamarin;
import org.jallemex.entity.land.EntityGreenAnaconda;
import org.jallemex.entity.land.EntityGrevysZebra;
import org.jallemex.entity.land.EntityKoala;
import org.jallemex.entity.land.EntityMeerkat;
import org.jallemex.entity.land.EntityNileHippo;
import org.jallemex.entity.land.EntityOkapi;
import org.jallemex.entity.land.EntityPolarBear;
import org.jallemex.entity.water.EntitySockeyeSalmon;
import org.jallemex.init.ZAWAItems;
import org.junit.jupiter.api.Test;

class LandSpeciesTest {
    @Test
    void meerkatChangesWhatItDoesAndItsClientsSeeIt() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityMeerkat meerkat = Start.spawn(world, new EntityMeerkat(world), 3, 3);
        EntityMeerkat seen = Worlds.clientCopy(meerkat, new EntityMeerkat(new World(true)));
        boolean changed = false;
        for (int i = 0; i < 1500; i++) {
            world.tick();
            assertSame(meerkat.getStatus(), seen.getStatus());
            changed |= seen.getStatus() != EntityMeerkat.Status.NORMAL;
        }
        assertTrue(changed);
    }

    @Test
    void wildPolarBearStandsUpAtAPlayerThenAttacks() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityPolarBear bear = Start.spawn(world, new EntityPolarBear(world), 10, 0);
        bear.setGrowingAge(0);
        EntityPolarBear seen = Worlds.clientCopy(bear, new EntityPolarBear(new World(true)));
        Start.tick(world, 25);
        assertTrue(seen.getAnimalBool().get("isStanding"));
        assertTrue(bear.getBlockMovement());
        Start.tick(world, 50);
        assertFalse(seen.getAnimalBool().get("isStanding"));
        assertSame(player, bear.getAttackTarget());
    }

    @Test
    void tamedPolarBearCatchesANearbySalmonAndEatsIt() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityPolarBear bear = Start.spawn(world, new EntityPolarBear(world), 8, 8);
        bear.onTame(player);
        ModuleManager.HUNGER.setHunger(bear, 10);
        EntitySockeyeSalmon salmon = Start.spawn(world, new EntitySockeyeSalmon(world), 10, 8);
        world.tick();
        assertTrue(salmon.isDead);
        assertTrue(bear.getSalmon());
        Start.tick(world, 40);
        assertFalse(bear.getSalmon());
        assertEquals(13, ModuleManager.HUNGER.getHunger(bear), 0.1);
    }

    @Test
    void anacondaBodyTrailsBehindItsHeadOnTheGround() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        Worlds.fill(world, -16, 59, -16, 15, 62, 15, Blocks.DIRT.getDefaultState());
        EntityGreenAnaconda snake = Start.spawn(world, new EntityGreenAnaconda(world), 0, 8);
        snake.setGrowingAge(0);
        world.tick();
        for (int i = 0; i < snake.getParts().length; i++) {
            // Each part lies behind the head, on the ground like it.
            assertEquals(snake.posY, snake.getParts()[i].posY, 1e-9);
        }
        double behind = snake.getParts()[7].getDistance(snake.posX, snake.posY, snake.posZ);
        assertEquals(7.0, behind, 0.5);
    }

    @Test
    void hippoTakesAMelonFromAPlayerAndEatsItLater() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        world.setWorldTime(14000); // night: the hippo is up
        EntityNileHippo hippo = Start.spawn(world, new EntityNileHippo(world), 2, 0);
        hippo.setGrowingAge(0);
        hippo.onTame(player);
        ModuleManager.HUNGER.setHunger(hippo, 19.75F);
        player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(Items.MELON, 3));
        world.tick();
        assertTrue(hippo.getTemped());
        hippo.processInitialInteract(player, EnumHand.MAIN_HAND);
        assertTrue(hippo.getHoldingMelon());
        assertEquals(2, player.getHeldItem(EnumHand.MAIN_HAND).getCount());
        Start.tick(world, 70);
        assertFalse(hippo.getHoldingMelon());
        assertEquals(20.75, ModuleManager.HUNGER.getHunger(hippo), 0.1);
    }

    /** Puts the animal beside a wall of leaves while it is awake and sends it up there; says how high it got. */
    static double climb(World world, AbstractZawaLand animal) {
        world.setWorldTime(animal.isSleepFlipped() ? 14000 : 0);
        Worlds.fill(world, 3, 64, -1, 3, 70, 1, Blocks.LEAVES.getDefaultState());
        Start.spawn(world, animal, 1.5, 0.5);
        animal.setGrowingAge(0);
        double top = 0;
        for (int i = 0; i < 100; i++) {
            animal.getNavigator().tryMoveToXYZ(3.5, 71, 0.5, 1.0);
            world.tick();
            top = Math.max(top, animal.posY);
        }
        return top;
    }

    @Test
    void koalaClimbsLeavesItWalksIntoOnlyWhereClimbingIsAllowed() throws Exception {
        World world = Start.world().world;
        assertTrue(climb(world, new EntityKoala(world)) > 67);
        world = Start.world().world;
        ZAWAConfig.serverOptions.canClimb = false;
        try {
            assertTrue(climb(world, new EntityKoala(world)) < 66);
        } finally {
            ZAWAConfig.serverOptions.canClimb = true;
        }
    }

    @Test
    void tamarinClimbsLeavesItBumpsInto() throws Exception {
        World world = Start.world().world;
        assertTrue(climb(world, new EntityGoldenLionTamarin(world)) > 67);
    }

    @Test
    void ownerSaddlesRidesAndSteersAnOkapiAndTakesTheSaddleOffSneaking() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityOkapi okapi = Start.spawn(world, new EntityOkapi(world), 0, -8);
        okapi.setGrowingAge(0);
        okapi.onTame(player);
        player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(Items.SADDLE));
        okapi.processInitialInteract(player, EnumHand.MAIN_HAND);
        assertTrue(player.getHeldItem(EnumHand.MAIN_HAND).isEmpty());
        okapi.processInitialInteract(player, EnumHand.MAIN_HAND);
        assertSame(okapi, player.getRidingEntity());
        player.rotationYaw = 0; // facing +z
        for (int i = 0; i < 40; i++) {
            player.moveForward = 1;
            world.tick();
        }
        assertTrue(okapi.posZ > -4, "okapi at " + okapi.posZ);

        player.dismountRidingEntity();
        player.setSneaking(true);
        okapi.processInitialInteract(player, EnumHand.MAIN_HAND);
        assertFalse(ModuleManager.SADDLE.isSaddled(okapi));
        assertEquals(1, world.getEntitiesWithinAABB(EntityItem.class, okapi.getEntityBoundingBox().grow(1),
                e -> e.getItem().getItem() == Items.SADDLE).size());
    }

    @Test
    void tamedKoalaEatsEucalyptusFromTheHand() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityKoala koala = Start.spawn(world, new EntityKoala(world), 1, 0);
        koala.onTame(player);
        ModuleManager.HUNGER.setHunger(koala, 10);
        player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(Items.APPLE));
        koala.processInitialInteract(player, EnumHand.MAIN_HAND);
        assertEquals(10, ModuleManager.HUNGER.getHunger(koala), 1e-6);
        player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(ZAWAItems.EUCALYPTUS, 2));
        koala.processInitialInteract(player, EnumHand.MAIN_HAND);
        assertTrue(ModuleManager.HUNGER.getHunger(koala) > 10);
        assertEquals(1, player.getHeldItem(EnumHand.MAIN_HAND).getCount());
    }

    @Test
    void saddledZebraTakesItsOwnerOnWhoStandsAtItsBack() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityGrevysZebra zebra = Start.spawn(world, new EntityGrevysZebra(world), 0, 0);
        zebra.setGrowingAge(0);
        zebra.onTame(player);
        player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(Items.SADDLE));
        zebra.processInitialInteract(player, EnumHand.MAIN_HAND);
        assertTrue(ModuleManager.SADDLE.isSaddled(zebra));
        Start.tick(world, 10);
        player.setPosition(zebra.posX, zebra.posY + 1.2, zebra.posZ);
        world.tick();
        assertSame(zebra, player.getRidingEntity());
    }
}
