package org.jallemex.species;

import static org.jallemex.entity.core.modules.ModuleManager.ENRICHMENT;
import static org.jallemex.entity.core.modules.ModuleManager.HUNGER;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;

import org.jallemex.Start;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.land.EntityGrevysZebra;
import org.jallemex.entity.toy.*;
import org.junit.jupiter.api.Test;

/** A tamed, bored animal plays with a toy near it, which gives it enrichment. */
class ToyTest {
    /** The animal in a pen that keeps it near its toy, which goes 4 blocks from it. */
    static <A extends AbstractZawaLand> A bored(EntityPlayerMP player, A animal) {
        Start.fill(player.world, -2, 64, -2, 10, 66, 10, Blocks.DIRT.getDefaultState());
        Start.fill(player.world, -1, 64, -1, 9, 66, 9, Blocks.AIR.getDefaultState());
        Start.tamed(player, animal, 4, 64, 4);
        ENRICHMENT.setEnrichment(animal, 10);
        return animal;
    }

    /** Enrichment gained over the ticks; on its own it loses about 0.3 in 200. */
    static float gain(AbstractZawaLand animal, int ticks) {
        float before = ENRICHMENT.getEnrichment(animal);
        Start.tick(animal.world, ticks);
        return ENRICHMENT.getEnrichment(animal) - before;
    }

    @Test
    void hungryZebraLicksTheSaltLick() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityGrevysZebra zebra = bored(player, new EntityGrevysZebra(player.world));
        HUNGER.setHunger(zebra, 10);
        Start.spawn(player.world, new EntitySaltLick(player.world), 4, 8);
        assertTrue(gain(zebra, 200) > 2); // a salt lick gives 3
        assertTrue(HUNGER.getHunger(zebra) > 10);
    }

    @Test
    void anyAnimalPlaysWithABallButOnlyItsOwnKindOfToy() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityGrevysZebra zebra = bored(player, new EntityGrevysZebra(player.world));
        EntityZebraPinata pinata = Start.spawn(player.world, new EntityZebraPinata(player.world), 4, 8);
        assertTrue(gain(zebra, 200) < 0);
        assertNull(zebra.getAttackTarget());
        pinata.setDead();
        Start.spawn(player.world, new EntityBall(player.world), 4, 8);
        assertTrue(gain(zebra, 300) > 1.5); // a ball gives 2
    }
}
