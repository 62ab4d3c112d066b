/*
 * Tests the custom spawn eggs. use() holds a stack in the main hand, sets pitch and sneaking, and
 * right-clicks. Looking down without sneaking spawns on the block below, and sneaking at the sky
 * cycles the egg's chosen species. The tests check the cycling, that each spawn costs one egg at y
 * 64 with the chosen variant and both genders over 20 eels, that an egg naming no registered
 * entity does nothing, and that a tropical fish gets a colour that matches a dye.
 */
package org.jallemex.species;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.soggymustache.bookworm.common.entity.data.Gender;

import org.jallemex.Start;
import org.jallemex.ZAWAMain;
import org.jallemex.entity.core.modules.ModuleManager;
import org.jallemex.entity.water.EntityMorayEel;
import org.jallemex.entity.water.EntityTropicalFish;
import org.jallemex.init.ZAWAItems;
import org.jallemex.init.items.ItemCustomSpawnEgg;
import org.junit.jupiter.api.Test;

class SpawnEggTest {
    /** Uses the stack looking down at the block under the player (pitch 90) or up at the sky (-90). */
    static void use(EntityPlayerMP player, ItemStack stack, float pitch, boolean sneaking) {
        player.setHeldItem(EnumHand.MAIN_HAND, stack);
        player.rotationPitch = pitch;
        player.setSneaking(sneaking);
        stack.getItem().onItemRightClick(player.world, player, EnumHand.MAIN_HAND);
    }

    @Test
    void eggCreatesItsSpeciesOnTheBlockWithTheChosenVariantAndAGender() throws Exception {
        EntityPlayerMP player = Start.world();
        // Copies the shared registry egg so changing its count and tag does not alter it.
        ItemStack egg = ZAWAItems.SPAWN_EGG_DATA.get(EntityMorayEel.class).copy();
        egg.setCount(20);
        // Sneaking at the sky picks the species: first "Green" (0), then "Lolly Brown" (1).
        use(player, egg, -90, true);
        use(player, egg, -90, true);
        // The chosen species is stored in the stack's NBT under "Species".
        assertEquals("Lolly Brown", egg.getTagCompound().getString("Species"));

        // Each use spawns one eel and costs one egg, so 20 uses empty the stack.
        for (int i = 0; i < 20; i++)
            use(player, egg, 90, false);
        assertTrue(egg.isEmpty());
        // All 20 eels lie within 2 blocks of the player.
        List<EntityMorayEel> eels = player.world.getEntitiesWithinAABB(EntityMorayEel.class, player.getEntityBoundingBox().grow(2));
        assertEquals(20, eels.size());
        Set<Gender> genders = EnumSet.noneOf(Gender.class);
        for (EntityMorayEel eel : eels) {
            assertEquals(64.0, eel.posY, 1e-9);
            // Variant 1 is the index of the chosen species, "Lolly Brown".
            assertEquals(1, ModuleManager.VARIANT.getVariant(eel));
            genders.add(ModuleManager.GENDER.getGender(eel));
        }
        // Over 20 spawns both genders must appear.
        assertEquals(EnumSet.of(Gender.MALE, Gender.FEMALE), genders);
    }

    @Test
    void anEggOfNoRegisteredEntityMakesNothing() throws Exception {
        EntityPlayerMP player = Start.world();
        // "dodo" names no registered entity.
        ItemStack stray = new ItemStack(new ItemCustomSpawnEgg("dodo", ZAWAMain.MODID));
        int entities = player.world.loadedEntityList.size();
        use(player, stray, 90, false);
        use(player, stray, -90, true);
        // Neither spawning nor species cycling adds an entity or uses up the egg.
        assertEquals(entities, player.world.loadedEntityList.size());
        assertEquals(1, stray.getCount());
    }

    @Test
    void tropicalFishFromAnEggTakesTheColourOfADye() throws Exception {
        EntityPlayerMP player = Start.world();
        use(player, ZAWAItems.SPAWN_EGG_DATA.get(EntityTropicalFish.class).copy(), 90, false);
        EntityTropicalFish fish = player.world.getEntitiesWithinAABB(EntityTropicalFish.class, player.getEntityBoundingBox().grow(2)).get(0);
        // Each dye's colour components are floats from 0 to 1. Times 255, truncated, they must
        // equal the fish's RGB for some dye.
        assertTrue(Arrays.stream(EnumDyeColor.values()).map(EnumDyeColor::getColorComponentValues).anyMatch(c ->
                (int) (c[0] * 255) == fish.getRed() && (int) (c[1] * 255) == fish.getGreen() && (int) (c[2] * 255) == fish.getBlue()));
    }
}
