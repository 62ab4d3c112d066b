package org.jallemex.species;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import org.jallemex.Start;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.base.ZAWAEnrichmentToy;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.entity.land.EntityGrevysZebra;
import org.jallemex.entity.land.EntityPolarBear;
import org.jallemex.entity.toy.EntityBall;
import org.jallemex.entity.toy.EntitySaltLick;
import org.jallemex.entity.toy.EntityWhaleFloater;
import org.jallemex.entity.toy.EntityZebraPinata;
import org.jallemex.entity.water.EntityBottlenoseDolphin;
import org.junit.jupiter.api.Test;

class ToyTest {
    /** A tamed, bored animal, in a pen that keeps it on the ground it wanders. */
    static <A extends AbstractZawaLand> A bored(EntityPlayerMP player, A animal, double x, double z) {
        Worlds.fill(player.world, -12, 64, -12, 12, 66, 12, Blocks.DIRT.getDefaultState());
        Worlds.fill(player.world, -11, 64, -11, 11, 66, 11, Blocks.AIR.getDefaultState());
        Start.spawn(player.world, animal, x, z);
        animal.setGrowingAge(0);
        animal.onTame(player);
        ModuleManager.ENRICHMENT.setEnrichment(animal, 10);
        return animal;
    }

    /** How much enrichment the animal gains over the ticks; it would lose about 0.3 in 200 on its own. */
    static float gain(World world, AbstractZawaLand animal, int ticks) {
        float before = ModuleManager.ENRICHMENT.getEnrichment(animal);
        Start.tick(world, ticks);
        return ModuleManager.ENRICHMENT.getEnrichment(animal) - before;
    }

    @Test
    void boredBearPlaysWithAPinata() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityPolarBear bear = bored(player, new EntityPolarBear(world), 4, 4);
        Start.spawn(world, new EntityZebraPinata(world), 4, 8);
        assertTrue(gain(world, bear, 200) > 3); // a pinata gives 4
    }

    @Test
    void hungryZebraLicksTheSaltLick() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityGrevysZebra zebra = bored(player, new EntityGrevysZebra(world), 4, 4);
        ModuleManager.HUNGER.setHunger(zebra, 10);
        Start.spawn(world, new EntitySaltLick(world), 4, 8);
        assertTrue(gain(world, zebra, 200) > 2); // a salt lick gives 3
        assertTrue(ModuleManager.HUNGER.getHunger(zebra) > 10);
    }

    @Test
    void anyAnimalPlaysWithABallButOnlyItsOwnKindOfToy() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityGrevysZebra zebra = bored(player, new EntityGrevysZebra(world), 4, 4);
        EntityZebraPinata pinata = Start.spawn(world, new EntityZebraPinata(world), 4, 8);
        assertTrue(gain(world, zebra, 200) < 0);
        assertNull(zebra.getAttackTarget());
        pinata.setDead();
        Start.spawn(world, new EntityBall(world), 4, 8);
        assertTrue(gain(world, zebra, 300) > 1.5); // a ball gives 2
    }

    @Test
    void dolphinPlaysWithTheWhaleFloaterInTheWater() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        Worlds.pool(world);
        EntityBottlenoseDolphin dolphin = bored(player, new EntityBottlenoseDolphin(world), 0.5, 0.5);
        dolphin.setPosition(0.5, 60, 0.5);
        ZAWAEnrichmentToy floater = Start.spawn(world, new EntityWhaleFloater(world), 4.5, 0.5);
        floater.setPosition(4.5, 62, 0.5);
        assertTrue(gain(world, dolphin, 300) > 3); // the floater gives 4
    }
}
