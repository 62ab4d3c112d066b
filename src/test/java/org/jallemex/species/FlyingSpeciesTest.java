package org.jallemex.species;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.jallemex.Start;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.flying.EntityMacaw;
import org.jallemex.init.ZAWAItems;
import org.junit.jupiter.api.Test;

class FlyingSpeciesTest {
    /** Sends the bird to a spot 6 blocks up for 100 ticks, then lets it be for 100; says how high it got. */
    static double flyUpAndBack(World world, EntityMacaw bird) {
        double top = bird.posY;
        for (int i = 0; i < 200; i++) {
            if (i < 100)
                bird.getNavigator().tryMoveToXYZ(2, 70, 2, 1.0);
            world.tick();
            top = Math.max(top, bird.posY);
        }
        return top;
    }

    @Test
    void birdFliesWhereItIsSentThenLandsButNotWhileItMayNotFly() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        player.setDead(); // alone, the bird shies from no one
        EntityMacaw bird = Start.spawn(world, new EntityMacaw(world), 0, 0);
        bird.setGrowingAge(0);
        bird.setControl(AbstractZawaLand.STAY); // no wandering off
        assertTrue(flyUpAndBack(world, bird) > 68);
        assertTrue(bird.onGround);
        assertEquals(64, bird.posY, 1e-6);

        bird.getEntityData().setBoolean("NoFly", true);
        assertTrue(flyUpAndBack(world, bird) < 65.5);
    }

    @Test
    void falconryGloveCallsTheOwnersBirdWhichThenPerchesOnTheOwner() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityMacaw bird = Start.spawn(world, new EntityMacaw(world), 10, 10);
        bird.setGrowingAge(0);
        bird.onTame(player);
        bird.setControl(AbstractZawaLand.STAY); // waits where it is until called
        ItemStack glove = new ItemStack(ZAWAItems.FALCONRY_GLOVE);
        player.setHeldItem(EnumHand.MAIN_HAND, glove);
        glove.getItem().onItemRightClick(world, player, EnumHand.MAIN_HAND);
        for (int i = 0; i < 100 && bird.getDistance(player) > 2; i++)
            world.tick();
        assertTrue(bird.getDistance(player) <= 2, "bird at " + bird.getDistance(player));

        glove.getItem().itemInteractionForEntity(glove, player, bird, EnumHand.MAIN_HAND);
        assertSame(player, bird.getRidingEntity());
        world.tick();
        assertTrue(bird.getDistance(player) < 2.5);

        EntityPlayerMP stranger = new EntityPlayerMP(world, "Stranger");
        glove.getItem().itemInteractionForEntity(glove, stranger, bird, EnumHand.MAIN_HAND);
        assertFalse(bird.isRiding());
    }
}
