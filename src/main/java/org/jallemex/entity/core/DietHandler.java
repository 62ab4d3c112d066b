/*
 * Builds a static table, filled once when the class is first loaded, that maps an animal class to
 * the list of item stacks it eats. Shared food groups are made by items, and diet joins the chosen
 * groups into a fresh list for each species. OpportunistItems answers a different question:
 * whether a stack matches any item in any group, whatever the species.
 */
package org.jallemex.entity.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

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
import org.jallemex.entity.land.EntityEchidna;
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
import org.jallemex.entity.land.EntityKomodoDragon;
import org.jallemex.entity.land.EntityLowlandGorilla;
import org.jallemex.entity.land.EntityMarineIguana;
import org.jallemex.entity.land.EntityMeerkat;
import org.jallemex.entity.land.EntityMoose;
import org.jallemex.entity.land.EntityNileHippo;
import org.jallemex.entity.land.EntityOkapi;
import org.jallemex.entity.land.EntityPlatypus;
import org.jallemex.entity.land.EntityPolarBear;
import org.jallemex.entity.land.EntityPygmyHippo;
import org.jallemex.entity.land.EntityRattleSnake;
import org.jallemex.entity.land.EntityRedKangaroo;
import org.jallemex.entity.land.EntityRedPanda;
import org.jallemex.entity.land.EntityReticulatedGiraffe;
import org.jallemex.entity.land.EntitySumatranRhinoceros;
import org.jallemex.entity.land.EntityTasmanianDevil;
import org.jallemex.entity.land.EntityThreeToedSloth;
import org.jallemex.entity.water.EntityBotoRiverDolphin;
import org.jallemex.entity.water.EntityBottlenoseDolphin;
import org.jallemex.entity.water.EntityCichlid;
import org.jallemex.entity.water.EntityGreatWhiteShark;
import org.jallemex.entity.water.EntityHawksbillSeaTurtle;
import org.jallemex.entity.water.EntityHumpbackWhale;
import org.jallemex.entity.water.EntityMorayEel;
import org.jallemex.entity.water.EntityOctopus;
import org.jallemex.entity.water.EntityOrca;
import org.jallemex.entity.water.EntityPacificWalrus;
import org.jallemex.entity.water.EntitySockeyeSalmon;
import org.jallemex.entity.water.EntityTigerShark;
import org.jallemex.entity.water.EntityTropicalFish;

/**
 * What each species eats. AbstractZawaLand.isFoodItem looks the animal's exact class up in
 * DIET_MAP; species that override isFoodItem (the koala, the coati) have no entry.
 */
public class DietHandler {
    /**
     * The groups overlap: chicken and rabbit are also in SMALL_PREY, and apple and melon are in
     * both PLANTS and FRUIT. A diet that joins two overlapping groups would list those items
     * twice.
     */
    public static final List<ItemStack> MEAT = items(Items.BEEF, Items.PORKCHOP, Items.CHICKEN, Items.MUTTON, Items.RABBIT);
    public static final List<ItemStack> FISH = items(Items.FISH);
    public static final List<ItemStack> PLANTS = items(Items.WHEAT, Items.CARROT, Items.APPLE, Items.MELON);
    public static final List<ItemStack> FRUIT = items(Items.APPLE, Items.MELON);
    /** Eggs and small things that insect eaters and small hunters take. */
    public static final List<ItemStack> SMALL_PREY = items(Items.EGG, Items.SPIDER_EYE, Items.CHICKEN, Items.RABBIT);

    /**
     * Filled only by the static block below. A HashMap keyed by Class matches only the very class
     * that was put in, so a subclass of a listed species finds no entry of its own.
     */
    public static final Map<Class<?>, List<ItemStack>> DIET_MAP = new HashMap<>();

    static {
        // Meat and small-prey eaters come first; a few of them also take fish or fruit. Entries
        // for different classes can be written in any order.
        diet(EntityAfricanLion.class, MEAT);
        diet(EntityAmurLeopard.class, MEAT);
        diet(EntityBengalTiger.class, MEAT);
        diet(EntityJaguar.class, MEAT, FISH);
        diet(EntityTasmanianDevil.class, MEAT);
        diet(EntityKomodoDragon.class, MEAT);
        diet(EntityGreenAnaconda.class, MEAT);
        diet(EntityRattleSnake.class, SMALL_PREY);
        diet(EntityGilaMonster.class, SMALL_PREY);
        diet(EntityGrizzlyBear.class, MEAT, FISH, FRUIT);
        diet(EntityPolarBear.class, MEAT, FISH);
        diet(EntityIndianGharial.class, FISH);
        diet(EntityJapaneseGiantSalamander.class, FISH);
        diet(EntityPlatypus.class, SMALL_PREY, FISH);
        diet(EntityMeerkat.class, SMALL_PREY);
        diet(EntityEchidna.class, SMALL_PREY);
        diet(EntityGreatHornedOwl.class, SMALL_PREY);
        diet(EntityFrigate.class, FISH);

        // Plant eaters all take the PLANTS group, which already holds the two FRUIT items.
        diet(EntityGrevysZebra.class, PLANTS);
        diet(EntityMoose.class, PLANTS);
        diet(EntityOkapi.class, PLANTS);
        diet(EntityReticulatedGiraffe.class, PLANTS);
        diet(EntityNileHippo.class, PLANTS);
        diet(EntityPygmyHippo.class, PLANTS);
        diet(EntityAfricanElephant.class, PLANTS);
        diet(EntityAsianElephant.class, PLANTS);
        diet(EntityAmericanBison.class, PLANTS);
        diet(EntityGaur.class, PLANTS);
        diet(EntityBlackRhinoceros.class, PLANTS);
        diet(EntitySumatranRhinoceros.class, PLANTS);
        diet(EntityRedKangaroo.class, PLANTS);
        diet(EntityBrazilianTapir.class, PLANTS);
        diet(EntityGalapagosTortoise.class, PLANTS);
        diet(EntityMarineIguana.class, PLANTS);
        diet(EntityFijiBandedIguana.class, PLANTS);
        diet(EntityThreeToedSloth.class, PLANTS);
        diet(EntityRedPanda.class, PLANTS);
        diet(EntityLowlandGorilla.class, PLANTS);

        // Fruit eaters. The two primates that also take SMALL_PREY get both lists joined, fruit
        // first.
        diet(EntityToucan.class, FRUIT);
        diet(EntityMacaw.class, FRUIT);
        diet(EntityCockatoo.class, FRUIT);
        diet(EntityCassowary.class, FRUIT);
        diet(EntityGoldenLionTamarin.class, FRUIT, SMALL_PREY);
        diet(EntityBlackSpiderMonkey.class, FRUIT);
        diet(EntityCommonChimp.class, FRUIT, SMALL_PREY);

        // Water animals all eat fish. The orca and the two sharks also take MEAT, which adds meat
        // after fish in their lists.
        diet(EntityBottlenoseDolphin.class, FISH);
        diet(EntityBotoRiverDolphin.class, FISH);
        diet(EntityOrca.class, FISH, MEAT);
        diet(EntityHumpbackWhale.class, FISH);
        diet(EntityGreatWhiteShark.class, FISH, MEAT);
        diet(EntityTigerShark.class, FISH, MEAT);
        diet(EntityMorayEel.class, FISH);
        diet(EntityOctopus.class, FISH);
        diet(EntityPacificWalrus.class, FISH);
        diet(EntityHawksbillSeaTurtle.class, FISH);
        diet(EntityCichlid.class, FISH);
        diet(EntitySockeyeSalmon.class, FISH);
        diet(EntityTropicalFish.class, FISH);
    }

    /**
     * The diet of an animal that eats whatever it finds: anything from any food group.
     */
    public static boolean OpportunistItems(ItemStack stack) {
        // Groups are checked in the order given here, and the first match returns true. For
        // example, an egg misses MEAT, FISH, PLANTS and FRUIT and then matches the first entry of
        // SMALL_PREY. A stack that matches no group, including an empty one, falls through to
        // false.
        for (List<ItemStack> group : Arrays.asList(MEAT, FISH, PLANTS, FRUIT, SMALL_PREY)) {
            for (ItemStack food : group) {
                // isItemEqual compares item and damage but not the count, so a stack of any size
                // matches the same food.
                if (food.isItemEqual(stack))
                    return true;
            }
        }
        return false;
    }

    @SafeVarargs
    private static void diet(Class<?> clazz, List<ItemStack>... groups) {
        // Each species gets its own list rather than a shared group list. Adding to one species'
        // entry therefore leaves the groups and every other species unchanged.
        List<ItemStack> foods = new ArrayList<>();
        for (List<ItemStack> group : groups)
            foods.addAll(group);
        // put replaces any earlier entry, so registering a class twice keeps only the last diet.
        DIET_MAP.put(clazz, foods);
    }

    /**
     * new ItemStack(item) gives a count of one and damage 0. Since matching also compares damage,
     * only the damage-0 form of each item counts as food.
     */
    private static List<ItemStack> items(Item... items) {
        List<ItemStack> list = new ArrayList<>();
        for (Item item : items)
            list.add(new ItemStack(item));
        return list;
    }
}
