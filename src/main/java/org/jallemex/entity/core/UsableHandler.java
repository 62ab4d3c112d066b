/*
 * Builds one static catalogue of the things the mod's animals can drink from, play with or eat
 * from, and wires each to its behaviour. Each entry is a UsableObject built with a style (BLOCK,
 * ITEM or ENTITY), a type (WATER, ENRICHMENT or OTHER) and the block, item or entity class it
 * stands for. Its numbers, optional stack or position callbacks and allowed species are then set,
 * and register files it in USABLES under that wrapped object. Entity-style toys are also filed in
 * ENTITY_SPAWNABLE_ITEM_MAP under the item tied to them. All of this runs in the static
 * initializer, so both maps are filled as soon as the class first loads.
 */
package org.jallemex.entity.core;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCauldron;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import org.jallemex.configuration.ZAWAConfig;
import org.jallemex.entity.base.ZAWAEnrichmentToy;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.entity.flying.EntityCockatoo;
import org.jallemex.entity.flying.EntityFrigate;
import org.jallemex.entity.flying.EntityGreatHornedOwl;
import org.jallemex.entity.flying.EntityMacaw;
import org.jallemex.entity.flying.EntityToucan;
import org.jallemex.entity.land.EntityAfricanElephant;
import org.jallemex.entity.land.EntityAfricanLion;
import org.jallemex.entity.land.EntityAmericanBison;
import org.jallemex.entity.land.EntityAmurLeopard;
import org.jallemex.entity.land.EntityAsianElephant;
import org.jallemex.entity.land.EntityBengalTiger;
import org.jallemex.entity.land.EntityBlackRhinoceros;
import org.jallemex.entity.land.EntityBlackSpiderMonkey;
import org.jallemex.entity.land.EntityBrazilianTapir;
import org.jallemex.entity.land.EntityCassowary;
import org.jallemex.entity.land.EntityCommonChimp;
import org.jallemex.entity.land.EntityFijiBandedIguana;
import org.jallemex.entity.land.EntityGalapagosTortoise;
import org.jallemex.entity.land.EntityGaur;
import org.jallemex.entity.land.EntityGilaMonster;
import org.jallemex.entity.land.EntityGoldenLionTamarin;
import org.jallemex.entity.land.EntityGreenAnaconda;
import org.jallemex.entity.land.EntityGrevysZebra;
import org.jallemex.entity.land.EntityGrizzlyBear;
import org.jallemex.entity.land.EntityIndianGharial;
import org.jallemex.entity.land.EntityJaguar;
import org.jallemex.entity.land.EntityJapaneseGiantSalamander;
import org.jallemex.entity.land.EntityKoala;
import org.jallemex.entity.land.EntityKomodoDragon;
import org.jallemex.entity.land.EntityLowlandGorilla;
import org.jallemex.entity.land.EntityMarineIguana;
import org.jallemex.entity.land.EntityMeerkat;
import org.jallemex.entity.land.EntityMoose;
import org.jallemex.entity.land.EntityNileHippo;
import org.jallemex.entity.land.EntityOkapi;
import org.jallemex.entity.land.EntityPolarBear;
import org.jallemex.entity.land.EntityPygmyHippo;
import org.jallemex.entity.land.EntityRattleSnake;
import org.jallemex.entity.land.EntityRedKangaroo;
import org.jallemex.entity.land.EntityRedPanda;
import org.jallemex.entity.land.EntityReticulatedGiraffe;
import org.jallemex.entity.land.EntitySumatranRhinoceros;
import org.jallemex.entity.land.EntityThreeToedSloth;
import org.jallemex.entity.toy.EntityBall;
import org.jallemex.entity.toy.EntitySaltLick;
import org.jallemex.entity.toy.EntityWhaleFloater;
import org.jallemex.entity.toy.EntityZebraPinata;
import org.jallemex.entity.water.EntityBotoRiverDolphin;
import org.jallemex.entity.water.EntityBottlenoseDolphin;
import org.jallemex.entity.water.EntityGreatWhiteShark;
import org.jallemex.entity.water.EntityHumpbackWhale;
import org.jallemex.entity.water.EntityMorayEel;
import org.jallemex.entity.water.EntityOctopus;
import org.jallemex.entity.water.EntityOrca;
import org.jallemex.entity.water.EntityTigerShark;
import org.jallemex.init.ZAWABlocks;
import org.jallemex.init.ZAWAItems;
import org.jallemex.init.blocks.BlockBirdPerch;
import org.jallemex.init.blocks.BlockWaterBowl;
import org.jallemex.init.blocks.te.TileEntityFeeder;

public class UsableHandler {
    /**
     * Keys are mixed on purpose: a Block instance for block entries, an Item instance for item
     * entries, and a Class for entity toys. Because it is a HashMap, registering a second entry
     * with an equal key replaces the first one silently.
     */
    public static final Map<Object, UsableObject<?>> USABLES = new HashMap<>();
    /**
     * Only the four entity-style toys (ball, salt lick, zebra piñata, whale floater) are put here,
     * each under the item that goes with it, so an item can be resolved to its toy entry.
     */
    public static final Map<Item, UsableObject<?>> ENTITY_SPAWNABLE_ITEM_MAP = new HashMap<>();

    /**
     * These finals stay blank at declaration and are assigned exactly once in the static block
     * below, which is why none of them can be read before class initialization ends.
     */
    public static final UsableObject<Block> PERCH;
    public static final UsableObject<Block> SCRATCH;
    public static final UsableObject<Block> WHEEL;
    public static final UsableObject<Block> HAY_BALL;
    public static final UsableObject<Block> HEAT_LAMP;
    public static final UsableObject<Block> HANGING_BALL;
    public static final UsableObject<Block> WATER;
    public static final UsableObject<Block> FLOWING_WATER;
    public static final UsableObject<Block> CAULDRON;
    public static final UsableObject<Block> WATER_BOWL;
    public static final UsableObject<Item> BRUSH;
    /**
     * Unlike its siblings this entry is created inline, but it is still configured and registered
     * in the static block like the rest.
     */
    public static final UsableObject<Item> WATER_BUCKET = new UsableObject<>(UsableObject.Style.ITEM, UsableObject.Type.WATER, Items.WATER_BUCKET);
    public static final UsableObject<Item> BOTTLE;
    public static final UsableObject<Class<? extends ZAWAEnrichmentToy>> WHALE;
    public static final UsableObject<Class<? extends ZAWAEnrichmentToy>> PINATA;
    public static final UsableObject<Class<? extends ZAWAEnrichmentToy>> SALT;
    public static final UsableObject<Class<? extends ZAWAEnrichmentToy>> BALL;

    static {
        WATER_BUCKET.thirstAmount = 5;
        WATER_BUCKET.saturation = 1;
        // Runs only outside creative mode. It takes one from the main-hand stack and hands back an
        // empty bucket. With a stack of 1, shrink leaves it empty, so the hand itself becomes a
        // bucket. With a larger stack the bucket goes into the inventory, or is dropped at the
        // player if the inventory has no room.
        WATER_BUCKET.onUseStack = (e, player) -> {
            ItemStack itemstack = player.getHeldItem(EnumHand.MAIN_HAND);
            if (!player.capabilities.isCreativeMode) {
                itemstack.shrink(1);
                if (itemstack.isEmpty()) {
                    player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(Items.BUCKET));
                } else if (!player.inventory.addItemStackToInventory(new ItemStack(Items.BUCKET))) {
                    player.dropItem(new ItemStack(Items.BUCKET), false);
                }
            }
        };
        // Set on all three ITEM-style entries (water bucket, bottle, brush) and on none of the
        // block or entity ones.
        WATER_BUCKET.directInteraction = true;
        register(WATER_BUCKET);

        // The key stored is the potion Item itself, so the damage value 0 used to build the stack
        // plays no part in map lookups.
        BOTTLE = new UsableObject<>(UsableObject.Style.ITEM, UsableObject.Type.WATER, new ItemStack(Items.POTIONITEM, 1, 0).getItem());
        BOTTLE.thirstAmount = 1;
        BOTTLE.saturation = 0.5F;
        // Same pattern as the water bucket, but it returns a glass bottle: it replaces the hand
        // when the stack runs out, and otherwise goes into the inventory or is dropped.
        BOTTLE.onUseStack = (e, player) -> {
            ItemStack itemstack = player.getHeldItem(EnumHand.MAIN_HAND);
            if (!player.capabilities.isCreativeMode) {
                itemstack.shrink(1);
                if (itemstack.isEmpty()) {
                    player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(Items.GLASS_BOTTLE));
                } else if (!player.inventory.addItemStackToInventory(new ItemStack(Items.GLASS_BOTTLE))) {
                    player.dropItem(new ItemStack(Items.GLASS_BOTTLE), false);
                }
            }
        };
        BOTTLE.directInteraction = true;
        register(BOTTLE);

        // Still and flowing water are distinct Block instances, so each needs its own entry to be
        // found in USABLES, even though both carry the same 0.4 thirst and 0.3 saturation.
        WATER = new UsableObject<>(UsableObject.Style.BLOCK, UsableObject.Type.WATER, Blocks.WATER);
        WATER.thirstAmount = 0.4F;
        WATER.saturation = 0.3F;
        register(WATER);

        FLOWING_WATER = new UsableObject<>(UsableObject.Style.BLOCK, UsableObject.Type.WATER, Blocks.FLOWING_WATER);
        FLOWING_WATER.thirstAmount = 0.4F;
        FLOWING_WATER.saturation = 0.3F;
        register(FLOWING_WATER);

        CAULDRON = new UsableObject<>(UsableObject.Style.BLOCK, UsableObject.Type.WATER, Blocks.CAULDRON);
        CAULDRON.thirstAmount = 2.4F;
        CAULDRON.saturation = 1.2F;
        // Checks the block type again before casting, because the block at the position may have
        // changed since the entry was chosen. It then writes the level back one lower, for example
        // 3 to 2.
        CAULDRON.onUsePos = (e, p) -> {
            if (e.world.getBlockState(p).getBlock() instanceof BlockCauldron) {
                BlockCauldron cauldron = (BlockCauldron) e.world.getBlockState(p).getBlock();
                cauldron.setWaterLevel(e.world, p, e.world.getBlockState(p), e.world.getBlockState(p).getValue(BlockCauldron.LEVEL) - 1);
            }
        };
        // Usable only while the cauldron holds water. Level 0 is refused, so a use that follows
        // this check never asks setWaterLevel for a level below zero.
        CAULDRON.canUsePos = (e, p) -> e.world.getBlockState(p).getBlock() instanceof BlockCauldron && e.world.getBlockState(p).getValue(BlockCauldron.LEVEL) > 0;
        register(CAULDRON);

        WATER_BOWL = new UsableObject<>(UsableObject.Style.BLOCK, UsableObject.Type.WATER, ZAWABlocks.WATER_BOWL);
        WATER_BOWL.thirstAmount = 1.3F;
        WATER_BOWL.saturation = 0.7F;
        // Mirrors the cauldron logic for the mod's water bowl: it re-checks the block type, then
        // lowers LEVEL by one.
        WATER_BOWL.onUsePos = (e, p) -> {
            if (e.world.getBlockState(p).getBlock() instanceof BlockWaterBowl) {
                BlockWaterBowl bowl = (BlockWaterBowl) e.world.getBlockState(p).getBlock();
                bowl.setWaterLevel(e.world, p, e.world.getBlockState(p), e.world.getBlockState(p).getValue(BlockWaterBowl.LEVEL) - 1);
            }
        };
        // Refuses an empty bowl (level 0), keeping the decrement in onUsePos at zero or above when
        // the two are called in order.
        WATER_BOWL.canUsePos = (e, p) -> e.world.getBlockState(p).getBlock() instanceof BlockWaterBowl && e.world.getBlockState(p).getValue(BlockWaterBowl.LEVEL) > 0;
        register(WATER_BOWL);

        // Entity-style entries are keyed by the toy's class, not an instance, so every spawned
        // ball shares this single entry. No species are added to its validity list.
        BALL = new UsableObject<>(UsableObject.Style.ENTITY, UsableObject.Type.ENRICHMENT, EntityBall.class);
        BALL.enrichmentAmount = 2F;
        BALL.saturation = 1.2F;
        ENTITY_SPAWNABLE_ITEM_MAP.put(ZAWAItems.BALL, BALL);
        register(BALL);

        SALT = new UsableObject<>(UsableObject.Style.ENTITY, UsableObject.Type.ENRICHMENT, EntitySaltLick.class);
        SALT.enrichmentAmount = 3;
        SALT.saturation = 1.2F;
        // Candidates are collected through a stream into a list and appended to the entry's
        // validityList.
        SALT.validityList.addAll(Stream.of(EntityAsianElephant.class, EntityGaur.class,
                EntityGrevysZebra.class, EntityBlackRhinoceros.class, EntitySumatranRhinoceros.class,
                EntityNileHippo.class, EntityPygmyHippo.class, EntityRedKangaroo.class, EntityOkapi.class,
                EntityAfricanElephant.class, EntityAfricanElephant.class, EntityMoose.class,
                EntityBrazilianTapir.class, EntityAmericanBison.class).collect(Collectors.toList()));
        ENTITY_SPAWNABLE_ITEM_MAP.put(ZAWAItems.SALT_LICK, SALT);
        register(SALT);

        PINATA = new UsableObject<>(UsableObject.Style.ENTITY, UsableObject.Type.ENRICHMENT, EntityZebraPinata.class);
        PINATA.enrichmentAmount = 4F;
        PINATA.saturation = 1.2F;
        PINATA.validityList.addAll(Stream.of(EntityAmurLeopard.class, EntityPolarBear.class,
                EntityAfricanLion.class, EntityBengalTiger.class, EntityGrizzlyBear.class,
                EntityJaguar.class, EntityKomodoDragon.class).collect(Collectors.toList()));
        ENTITY_SPAWNABLE_ITEM_MAP.put(ZAWAItems.ZEBRA_PINATA, PINATA);
        register(PINATA);

        WHALE = new UsableObject<>(UsableObject.Style.ENTITY, UsableObject.Type.ENRICHMENT, EntityWhaleFloater.class);
        WHALE.enrichmentAmount = 4F;
        WHALE.saturation = 1.2F;
        WHALE.validityList.addAll(Stream.of(EntityOrca.class, EntityBottlenoseDolphin.class,
                EntityBotoRiverDolphin.class, EntityHumpbackWhale.class, EntityTigerShark.class,
                EntityGreatWhiteShark.class, EntityMorayEel.class, EntityOctopus.class).collect(Collectors.toList()));
        ENTITY_SPAWNABLE_ITEM_MAP.put(ZAWAItems.WHALE_FLOATER, WHALE);
        register(WHALE);

        BRUSH = new UsableObject<>(UsableObject.Style.ITEM, UsableObject.Type.ENRICHMENT, ZAWAItems.BRUSH);
        BRUSH.enrichmentAmount = 2.5F;
        BRUSH.saturation = 1.3F;
        BRUSH.directInteraction = true;
        register(BRUSH);

        UsableObject<Block> barrel = new UsableObject<>(UsableObject.Style.BLOCK, UsableObject.Type.OTHER, ZAWABlocks.ANIMAL_FEEDER);
        // The search distance comes from the server configuration and is read at the moment this
        // class initializes.
        barrel.blockUseDistance = ZAWAConfig.serverOptions.barrelSearch;
        // Scans every slot in order and answers true at the first slot holding a non-empty stack
        // that this animal counts as food. A missing tile entity gives false.
        barrel.canUsePos = (entity, pos) -> {
            TileEntityFeeder feeder = (TileEntityFeeder) entity.world.getTileEntity(pos);
            if (feeder != null) {
                for (int slot = 0; slot < feeder.getSizeInventory(); slot++) {
                    if (feeder.getStackInSlot(slot) != ItemStack.EMPTY && entity.isFoodItem(feeder.getStackInSlot(slot))) {
                        return true;
                    }
                }
            }
            return false;
        };
        // Feeds from the first matching slot only, consuming one item if the animal accepted it
        barrel.onUsePos = (entity, pos) -> {
            TileEntityFeeder feeder = (TileEntityFeeder) entity.world.getTileEntity(pos);
            if (feeder != null) {
                for (int slot = 0; slot < feeder.getSizeInventory(); slot++) {
                    if (feeder.getStackInSlot(slot) != ItemStack.EMPTY && entity.isFoodItem(feeder.getStackInSlot(slot))) {
                        // The hunger module decides whether the animal accepts the stack. Only
                        // when onFed returns true is one item removed, and the feeder is then
                        // marked dirty and its cached block info refreshed so the change is saved
                        // and seen.
                        if (ModuleManager.HUNGER.onFed(entity, null, feeder.getStackInSlot(slot))) {
                            feeder.decrStackSize(slot, 1);
                            feeder.markDirty();
                            feeder.updateContainingBlockInfo();
                        }
                        // Returns after the first food slot whether or not the animal was fed, so
                        // a refused item keeps later slots from being tried on this use.
                        return;
                    }
                }
            }
        };
        register(barrel);
        // The underwater feeder holds food as the barrel does and serves it the same way.
        UsableObject<Block> underwaterBarrel = new UsableObject<>(UsableObject.Style.BLOCK, UsableObject.Type.OTHER, ZAWABlocks.UNDERWATER_FEEDER);
        // Shares the barrel's distance and the very same callback instances, so any change to the
        // barrel lambdas above also applies here.
        underwaterBarrel.blockUseDistance = barrel.blockUseDistance;
        underwaterBarrel.canUsePos = barrel.canUsePos;
        underwaterBarrel.onUsePos = barrel.onUsePos;
        register(underwaterBarrel);

        PERCH = new UsableObject<>(UsableObject.Style.BLOCK, UsableObject.Type.ENRICHMENT, ZAWABlocks.BIRD_PERCH);
        PERCH.enrichmentAmount = 2;
        PERCH.saturation = 2.3F;
        // Acts only when the block at the position is still a bird perch and the animal is not
        // already riding something, then hands the rest to the perch block's static helper.
        PERCH.onUsePos = (entity, pos) -> {
            Block b = entity.world.getBlockState(pos).getBlock();
            if (b instanceof BlockBirdPerch && !entity.isRiding()) {
                BlockBirdPerch.onBirdUse(entity.world, pos, entity);
            }
        };
        // Only the five listed bird species are put on the perch's validity list.
        PERCH.validityList.addAll(Stream.of(EntityMacaw.class, EntityCockatoo.class,
                EntityToucan.class, EntityGreatHornedOwl.class, EntityFrigate.class).collect(Collectors.toList()));
        register(PERCH);

        SCRATCH = new UsableObject<>(UsableObject.Style.BLOCK, UsableObject.Type.ENRICHMENT, ZAWABlocks.SCRATCHING_POST);
        SCRATCH.enrichmentAmount = 4;
        SCRATCH.saturation = 2.3F;
        // The scratching post has the longest validity list here, mixing big cats, primates,
        // hoofed animals and bears.
        SCRATCH.validityList.addAll(Stream.of(EntityAmurLeopard.class, EntityAfricanLion.class,
                EntityBengalTiger.class, EntityBlackSpiderMonkey.class, EntityGaur.class,
                EntityGrevysZebra.class, EntityKoala.class, EntityLowlandGorilla.class,
                EntityBlackRhinoceros.class, EntityNileHippo.class, EntityOkapi.class,
                EntityMeerkat.class, EntityRedPanda.class, EntityPolarBear.class,
                EntityGrizzlyBear.class, EntityPygmyHippo.class, EntitySumatranRhinoceros.class,
                EntityAmericanBison.class, EntityMoose.class, EntityBrazilianTapir.class,
                EntityJaguar.class, EntityGoldenLionTamarin.class, EntityCommonChimp.class).collect(Collectors.toList()));
        register(SCRATCH);

        HANGING_BALL = new UsableObject<>(UsableObject.Style.BLOCK, UsableObject.Type.ENRICHMENT, ZAWABlocks.HANGING_BALL);
        HANGING_BALL.enrichmentAmount = 2;
        HANGING_BALL.saturation = 1.0F;
        // The hanging ball and the hay ball below are given identical species lists and identical
        // enrichment and saturation values, so editing one list does not update the other.
        HANGING_BALL.validityList.addAll(Stream.of(EntityAsianElephant.class, EntityBlackSpiderMonkey.class, EntityRedKangaroo.class,
                EntityGrevysZebra.class, EntityGaur.class, EntityNileHippo.class, EntityBlackRhinoceros.class,
                EntityReticulatedGiraffe.class, EntityLowlandGorilla.class, EntityOkapi.class,
                EntityCommonChimp.class, EntityAfricanElephant.class, EntityPygmyHippo.class,
                EntitySumatranRhinoceros.class, EntityAmericanBison.class, EntityMoose.class,
                EntityBrazilianTapir.class, EntityThreeToedSloth.class, EntityCassowary.class).collect(Collectors.toList()));
        register(HANGING_BALL);

        HAY_BALL = new UsableObject<>(UsableObject.Style.BLOCK, UsableObject.Type.ENRICHMENT, ZAWABlocks.ENRICHMENT_BALL);
        HAY_BALL.enrichmentAmount = 2;
        HAY_BALL.saturation = 1.0F;
        HAY_BALL.validityList.addAll(Stream.of(EntityAsianElephant.class, EntityBlackSpiderMonkey.class, EntityRedKangaroo.class,
                EntityGrevysZebra.class, EntityGaur.class, EntityNileHippo.class, EntityBlackRhinoceros.class,
                EntityReticulatedGiraffe.class, EntityLowlandGorilla.class, EntityOkapi.class,
                EntityCommonChimp.class, EntityAfricanElephant.class, EntityPygmyHippo.class,
                EntitySumatranRhinoceros.class, EntityAmericanBison.class, EntityMoose.class,
                EntityBrazilianTapir.class, EntityThreeToedSloth.class, EntityCassowary.class).collect(Collectors.toList()));
        register(HAY_BALL);

        // No species are added to the wheel's validity list and no callbacks are set, so it relies
        // entirely on UsableObject's defaults beyond its amounts.
        WHEEL = new UsableObject<>(UsableObject.Style.BLOCK, UsableObject.Type.ENRICHMENT, ZAWABlocks.SWING_WHEEL);
        WHEEL.enrichmentAmount = 1;
        WHEEL.saturation = 1.0F;
        register(WHEEL);

        HEAT_LAMP = new UsableObject<>(UsableObject.Style.BLOCK, UsableObject.Type.ENRICHMENT, ZAWABlocks.HEAT_LAMP);
        HEAT_LAMP.enrichmentAmount = 0.7F;
        HEAT_LAMP.saturation = 1.0F;
        // The heat lamp is the only entry that sets detection and use distances. It can be noticed
        // from 10 blocks but must be within 2 to be used, and every other entry keeps
        // UsableObject's own defaults.
        HEAT_LAMP.detectionDistanceBlock = 10F;
        HEAT_LAMP.useDistanceBlock = 2;
        // Limited to the reptiles and the one amphibian listed.
        HEAT_LAMP.validityList.addAll(Stream.of(EntityKomodoDragon.class, EntityMarineIguana.class, EntityGreenAnaconda.class,
                EntityGilaMonster.class, EntityIndianGharial.class, EntityJapaneseGiantSalamander.class, EntityGalapagosTortoise.class,
                EntityFijiBandedIguana.class, EntityRattleSnake.class).collect(Collectors.toList()));
        register(HEAT_LAMP);
    }

    /**
     * Files the entry under the object it wraps (its OBJECT field). It does not touch
     * ENTITY_SPAWNABLE_ITEM_MAP, which callers fill separately, as the entity toys above do just
     * before registering.
     */
    public static void register(UsableObject<?> object) {
        UsableHandler.USABLES.put(object.OBJECT, object);
    }
}
