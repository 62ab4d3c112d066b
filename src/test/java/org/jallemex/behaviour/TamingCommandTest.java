/*
 * Tests taming and commands with a red kangaroo. Feeding wheat tames it, one item and a smoke or
 * heart particle per try, and the off hand works the same way. The trait sets the odds of taming,
 * and an owner keeps the animal. MessageSyncZAWA and the command wand make only a tamed animal
 * follow, stay or come to its player.
 */
package org.jallemex.behaviour;

import static org.jallemex.Start.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

import org.jallemex.Start;
import org.jallemex.entity.base.AbstractZawaLand;
import org.jallemex.entity.core.AnimalData;
import org.jallemex.entity.land.EntityRedKangaroo;
import org.jallemex.init.ZAWAItems;
import org.jallemex.network.ZAWAPacketHandler;
import org.jallemex.network.packets.MessageSyncZAWA;
import org.junit.jupiter.api.Test;

class TamingCommandTest {
    @Test
    void tameItemTamesTheAnimalForThePlayerWhileAWrongItemDoesNothing() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityRedKangaroo roo = adult(world, new EntityRedKangaroo(world), 3, 64, 3);
        use(player, roo, new ItemStack(Items.APPLE, 3));
        // An apple is refused: the stack stays at 3 and no particles show.
        assertEquals(3, player.getHeldItemMainhand().getCount());
        assertTrue(world.particles.isEmpty());
        // Each try uses one wheat, taking 2 down to 1, and shows smoke on failure or hearts on the
        // try that tames; 100 tries bound the loop.
        for (int tries = 0; !roo.isTamed() && tries < 100; tries++) {
            world.particles.clear();
            use(player, roo, new ItemStack(Items.WHEAT, 2));
            assertEquals(1, player.getHeldItemMainhand().getCount());
            assertTrue(world.particles.contains(roo.isTamed() ? EnumParticleTypes.HEART : EnumParticleTypes.SMOKE_NORMAL));
        }
        assertEquals(player.getUniqueID(), roo.getOwnerId());
        assertEquals("Player", roo.getOwnerEntityName());
    }

    @Test
    void tamingWithTheOffHandUsesUpTheOffHandsItem() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityRedKangaroo roo = adult(player.world, new EntityRedKangaroo(player.world), 3, 64, 3);
        player.setHeldItem(EnumHand.MAIN_HAND, new ItemStack(Items.APPLE, 3));
        ItemStack wheat = new ItemStack(Items.WHEAT, 64);
        player.setHeldItem(EnumHand.OFF_HAND, wheat);
        int tries = 0;
        for (; !roo.isTamed() && tries < 60; tries++)
            roo.processInitialInteract(player, EnumHand.OFF_HAND);
        assertTrue(roo.isTamed());
        assertEquals(3, player.getHeldItemMainhand().getCount());
        // The off-hand wheat drops by one per try, so 5 tries leave 59.
        assertEquals(64 - tries, wheat.getCount());
    }

    @Test
    void traitSetsTheOddsOfTamingAndATamedAnimalKeepsItsOwner() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityRedKangaroo roo = adult(player.world, new EntityRedKangaroo(player.world), 3, 64, 3);
        // In creative mode the held wheat is not used up, so the count stays at 1 over all 2000
        // tries.
        player.capabilities.isCreativeMode = true;
        // Expected share of tames for each trait in the order of AnimalData.Traits: 1 in 2, 5, 6
        // and 4.
        double[] odds = {1 / 2.0, 1 / 5.0, 1 / 6.0, 1 / 4.0};
        for (AnimalData.Traits trait : AnimalData.Traits.values()) {
            roo.setTrait(trait);
            int tamed = 0;
            for (int i = 0; i < 2000; i++) {
                use(player, roo, new ItemStack(Items.WHEAT));
                assertEquals(1, player.getHeldItemMainhand().getCount());
                if (roo.isTamed()) {
                    tamed++;
                    // Made wild again, so every try starts from an untamed animal.
                    roo.setTamed(false);
                }
            }
            // A margin of 0.04 over 2000 tries means, for the first trait, anywhere from 920 to
            // 1080 tames.
            assertEquals(odds[trait.ordinal()], tamed / 2000.0, 0.04, trait.name());
        }
        roo.onTame(player, player.getHeldItemMainhand());
        EntityPlayerMP other = Start.spawn(player.world, new EntityPlayerMP(player.world, "Other"), -3, -3);
        for (int i = 0; i < 20; i++)
            use(other, roo, new ItemStack(Items.WHEAT));
        // Twenty feeds by another player leave the first owner in place.
        assertEquals(player.getUniqueID(), roo.getOwnerId());
    }

    @Test
    void controlFromTheClientMakesATamedAnimalFollowOrStay() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityRedKangaroo roo = tamed(player, new EntityRedKangaroo(world), 2, 64, 0);
        ZAWAPacketHandler.net.sendToServer(new MessageSyncZAWA(roo, AbstractZawaLand.FOLLOW));
        // The FOLLOW message is sent as the client would send it, and the owner then moves about
        // 18 blocks off.
        player.setPosition(14, 64, 14);
        // A follower sets off once its owner is 10 blocks away.
        assertTrue(tickUntil(world, 300, () -> roo.getDistance(player) < 10));

        ZAWAPacketHandler.net.sendToServer(new MessageSyncZAWA(roo, AbstractZawaLand.STAY));
        // STAY takes effect at once, with no tick, as sitting.
        assertTrue(roo.isSitting());
        player.setPosition(-14, 64, -14);
        double x = roo.posX, z = roo.posZ;
        Start.tick(world, 600);
        // After 600 ticks with the owner far the other way, the sitting roo is still within half a
        // block of where it was.
        assertEquals(x, roo.posX, 0.5);
        assertEquals(z, roo.posZ, 0.5);

        ZAWAPacketHandler.net.sendToServer(new MessageSyncZAWA(roo, AbstractZawaLand.FOLLOW));
        assertTrue(tickUntil(world, 300, () -> roo.getDistance(player) < 10));
    }

    @Test
    void wandCallsOnlyATamedAnimalToThePlayer() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityRedKangaroo wild = adult(world, new EntityRedKangaroo(world), 2, 64, 2);
        EntityRedKangaroo roo = tamed(player, new EntityRedKangaroo(world), 2, 64, -2);
        ZAWAPacketHandler.net.sendToServer(new MessageSyncZAWA(roo, AbstractZawaLand.STAY));
        ItemStack wand = new ItemStack(ZAWAItems.COMMAND_WAND);
        player.setHeldItem(EnumHand.MAIN_HAND, wand);
        player.setPosition(12, 64, 8);
        ZAWAItems.COMMAND_WAND.onLeftClickEntity(wand, player, wild);
        ZAWAItems.COMMAND_WAND.onItemRightClick(world, player, EnumHand.MAIN_HAND);
        // Selecting a wild animal and right-clicking leaves it without a path, so the wand moves
        // only a tamed animal.
        assertTrue(wild.getNavigator().noPath());
        ZAWAItems.COMMAND_WAND.onLeftClickEntity(wand, player, roo);
        // Each player commands only the animal they selected.
        ZAWAItems.COMMAND_WAND.onItemRightClick(world, spawn(world, new EntityPlayerMP(world, "Other"), -12, -8), EnumHand.MAIN_HAND);
        // Another player's right-click does not move the roo that this player selected.
        assertTrue(roo.getNavigator().noPath());
        ZAWAItems.COMMAND_WAND.onItemRightClick(world, player, EnumHand.MAIN_HAND);
        // The selected roo comes within 2 blocks of its player within 200 ticks.
        assertTrue(tickUntil(world, 200, () -> roo.getDistance(player) < 2));
    }
}
