/*
 * Checks that what animals do on the server reaches a copy made by clientCopy in a World(true).
 * Grazing plays an animation on the copy and turns grass to dirt, sleeping and waking drive the
 * copy's sleep pose, and a carry sync for an unknown entity id is dropped. The tests drive the
 * server with tickUntil, then tick the client world and draw the copy. sleepAndWake is shared by
 * three tests that differ only in animal, age and models.
 */
package org.jallemex.client;

import static org.jallemex.Start.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.Function;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.soggymustache.bookworm.client.animation.part.BookwormModelRenderer;
import net.soggymustache.bookworm.client.model.ModelCMF;

import org.jallemex.Start;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.land.EntityBrazilianTapir;
import org.jallemex.entity.land.EntityKoala;
import org.jallemex.entity.land.EntityMoose;
import org.jallemex.network.ZAWAPacketHandler;
import org.jallemex.network.packets.MessageSyncCarry;
import org.jallemex.util.RenderConstants;
import org.junit.jupiter.api.Test;

/** The server's world and the client's own copy of it: messages from the server act on the client's copies. */
class AnimationMessageTest {
    /**
     * The client copy must start idle and play an animation within 5000 server ticks. Within 40
     * more ticks, the grass under the moose must have turned to dirt.
     */
    @Test
    void grazingOnTheServerPlaysTheGrazeAnimationOnTheClientCopyAndTurnsTheGrassToDirt() throws Exception {
        EntityPlayerMP player = Start.world();
        World server = player.world;
        EntityMoose moose = Start.spawn(server, new EntityMoose(server), 4, 4);
        moose.setTamedBy(player);
        moose.setControl(AbstractZawaLand.STAY); // a wandering moose may leave the grass
        EntityMoose seen = clientCopy(moose, new EntityMoose(new World(true)));
        assertFalse(seen.getAnimator().isPlaying());
        assertTrue(tickUntil(server, 5000, () -> seen.getAnimator().isPlaying()));
        BlockPos below = new BlockPos(moose).down();
        assertTrue(tickUntil(server, 40, () -> server.getBlockState(below).getBlock() == Blocks.DIRT));
    }

    /**
     * There is no assertion: the test passes when sending a MessageSyncCarry for entity id
     * 1000000, which the client does not hold, completes without an exception.
     */
    @Test
    void carrySyncForAnAnimalTheClientDoesNotHoldIsDropped() throws Exception {
        ZAWAPacketHandler.net.sendTo(new MessageSyncCarry(1_000_000, new NBTTagCompound()), Start.world());
    }

    @Test
    void adultSleepsAndWakesWithItsSleepAnimations() throws Exception {
        sleepAndWake(EntityKoala::new, false, RenderConstants.KOALA, RenderConstants.KOALA_SLEEPING);
    }

    @Test
    void childSleepsAndWakesWithTheChildAnimations() throws Exception {
        sleepAndWake(EntityKoala::new, true, RenderConstants.KOALA_BABY, RenderConstants.KOALA_BABY_SLEEPING);
    }

    /** An animal with no render info wakes with its own sleep animation played backwards. */
    @Test
    void sleepAnimationOfTheAnimalItselfPlaysBothWays() throws Exception {
        sleepAndWake(EntityBrazilianTapir::new, false, RenderConstants.TAPIR, RenderConstants.TAPIR_SLEEPING);
    }

    /**
     * A part of the sleeping model is turned by 1; the client's copy is drawn as the messages
     * arrive. Sleeping turns the part from 0 toward 1, then the copy holds the sleeping pose, and
     * waking turns it from 1 back toward 0.
     */
    static void sleepAndWake(Function<World, AbstractZawaLand> make, boolean child, ModelCMF model, ModelCMF sleeping) throws Exception {
        // Sets the sleeping model's part to 1 and saves that as its pose. The finally block puts
        // it back to 0, so later tests drawing this model see it unchanged.
        BookwormModelRenderer turned = sleeping.getPartByName("turned");
        turned.rotateAngleX = 1.0F;
        turned.savePose();
        try {
            EntityPlayerMP player = Start.world();
            World server = player.world;
            AbstractZawaLand animal = Start.spawn(server, make.apply(server), 3, 3);
            // A growing age of -24000 makes a child and 0 an adult, which picks whether the child
            // or adult models are drawn.
            animal.setGrowingAge(child ? -24000 : 0);
            // World time 14000 is night and 0 is morning; animals whose sleep is flipped get the
            // morning, so each animal starts at the time it sleeps.
            server.setWorldTime(animal.isSleepFlipped() ? 0 : 14000);
            AbstractZawaLand seen = clientCopy(animal, make.apply(new World(true)));
            World client = seen.world;
            // part comes from the awake model; drawing the sleeping copy blends its angle toward
            // the sleeping model's 1.
            BookwormModelRenderer part = model.getPartByName("turned");

            assertTrue(tickUntil(server, 5000, animal::isAsleep));
            assertTrue(seen.isAsleep());
            // Drawn right after the animal falls asleep, the part is still at 0. It is halfway
            // after 5 client ticks, and 20 more ticks leave the sleep animator stopped with the
            // part at 1.
            EntityRenderTest.draw(seen, 0);
            assertEquals(0.0F, part.rotateAngleX, 1e-4F);
            Start.tick(client, 5);
            EntityRenderTest.draw(seen, 0);
            assertEquals(0.5F, part.rotateAngleX, 1e-4F);
            Start.tick(client, 20);
            assertFalse(seen.getSleepAnimator().isPlaying());
            EntityRenderTest.draw(seen, 0);
            assertEquals(1.0F, part.rotateAngleX, 1e-4F);

            // Targeting the player wakes the server animal. The copy first draws the held sleeping
            // pose of 1 and is back to 0.5 after 5 client ticks.
            animal.setAttackTarget(player);
            assertTrue(tickUntil(server, 5000, () -> !animal.isAsleep()));
            assertFalse(seen.isAsleep());
            EntityRenderTest.draw(seen, 0);
            assertEquals(1.0F, part.rotateAngleX, 1e-4F);
            Start.tick(client, 5);
            EntityRenderTest.draw(seen, 0);
            assertEquals(0.5F, part.rotateAngleX, 1e-4F);
        } finally {
            turned.rotateAngleX = 0.0F;
            turned.savePose();
        }
    }
}
