/*
 * Spawns mod animals in a test world built by the Start helpers and sets their hunger, thirst and
 * enrichment through ModuleManager. It then ticks the world and checks decay rates, gains from
 * food, water, toys, feeders and cauldrons, damage once a need runs out, NBT round trips, gender
 * share from the pack and drop amounts, and the sleep and resting schedule. Three okapi subclasses
 * change one thing each: one records damage, one lacks the hunger module and one swaps its pack.
 * The tame and farAway helpers set up the shared starting state for most tests.
 */
package org.jallemex.core;

import static org.jallemex.Start.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import com.google.gson.Gson;

import net.minecraft.block.BlockCauldron;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.soggymustache.bookworm.client.animation.part.BookwormModelRenderer;
import net.soggymustache.bookworm.client.model.ModelCMF;
import net.soggymustache.bookworm.common.entity.data.Gender;

import org.jallemex.Start;
import org.jallemex.ZAWAMain;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalPack;
import org.jallemex.entity.core.DietHandler;
import org.jallemex.entity.core.EntityDrop;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.entity.land.EntityBengalTiger;
import org.jallemex.entity.land.EntityKoala;
import org.jallemex.entity.land.EntityOkapi;
import org.jallemex.entity.toy.EntityBall;
import org.jallemex.init.ZAWABlocks;
import org.jallemex.init.ZAWAItems;
import org.jallemex.init.blocks.te.TileEntityFeeder;
import org.jallemex.util.AnimalPackManager;
import org.jallemex.util.RenderConstants;
import org.junit.jupiter.api.Test;

class AnimalNeedsTest {

    /** An okapi that records the kind of each damage it takes. */
    static class HurtOkapi extends EntityOkapi {
        /**
         * Sources are kept in call order, and tests compare the list to an exact one, so any extra
         * hit fails them.
         */
        final List<DamageSource> hurt = new ArrayList<>();

        HurtOkapi(World world) {
            super(world);
        }

        @Override
        public boolean attackEntityFrom(DamageSource source, float amount) {
            // The source is recorded before the superclass runs, so a hit that the superclass then
            // refuses is still listed.
            hurt.add(source);
            return super.attackEntityFrom(source, amount);
        }
    }

    /** An okapi without the hunger module, as with Hunger off in the module config. */
    static class UnfedOkapi extends EntityOkapi {
        static {
            // The static block runs once, when the class is first initialized. Both entries are
            // keyed by this subclass, so plain okapis keep their hunger module.
            ModuleManager.REMOVAL_MODULES.put(UnfedOkapi.class, Collections.singleton(ModuleManager.HUNGER));
            // The okapi's own diet is copied in, so the missing module is the only difference from
            // a plain okapi, and it does not also lack a diet.
            DietHandler.DIET_MAP.put(UnfedOkapi.class, DietHandler.DIET_MAP.get(EntityOkapi.class));
        }

        UnfedOkapi(World world) {
            super(world);
        }
    }

    /** An okapi whose pack makes four in five male. */
    static class MostlyMaleOkapi extends EntityOkapi {
        /**
         * One pack instance is shared by every MostlyMaleOkapi. Gson fills in only maleChance from
         * the JSON.
         */
        static final AnimalPack PACK = new Gson().fromJson("{\"maleChance\": 0.8}", AnimalPack.class);

        MostlyMaleOkapi(World world) {
            super(world);
        }

        @Override
        public AnimalPack getPack() {
            // Gender rolls read this pack, so each newborn is male with chance 0.8.
            return PACK;
        }
    }

    /** Told to stay before it is tamed, the animal neither wanders off the small floor nor sits, so it still walks to usables. */
    private static <T extends AbstractZawaLand> T tame(T animal, EntityPlayer owner, double x, double z) {
        // Start.spawn must hand back the animal it spawned, because setControl is called on its
        // return value.
        Start.spawn(owner.world, animal, x, z).setControl(AbstractZawaLand.STAY);
        animal.setTamedBy(owner);
        return animal;
    }

    /** Moves the player onto a block of its own, beyond the 16 blocks that a skittish animal flees from. */
    private static void farAway(EntityPlayer player) {
        // The grass at y 63 gives the player ground to stand on at y 64. From an animal at (3, 3),
        // the block's center (40.5, 40.5) is about 53 blocks off, far past 16.
        player.world.setBlockState(new BlockPos(40, 63, 40), Blocks.GRASS.getDefaultState());
        player.setPosition(40.5, 64, 40.5);
    }

    @Test
    void spawnedAnimalGetsModulesGenderVariantAndPackAndKeepsThemThroughNbt() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityOkapi okapi = Start.spawn(world, new EntityOkapi(world), 2, 4);
        // containsAll checks only a subset, so extra modules still pass.
        assertTrue(okapi.getModules().containsAll(Arrays.asList(ModuleManager.PACK, ModuleManager.HUNGER, ModuleManager.THIRST,
                ModuleManager.ENRICHMENT, ModuleManager.USABLE, ModuleManager.VARIANT, ModuleManager.GENDER, ModuleManager.SADDLE)));
        // Curiosity is off in the module config; standing belongs to the bears.
        assertFalse(okapi.getModules().contains(ModuleManager.CURIOSITY));
        assertFalse(okapi.getModules().contains(ModuleManager.STANDING));

        Set<Integer> variants = new HashSet<>();
        Set<Gender> genders = new HashSet<>();
        EntityBengalTiger tiger = null;
        // Forty tigers spawn at x from 0 to 7 (i % 8) on the z = 6 row, so several share a spot.
        for (int i = 0; i < 40; i++) {
            tiger = Start.spawn(world, new EntityBengalTiger(world), i % 8, 6);
            variants.add(ModuleManager.VARIANT.getVariant(tiger));
            genders.add(ModuleManager.GENDER.getGender(tiger));
        }
        // The check needs more than one variant, with all of them in the range from 0 up to, but
        // not including, the pack's variant count.
        assertTrue(variants.size() > 1 && Collections.min(variants) >= 0 && Collections.max(variants) < AnimalPackManager.BENGAL_TIGER.getVariants());
        assertEquals(new HashSet<>(Arrays.asList(Gender.MALE, Gender.FEMALE)), genders);
        // tiger is the last one spawned in the loop. Its health and step height must come from its
        // pack.
        assertEquals(AnimalPackManager.BENGAL_TIGER.getMaxHealth(), tiger.getMaxHealth());
        assertEquals(AnimalPackManager.BENGAL_TIGER.getStepHeight(), tiger.stepHeight);

        tiger.setTamedBy(player);
        // Odd fractional values make a rounded or swapped field stand out after the NBT round
        // trip.
        ModuleManager.HUNGER.setHunger(tiger, 12.5F);
        ModuleManager.THIRST.setThirst(tiger, 7.25F);
        ModuleManager.ENRICHMENT.setEnrichment(tiger, 3.5F);
        NBTTagCompound tag = tiger.writeToNBT(new NBTTagCompound());
        EntityBengalTiger loaded = new EntityBengalTiger(world);
        // The fresh tiger gets every value from the tag alone. Scale and trait were never set, so
        // whatever was rolled must come back.
        loaded.readFromNBT(tag);
        assertEquals(ModuleManager.GENDER.getGender(tiger), ModuleManager.GENDER.getGender(loaded));
        assertEquals(ModuleManager.VARIANT.getVariant(tiger), ModuleManager.VARIANT.getVariant(loaded));
        assertEquals(ModuleManager.SCALE.getSizeMultiplier(tiger), ModuleManager.SCALE.getSizeMultiplier(loaded));
        assertEquals(tiger.getTrait(), loaded.getTrait());
        assertEquals(12.5F, ModuleManager.HUNGER.getHunger(loaded));
        assertEquals(7.25F, ModuleManager.THIRST.getThirst(loaded));
        assertEquals(3.5F, ModuleManager.ENRICHMENT.getEnrichment(loaded));
        assertTrue(loaded.isTamed());
        assertEquals(player.getUniqueID(), loaded.getOwnerId());
        // assertSame requires that loading restores the shared pack instance itself, not an equal
        // copy.
        assertSame(AnimalPackManager.BENGAL_TIGER, loaded.getPack());
        assertEquals(AnimalPackManager.BENGAL_TIGER.getMaxHealth(), loaded.getMaxHealth());
    }

    @Test
    void thePacksMaleChanceIsTheShareOfMalesAndADropGivesItsMinimumToItsMaximum() throws Exception {
        World world = Start.world().world;
        int males = 0;
        for (int i = 0; i < 500; i++)
            males += ModuleManager.GENDER.getGender(new MostlyMaleOkapi(world)) == Gender.MALE ? 1 : 0;
        // Of 500 okapis about 400 should be male. The 0.06 tolerance passes any count from 370 to
        // 430.
        assertEquals(0.8, males / 500.0, 0.06);

        EntityDrop drop = new EntityDrop();
        drop.setMin(2);
        drop.setMax(4);
        // A fixed seed makes the 200 rolls the same each run. All of 2, 3 and 4 must appear, so
        // both bounds are inclusive.
        Random rand = new Random(1);
        Set<Integer> amounts = new HashSet<>();
        for (int i = 0; i < 200; i++)
            amounts.add(drop.getRandomAmount(0, rand));
        assertEquals(new HashSet<>(Arrays.asList(2, 3, 4)), amounts);
    }

    @Test
    void hungerFallsAndDietFoodRestoresIt() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityOkapi okapi = tame(new EntityOkapi(player.world), player, 3, 3);
        ModuleManager.HUNGER.setHunger(okapi, 10F);
        Start.tick(player.world, 100);
        // Hunger drops 0.0003 a tick, so 100 ticks take 10 down to 9.97.
        assertEquals(10F - 100 * 0.0003F, ModuleManager.HUNGER.getHunger(okapi), 1e-4);

        ItemStack wheat = new ItemStack(Items.WHEAT, 3);
        use(player, okapi, wheat);
        // One wheat adds 1: 9.97 becomes 10.97, and the stack goes from 3 to 2.
        assertEquals(11F - 100 * 0.0003F, ModuleManager.HUNGER.getHunger(okapi), 1e-4);
        assertEquals(2, wheat.getCount());
        // Meat is not in the okapi's diet.
        Start.tick(player.world, 40);
        use(player, okapi, new ItemStack(Items.BEEF));
        assertEquals(11F - 100 * 0.0003F, ModuleManager.HUNGER.getHunger(okapi), 1e-4);
    }

    @Test
    void thirstFallsAndWaterFoundByUsableModuleRestoresIt() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityOkapi okapi = tame(new EntityOkapi(world), player, 2, 2);
        ModuleManager.THIRST.setThirst(okapi, 10F);
        Start.tick(world, 50);
        float thirst = ModuleManager.THIRST.getThirst(okapi);
        // Thirst drops 0.001 a tick, so 50 ticks take 10 down to 9.95.
        assertEquals(10F - 50 * 0.001F, thirst, 1e-4);

        // The water replaces a floor block 5 blocks east of the okapi, which stays tame and on
        // STAY.
        world.setBlockState(new BlockPos(7, 63, 2), Blocks.WATER.getDefaultState());
        // tickUntil stops at the first tick that thirst rises, within 200 ticks. That single rise
        // must exceed 0.3, and the okapi must be within 2.5 blocks of the water's center.
        tickUntil(world, 200, () -> ModuleManager.THIRST.getThirst(okapi) > thirst);
        assertTrue(ModuleManager.THIRST.getThirst(okapi) > thirst + 0.3F);
        assertTrue(okapi.getDistanceSq(7.5, 63.5, 2.5) < 2.5 * 2.5);
    }

    @Test
    void enrichmentFallsAndAToyRaisesIt() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityBengalTiger tiger = tame(new EntityBengalTiger(world), player, 3, -3);
        ModuleManager.ENRICHMENT.setEnrichment(tiger, 10F);
        Start.tick(world, 50);
        float enrichment = ModuleManager.ENRICHMENT.getEnrichment(tiger);
        // Enrichment drops 0.0009 a tick, so 50 ticks take 10 down to 9.955.
        assertEquals(10F - 50 * 0.0009F, enrichment, 1e-4);

        // The ball sits 5 blocks east of the tiger.
        EntityBall ball = Start.spawn(world, new EntityBall(world), 8, -3);
        tickUntil(world, 400, () -> ModuleManager.ENRICHMENT.getEnrichment(tiger) > enrichment);
        assertTrue(ModuleManager.ENRICHMENT.getEnrichment(tiger) > enrichment + 1.5F);
        // The ball losing health shows that the tiger reached it and hit it.
        assertTrue(ball.getHealth() < ball.getMaxHealth());
    }

    @Test
    void anAnimalWithEnoughEnrichmentLetsGoOfAToyButNotOfOtherTargets() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityBengalTiger tiger = tame(new EntityBengalTiger(world), player, 3, -3);
        EntityBall ball = Start.spawn(world, new EntityBall(world), 5, -3);
        EntityOkapi prey = Start.spawn(world, new EntityOkapi(world), 3, -5);
        // No enrichment is set here, so the tiger keeps its spawn value. One tick is enough to
        // drop a toy target, while a live target survives the same tick.
        tiger.setAttackTarget(ball);
        world.tick();
        assertNull(tiger.getAttackTarget());
        tiger.setAttackTarget(prey);
        world.tick();
        assertSame(prey, tiger.getAttackTarget());
    }

    @Test
    void emptyNeedsHurtWithTheirOwnDamageEveryTwentyTicks() throws Exception {
        EntityPlayerMP player = Start.world();
        HurtOkapi starving = tame(new HurtOkapi(player.world), player, 3, 0);
        HurtOkapi dry = tame(new HurtOkapi(player.world), player, 0, 3);
        HurtOkapi depressed = tame(new HurtOkapi(player.world), player, -3, 0);
        // At their decay rates these values run out within a few ticks: hunger after 4 ticks at
        // 0.0003, thirst after 1 at 0.001, and enrichment after 2 at 0.0009. Hits then come every
        // 20 ticks, so 40 ticks give exactly two each.
        ModuleManager.HUNGER.setHunger(starving, 0.001F);
        ModuleManager.THIRST.setThirst(dry, 0.001F);
        ModuleManager.ENRICHMENT.setEnrichment(depressed, 0.001F);
        Start.tick(player.world, 40);
        assertEquals(Arrays.asList(DamageSource.STARVE, DamageSource.STARVE), starving.hurt);
        assertEquals(Arrays.asList(ZAWAMain.dehydration, ZAWAMain.dehydration), dry.hurt);
        assertEquals(Arrays.asList(ZAWAMain.depression, ZAWAMain.depression), depressed.hurt);
        // Two hits cost 0.2 in all, so each depression hit deals 0.1.
        assertEquals(depressed.getMaxHealth() - 0.2F, depressed.getHealth(), 1e-4);
        // Enrichment stops at 0 and never goes negative.
        assertEquals(0F, ModuleManager.ENRICHMENT.getEnrichment(depressed));
    }

    @Test
    void untamedAnimalsKeepTheirNeeds() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityOkapi okapi = Start.spawn(player.world, new EntityOkapi(player.world), 3, 3);
        // Untamed, a starving okapi takes no damage, and its thirst and enrichment hold still
        // across the 40 ticks.
        ModuleManager.HUNGER.setHunger(okapi, 0F);
        ModuleManager.THIRST.setThirst(okapi, 5F);
        ModuleManager.ENRICHMENT.setEnrichment(okapi, 5F);
        Start.tick(player.world, 40);
        assertEquals(okapi.getMaxHealth(), okapi.getHealth());
        assertEquals(5F, ModuleManager.THIRST.getThirst(okapi));
        assertEquals(5F, ModuleManager.ENRICHMENT.getEnrichment(okapi));
    }

    @Test
    void usesWithinTheCooldownAreRefusedAndGainsStopAtTheMaximum() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityOkapi okapi = tame(new EntityOkapi(player.world), player, 3, 3);
        ModuleManager.HUNGER.setHunger(okapi, 10F);
        ModuleManager.THIRST.setThirst(okapi, 10F);
        ModuleManager.ENRICHMENT.setEnrichment(okapi, 10F);
        ItemStack wheat = new ItemStack(Items.WHEAT, 3);
        use(player, okapi, wheat);
        // use reports whether the okapi took the item. A taken water bucket leaves an empty bucket
        // in the player's hand.
        assertTrue(use(player, okapi, new ItemStack(Items.WATER_BUCKET)));
        assertEquals(Items.BUCKET, player.getHeldItem(EnumHand.MAIN_HAND).getItem());
        assertTrue(use(player, okapi, new ItemStack(ZAWAItems.BRUSH)));
        // Wheat gives 1, water 5 and brushing 2.5, each added to 10.
        assertEquals(11F, ModuleManager.HUNGER.getHunger(okapi));
        assertEquals(15F, ModuleManager.THIRST.getThirst(okapi));
        assertEquals(12.5F, ModuleManager.ENRICHMENT.getEnrichment(okapi));

        // These come straight after the first round, so each is refused: the wheat stays at 2 and
        // the bucket stays full.
        use(player, okapi, wheat);
        assertFalse(use(player, okapi, new ItemStack(Items.WATER_BUCKET)));
        assertEquals(Items.WATER_BUCKET, player.getHeldItem(EnumHand.MAIN_HAND).getItem());
        use(player, okapi, new ItemStack(ZAWAItems.BRUSH));
        assertEquals(2, wheat.getCount());
        assertEquals(11F, ModuleManager.HUNGER.getHunger(okapi));
        assertEquals(15F, ModuleManager.THIRST.getThirst(okapi));
        assertEquals(12.5F, ModuleManager.ENRICHMENT.getEnrichment(okapi));

        // The 40 ticks clear the cooldown. Hunger and enrichment are set so that their gains
        // overshoot, 19.5 + 1 and 19 + 2.5, and both are capped at 20.
        Start.tick(player.world, 40);
        ModuleManager.HUNGER.setHunger(okapi, 19.5F);
        ModuleManager.ENRICHMENT.setEnrichment(okapi, 19F);
        use(player, okapi, wheat);
        use(player, okapi, new ItemStack(Items.WATER_BUCKET));
        use(player, okapi, new ItemStack(ZAWAItems.BRUSH));
        assertEquals(20F, ModuleManager.HUNGER.getHunger(okapi));
        assertEquals(20F, ModuleManager.THIRST.getThirst(okapi));
        assertEquals(20F, ModuleManager.ENRICHMENT.getEnrichment(okapi));
    }

    @Test
    void aHungryAnimalByAFeederStillWalksToWaterAndDrainsIt() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityOkapi okapi = tame(new EntityOkapi(world), player, 4.5, -4.5);
        ModuleManager.HUNGER.setHunger(okapi, 10F);
        ModuleManager.THIRST.setThirst(okapi, 10F);
        // The feeder serves every animal within the config's barrel search (7) where it stands.
        BlockPos feederPos = new BlockPos(10, 64, -4);
        world.setBlockState(feederPos, ZAWABlocks.ANIMAL_FEEDER.getDefaultState());
        TileEntityFeeder feeder = (TileEntityFeeder) world.getTileEntity(feederPos);
        // Beef goes in first, into slot 0, and carrots into slot 1. The okapi's diet picks the
        // carrots, so only slot 1 drops.
        feeder.addFood(new ItemStack(Items.BEEF, 4));
        feeder.addFood(new ItemStack(Items.CARROT, 4));
        BlockPos cauldron = new BlockPos(4, 64, 1);
        // A level-1 cauldron sits 5.5 blocks from the okapi along z.
        world.setBlockState(cauldron, Blocks.CAULDRON.getDefaultState().withProperty(BlockCauldron.LEVEL, 1));
        world.tick();
        // One carrot gives 3 within a single tick, taking hunger from 10 to 13.
        assertEquals(13F, ModuleManager.HUNGER.getHunger(okapi), 1e-2);
        assertEquals(3, feeder.getStackInSlot(1).getCount());
        assertEquals(4, feeder.getStackInSlot(0).getCount());
        float before = ModuleManager.THIRST.getThirst(okapi);
        // The loop stops at the first tick that raises thirst, within 100 ticks. before keeps the
        // value from just before that tick.
        for (int i = 0; i < 100 && ModuleManager.THIRST.getThirst(okapi) <= before; i++) {
            before = ModuleManager.THIRST.getThirst(okapi);
            world.tick();
        }
        float drunk = ModuleManager.THIRST.getThirst(okapi);
        // One drink adds 2.4 and takes the level-1 cauldron down to 0.
        assertEquals(before + 2.4F, drunk, 1e-2);
        assertEquals(0, (int) world.getBlockState(cauldron).getValue(BlockCauldron.LEVEL));
        // The emptied cauldron gives no further drink over the next 60 ticks, while the okapi
        // keeps eating from the feeder.
        Start.tick(world, 60);
        assertEquals(drunk, ModuleManager.THIRST.getThirst(okapi), 1e-4);
        assertTrue(feeder.getStackInSlot(1).getCount() < 3);
    }

    @Test
    void aFeederServesAHungryAnimalAnywhereInItsReach() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityOkapi okapi = tame(new EntityOkapi(player.world), player, -3, -3);
        ModuleManager.HUNGER.setHunger(okapi, 10F);
        // 6.5 blocks off on both axes: within the feeder's 7 each way, beyond 8 straight.
        player.world.setBlockState(new BlockPos(3, 64, 3), ZAWABlocks.ANIMAL_FEEDER.getDefaultState());
        ((TileEntityFeeder) player.world.getTileEntity(new BlockPos(3, 64, 3))).addFood(new ItemStack(Items.CARROT, 4));
        player.world.tick();
        // One carrot takes hunger from 10 to 13 in a single tick.
        assertEquals(13F, ModuleManager.HUNGER.getHunger(okapi), 1e-2);
    }

    @Test
    void anAnimalWithoutTheHungerModuleLeavesTheFeederAlone() throws Exception {
        EntityPlayerMP player = Start.world();
        // Building the first UnfedOkapi runs its static registration, before it is spawned.
        tame(new UnfedOkapi(player.world), player, 1, 3);
        player.world.setBlockState(new BlockPos(3, 64, 3), ZAWABlocks.ANIMAL_FEEDER.getDefaultState());
        TileEntityFeeder feeder = (TileEntityFeeder) player.world.getTileEntity(new BlockPos(3, 64, 3));
        feeder.addFood(new ItemStack(Items.CARROT, 4));
        // Over 100 ticks not one carrot leaves the feeder.
        Start.tick(player.world, 100);
        assertEquals(4, feeder.getStackInSlot(0).getCount());
    }

    @Test
    void sleepFollowsTheScheduleAndReachesTheClientCopy() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        // Time 13000 is the start of night, when a day-active animal is due to sleep.
        world.setWorldTime(13000);
        // Moving the player away keeps it from disturbing the animal.
        farAway(player);
        EntityOkapi okapi = Start.spawn(world, new EntityOkapi(world), 3, 3);
        okapi.setControl(AbstractZawaLand.STAY);
        // The client's copy of the same animal, a child, in the client's own world.
        EntityOkapi copy = clientCopy(okapi, new EntityOkapi(new World(true)));
        // A negative growing age makes only the copy a child, so its wake animation uses the child
        // poses.
        copy.setGrowingAge(-24000);

        tickUntil(world, 2000, okapi::isAsleep);
        assertTrue(okapi.isAsleep() && copy.isAsleep());
        // The copy's own world runs 20 ticks while it sleeps, before it is woken.
        Start.tick(copy.world, 20);

        // Sleep time set equal to the needed sleep counts as fully rested, so one tick wakes the
        // okapi.
        okapi.setSleepTime(okapi.getNeededSleep());
        world.tick();
        assertFalse(okapi.isAsleep() || copy.isAsleep());
        // The next sleep must come at least 100 ticks plus half the needed sleep later. The -1
        // allows for the one tick already run.
        assertTrue(okapi.getNextSleep() >= 100 + okapi.getNeededSleep() / 2 - 1);
        // A waking child plays its own wake animation: it starts from the sleeping child pose.
        RenderConstants.OKAPI_BABY.getPartByName("neck");
        BookwormModelRenderer part = RenderConstants.OKAPI_BABY_SLEEPING.getPartByName("neck");
        try {
            // The sleeping-child neck is marked with 1 so the applied pose can be traced back to
            // it. The finally block puts back 0, because these models are static and shared by
            // every test.
            part.defaultRotateAngleX = 1F;
            ModelCMF shown = new ModelCMF(null);
            copy.getSleepAnimator().applyAnimation(shown);
            assertEquals(1F, shown.getPartByName("neck").rotateAngleX);
        } finally {
            part.defaultRotateAngleX = 0F;
        }
    }

    @Test
    void nocturnalAnimalsSleepByDayAndOnlyTranquilizedSleepersSleepThroughHarm() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        // Time 1000 is morning, when the nocturnal koala should fall asleep and the okapi stay
        // awake.
        world.setWorldTime(1000);
        farAway(player);
        EntityKoala koala = Start.spawn(world, new EntityKoala(world), 3, 3);
        EntityOkapi okapi = Start.spawn(world, new EntityOkapi(world), -3, 3);
        koala.setControl(AbstractZawaLand.STAY);
        okapi.setControl(AbstractZawaLand.STAY);
        for (int i = 0; i < 2000 && !koala.isAsleep(); i++) {
            world.tick();
            // The okapi is checked on every tick, so it never sleeps during the day, not just at
            // the end.
            assertFalse(okapi.isAsleep());
        }
        assertTrue(koala.isAsleep());
        koala.setTranquilized(true);
        // While tranquilized, a hit leaves the koala asleep. Once that is cleared, the same hit
        // wakes it.
        koala.attackEntityFrom(DamageSource.GENERIC, 1F);
        world.tick();
        assertTrue(koala.isAsleep());
        koala.setTranquilized(false);
        koala.attackEntityFrom(DamageSource.GENERIC, 1F);
        world.tick();
        assertFalse(koala.isAsleep());
    }

    @Test
    void aPlayerWakesAnUntamedRestingAnimalButNotATamedOne() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityKoala koala = Start.spawn(world, new EntityKoala(world), 6, 6);
        koala.setControl(AbstractZawaLand.STAY);
        // tickUntil returns whether the condition held within its tick limit, here 400.
        assertTrue(tickUntil(world, 400, koala::getLying));
        // With the player one block off, 3 ticks are enough for the untamed koala to get up.
        player.setPosition(koala.posX + 1, koala.posY, koala.posZ);
        Start.tick(world, 3);
        assertFalse(koala.getLying());

        koala.setTamedBy(player);
        for (int i = 0; i < 400 && !koala.getLying(); i++) {
            // The player is moved next to the koala every tick, so the tamed koala lies down with
            // the player beside it the whole time.
            player.setPosition(koala.posX + 1, koala.posY, koala.posZ);
            world.tick();
        }
        assertTrue(koala.getLying());
    }
}
