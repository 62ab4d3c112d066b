/*
 * Tests the toy items. placeToy() uses the held item on the top of the floor block at a chosen x
 * and finds the entity standing exactly at that block's top centre. One test checks that each of
 * the four toy items spawns its own entity class and is used up. Another takes a ball back by
 * sneaking, then places it again from the dropped stack, and checks that its health and colour
 * variant survive.
 */
package org.jallemex.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.jallemex.Start;
import org.jallemex.entity.toy.EntityBall;
import org.jallemex.entity.toy.EntitySaltLick;
import org.jallemex.entity.toy.EntityWhaleFloater;
import org.jallemex.entity.toy.EntityZebraPinata;
import org.jallemex.init.ZAWAItems;
import org.junit.jupiter.api.Test;

class ToyAndCareItemsTest {
    /** The player uses the held toy item on the top of the floor block at x, 0; returns what stands there after. */
    static Entity placeToy(EntityPlayerMP player, int x) {
        Item item = player.getHeldItem(EnumHand.MAIN_HAND).getItem();
        item.onItemUse(player, player.world, new BlockPos(x, 63, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
        // The match is exact, at x + 0.5, y 64, z 0.5, so a toy set off-centre gives null and the
        // caller fails on getClass().
        return player.world.loadedEntityList.stream().filter(e -> !e.isDead && e.posX == x + 0.5 && e.posY == 64 && e.posZ == 0.5)
                .findFirst().orElse(null);
    }

    @Test
    void toyItemsPlaceTheirToys() throws Exception {
        EntityPlayerMP player = Start.world();
        // A LinkedHashMap keeps the insertion order, so each toy lands at a known x.
        Map<Item, Class<?>> toys = new LinkedHashMap<>();
        toys.put(ZAWAItems.BALL, EntityBall.class);
        toys.put(ZAWAItems.SALT_LICK, EntitySaltLick.class);
        toys.put(ZAWAItems.ZEBRA_PINATA, EntityZebraPinata.class);
        toys.put(ZAWAItems.WHALE_FLOATER, EntityWhaleFloater.class);
        int x = 2;
        for (Map.Entry<Item, Class<?>> toy : toys.entrySet()) {
            player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(toy.getKey()));
            // x += 2 runs before the call, so the toys go at x 4, 6, 8 and 10, apart from one
            // another.
            assertSame(toy.getValue(), placeToy(player, x += 2).getClass());
            assertTrue(player.getHeldItem(EnumHand.MAIN_HAND).isEmpty());
        }
    }

    @Test
    void toyTakenBackKeepsItsHealthAndColour() throws Exception {
        EntityPlayerMP player = Start.world();
        player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(ZAWAItems.BALL));
        EntityBall ball = (EntityBall) placeToy(player, 2);
        ball.setHealth(40);
        ball.setVariant(3);
        player.setSneaking(true);
        // A sneaking interaction takes the toy back: the entity dies and an item drops.
        player.interactOn(ball, EnumHand.MAIN_HAND);
        assertTrue(ball.isDead);
        // The ball's drop is the only item entity in this world, so the first one found is it.
        EntityItem dropped = (EntityItem) player.world.loadedEntityList.stream().filter(e -> e instanceof EntityItem).findFirst().get();
        player.setSneaking(false);
        // Holding the dropped stack itself lets the next placement read the health and variant
        // stored on it.
        player.setHeldItem(EnumHand.MAIN_HAND, dropped.getItem());
        EntityBall again = (EntityBall) placeToy(player, 4);
        // Health 40 and variant 3, set before pickup, come back on the new ball.
        assertEquals(40, again.getHealth());
        assertEquals(3, again.getVariant());
    }
}
