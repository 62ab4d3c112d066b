/*
 * Tests how land animals fight: aggressive ones hunt players and named prey, protective ones guard
 * their space, and neutral ones answer hurt. Babies call adults, skittish ones flee, lions stalk
 * and pounce, and darts put animals to sleep. Most tests pin animals with STAY, clear their next
 * attack with ready, and tick with byDay so that every check starts at world time 1000.
 */
package org.jallemex.behaviour;

import static org.jallemex.Start.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BooleanSupplier;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.jallemex.Start;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.land.EntityAfricanLion;
import org.jallemex.entity.land.EntityGaur;
import org.jallemex.entity.land.EntityGilaMonster;
import org.jallemex.entity.land.EntityGrevysZebra;
import org.jallemex.entity.land.EntityOkapi;
import org.jallemex.entity.land.EntityRedKangaroo;
import org.jallemex.entity.projectile.EntityTranquilizer;
import org.junit.jupiter.api.Test;

class CombatTest {
    /** Ticks in daylight, so that nobody falls asleep, until done or max ticks. */
    private static boolean byDay(World world, int max, BooleanSupplier done) {
        // The time is set before every check, so a long run never reaches night and sleep cannot
        // stop the behaviour under test.
        return tickUntil(world, max, () -> {
            world.setWorldTime(1000);
            return done.getAsBoolean();
        });
    }

    /**
     * Sets the next-attack value to 0 before any tick, so the first bite is not held back.
     */
    private static <T extends AbstractZawaLand> T ready(T animal) {
        animal.setNextAttack(0);
        return animal;
    }

    @Test
    void aggressiveAnimalHuntsAPlayerAndBitesHimForItsPacksDamage() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityAfricanLion lion = ready(adult(player.world, new EntityAfricanLion(player.world), 8, 64, 8));
        lion.setControl(AbstractZawaLand.STAY);
        // 40000 is only an upper bound; ticking ends as soon as the player has lost health.
        assertTrue(byDay(player.world, 40000, () -> player.getHealth() < player.getMaxHealth()));
        assertSame(player, lion.getAttackTarget());
        // The player took exactly one bite; for example a pack damage of 6 leaves 20 - 3 = 17.
        assertEquals(player.getMaxHealth() - lion.getPack().getDamage() / 2, player.getHealth()); // halved on Normal
    }

    @Test
    void aggressiveAnimalHuntsOnlyTheAnimalsItsPackNames() throws Exception {
        World world = Start.world().world;
        // With the player removed, only animals remain as targets.
        world.playerEntities.get(0).setDead();
        EntityAfricanLion lion = ready(adult(world, new EntityAfricanLion(world), 0, 64, 0));
        EntityOkapi okapi = adult(world, new EntityOkapi(world), 5, 64, 0);
        // The kangaroo is not named by the pack and must be passed over.
        adult(world, new EntityRedKangaroo(world), -4, 64, 0);
        lion.setControl(AbstractZawaLand.STAY);
        okapi.setControl(AbstractZawaLand.STAY);
        ResourceLocation prey = EntityList.getKey(EntityOkapi.class);
        // The okapi's key is added for this test and removed in finally, so the change does not
        // outlast the test when an assertion fails.
        lion.getPack().getTargets().add(prey);
        try {
            assertTrue(byDay(world, 40000, () -> lion.getAttackTarget() != null));
            assertSame(okapi, lion.getAttackTarget());
            // Becoming the lion's target records the lion as the okapi's predator.
            assertSame(lion, okapi.getPredator());
        } finally {
            lion.getPack().getTargets().remove(prey);
        }
    }

    @Test
    void gilaMonsterBitePoisonsAPlayer() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityGilaMonster gila = adult(player.world, new EntityGilaMonster(player.world), 1, 64, 0);
        // Called directly, so the bite lands with no approach or attack delay.
        gila.attackEntityAsMob(player);
        assertTrue(player.isPotionActive(MobEffects.POISON));
    }

    @Test
    void protectiveAnimalAttacksOnlyAPlayerWhoComesClose() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityGaur gaur = ready(adult(player.world, new EntityGaur(player.world), 10, 64, 10));
        gaur.setControl(AbstractZawaLand.STAY);
        // The player at the origin is about 14 blocks from the gaur, and in 20000 ticks it picks
        // no target.
        assertFalse(byDay(player.world, 20000, () -> gaur.getAttackTarget() != null));
        // Three blocks from the gaur is close enough to draw its attack.
        player.setPosition(gaur.posX + 3, 64, gaur.posZ);
        assertTrue(byDay(player.world, 40000, () -> player.getHealth() < player.getMaxHealth()));
    }

    @Test
    void neutralAnimalFightsBackWhenHurtButTamedOrSkittishOnesDoNot() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityRedKangaroo roo = ready(adult(world, new EntityRedKangaroo(world), 2, 64, 0));
        EntityGaur tamed = ready(tamed(player, new EntityGaur(world), -2, 64, 0));
        EntityOkapi okapi = ready(adult(world, new EntityOkapi(world), 0, 64, 2));
        for (AbstractZawaLand animal : new AbstractZawaLand[]{roo, tamed, okapi})
            animal.setControl(AbstractZawaLand.STAY);
        // Unhurt, the kangaroo picks no target in 3000 ticks.
        assertFalse(byDay(world, 3000, () -> roo.getAttackTarget() != null));
        for (AbstractZawaLand animal : new AbstractZawaLand[]{roo, tamed, okapi})
            animal.attackEntityFrom(DamageSource.causeMobDamage(player), 1);
        assertTrue(byDay(world, 400, () -> player.getHealth() < player.getMaxHealth()));
        assertSame(player, roo.getAttackTarget());
        assertNull(tamed.getAttackTarget());
        assertNull(okapi.getAttackTarget());
    }

    @Test
    void hurtBabyCallsTheNearestAdult() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityRedKangaroo baby = adult(world, new EntityRedKangaroo(world), 2, 64, 0);
        // -24000 makes it a baby; adult was used only to place and spawn it.
        baby.setGrowingAge(-24000);
        EntityRedKangaroo far = adult(world, new EntityRedKangaroo(world), 9, 64, 0);
        EntityRedKangaroo near = adult(world, new EntityRedKangaroo(world), 4, 64, 0);
        baby.attackEntityFrom(DamageSource.causeMobDamage(player), 1);
        // The call is answered inside attackEntityFrom with no tick: the adult at x 4 targets the
        // player and the one at x 9 does not.
        assertSame(player, near.getAttackTarget());
        assertNull(far.getAttackTarget());
    }

    @Test
    void skittishAnimalRunsFromPlayersAndFromItsHunter() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityOkapi okapi = adult(player.world, new EntityOkapi(player.world), 3, 64, 0);
        // The okapi starts 3 blocks from the player and must be more than 8 away within 200 ticks.
        assertTrue(byDay(player.world, 200, () -> okapi.getDistance(player) > 8));

        World world = Start.world().world;
        world.playerEntities.get(0).setDead();
        EntityOkapi prey = adult(world, new EntityOkapi(world), 0, 64, 0);
        prey.setControl(AbstractZawaLand.STAY);
        EntityAfricanLion lion = adult(world, new EntityAfricanLion(world), -2, 64, 0);
        // With zero speed the lion stays at x -2, so any growth in distance comes from the okapi's
        // flight.
        lion.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0); // it stays where it is
        lion.setAttackTarget(prey);
        assertSame(lion, prey.getPredator());
        // The pair start 2 apart, and the okapi must be over 6 away within 60 ticks.
        assertTrue(tickUntil(world, 60, () -> prey.getDistance(lion) > 6));
    }

    @Test
    void lionStalksAZebraAndPouncesWhenClose() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        player.setDead();
        EntityGrevysZebra zebra = adult(world, new EntityGrevysZebra(world), 10, 64, 0);
        zebra.setControl(AbstractZawaLand.STAY);
        EntityAfricanLion lion = adult(world, new EntityAfricanLion(world), 0, 64, 0);
        // From 10 blocks away the lion takes the zebra as its target within 100 ticks and is then
        // under 4 blocks from it.
        assertTrue(byDay(world, 100, () -> lion.getAttackTarget() == zebra));
        assertTrue(lion.getDistance(zebra) < 4);
        // The pounce must hurt the zebra within 400 more ticks.
        assertTrue(byDay(world, 400, () -> zebra.getHealth() < zebra.getMaxHealth()));
    }

    @Test
    void slownessDartPutsAnAnimalToSleepUntilItsSleepIsOver() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityAfricanLion lion = adult(world, new EntityAfricanLion(world), 6, 64, 0);
        EntityTranquilizer dart = new EntityTranquilizer(world, player, MobEffects.SLOWNESS);
        // Aims from the dart's start at the lion's middle, 0.5 above its feet, at speed 1.5 with
        // no spread.
        dart.shoot(lion.posX - dart.posX, lion.posY + 0.5 - dart.posY, lion.posZ - dart.posZ, 1.5F, 0);
        world.spawnEntity(dart);
        assertTrue(tickUntil(world, 40, () -> dart.isDead));
        // Once the dart is gone the lion is tranquilized, asleep and slowed.
        assertTrue(lion.isTranquilized() && lion.isAsleep());
        assertTrue(lion.isPotionActive(MobEffects.SLOWNESS));
        byDay(world, 20, () -> false);
        // After 20 ticks to settle, the position is taken and checked 880 ticks later; the
        // sleeping lion has moved less than 0.1 blocks.
        double x = lion.posX, z = lion.posZ;
        byDay(world, 880, () -> false);
        assertTrue(lion.isAsleep());
        assertEquals(x, lion.posX, 0.1);
        assertEquals(z, lion.posZ, 0.1);
        // It wakes within the next 200 ticks, and the tranquilized state ends with the sleep.
        assertTrue(byDay(world, 200, () -> !lion.isAsleep()));
        assertFalse(lion.isTranquilized());
    }
}
