package org.jallemex.behaviour;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.Start;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.land.EntityMoose;
import org.jallemex.entity.land.EntityRedKangaroo;
import org.junit.jupiter.api.Test;

class WanderGrazeTest {
    @Test
    void wildAnimalWandersAbout() throws Exception {
        World world = Start.world().world;
        EntityRedKangaroo roo = Zoo.adult(world, new EntityRedKangaroo(world), 4, 4);
        assertTrue(Zoo.tickUntil(world, 6000, () -> roo.getDistance(4, 64, 4) > 3));
    }

    @Test
    void grazerTurnsTheGrassUnderItToDirt() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityMoose moose = Zoo.tamed(player, new EntityMoose(world), 4, 4);
        moose.setControl(AbstractZawaLand.STAY);
        BlockPos below = new BlockPos(moose).down();
        assertTrue(Zoo.tickUntil(world, 20000, () -> world.getBlockState(below).getBlock() != Blocks.GRASS));
        assertEquals(Blocks.DIRT, world.getBlockState(below).getBlock());
    }
}
