/*
 * Tests macaw flight. flyUpAndBack() sends the bird toward (2, 70, 2) for 100 ticks, leaves it
 * alone for 100 more, and returns the highest posY it reached. The first test requires a climb
 * above 68, then a landing at y 64 with full health. When the NoFly flag is set in the entity
 * data, the bird stays below 65.5. The second test has the owner use a falconry glove so the
 * staying bird comes within 2 blocks, then uses the glove on the bird so it rides the player.
 */
package org.jallemex.species;

import static org.junit.jupiter.api.Assertions.*;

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
    static double flyUpAndBack(EntityMacaw bird) {
        double top = bird.posY;
        for (int i = 0; i < 200; i++) {
            // The move order is reissued every tick for the first half only, so the second half
            // shows where the bird settles on its own.
            if (i < 100)
                bird.getNavigator().tryMoveToXYZ(2, 70, 2, 1.0);
            bird.world.tick();
            top = Math.max(top, bird.posY);
        }
        return top;
    }

    @Test
    void birdFliesWhereItIsSentThenLandsUnhurtButNotWhileItMayNotFly() throws Exception {
        EntityPlayerMP player = Start.world();
        player.setDead(); // alone, the bird shies from no one
        EntityMacaw bird = Start.adult(player.world, new EntityMacaw(player.world), 0, 64, 0);
        bird.setControl(AbstractZawaLand.STAY); // no wandering off
        // Above 68 means it rose more than 4 of the 6 blocks toward the target.
        assertTrue(flyUpAndBack(bird) > 68);
        assertTrue(bird.onGround);
        assertEquals(64, bird.posY, 1e-6);
        // Landing costs no health, so no fall damage is taken.
        assertEquals(bird.getMaxHealth(), bird.getHealth());
        bird.getEntityData().setBoolean("NoFly", true);
        // With the flag set the peak stays below 65.5, only about a jump above the ground.
        assertTrue(flyUpAndBack(bird) < 65.5);
    }

    @Test
    void falconryGloveCallsTheOwnersBirdWhichThenPerchesOnTheOwner() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        // The bird starts about 14 blocks from the player.
        EntityMacaw bird = Start.tamed(player, new EntityMacaw(world), 10, 64, 10);
        bird.setControl(AbstractZawaLand.STAY); // waits where it is until called
        ItemStack glove = new ItemStack(ZAWAItems.FALCONRY_GLOVE);
        player.setHeldItem(EnumHand.MAIN_HAND, glove);
        glove.getItem().onItemRightClick(world, player, EnumHand.MAIN_HAND);
        // The glove's right click calls the bird, and it must come within 2 blocks in 100 ticks
        // despite STAY.
        assertTrue(Start.tickUntil(world, 100, () -> bird.getDistance(player) <= 2));
        glove.getItem().itemInteractionForEntity(glove, player, bird, EnumHand.MAIN_HAND);
        // After the glove is used on the bird, the bird rides the player, so the player is its
        // riding entity.
        assertSame(player, bird.getRidingEntity());
    }
}
