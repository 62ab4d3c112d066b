/*
 * Spawns a red kangaroo through Start's adult helper at 4, 64, 4 and checks that within 6000 ticks
 * it gets more than three blocks away, since a squared distance over 9 means a distance over 3.
 */
package org.jallemex.behaviour;

import static org.jallemex.Start.*;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.World;

import org.jallemex.Start;
import org.jallemex.entity.land.EntityRedKangaroo;
import org.junit.jupiter.api.Test;

class WanderGrazeTest {
    @Test
    void wildAnimalWandersAbout() throws Exception {
        World world = Start.world().world;
        EntityRedKangaroo roo = adult(world, new EntityRedKangaroo(world), 4, 64, 4);
        assertTrue(tickUntil(world, 6000, () -> roo.getDistanceSq(4, 64, 4) > 9));
    }
}
