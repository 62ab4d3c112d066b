package org.jallemex.behaviour;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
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
import org.jallemex.network.packets.MessageDisableAging;
import org.jallemex.network.packets.MessageReleaseAnimal;
import org.jallemex.network.packets.MessageSyncZAWA;
import org.junit.jupiter.api.Test;

class TamingCommandTest {
    @Test
    void tameItemTamesTheAnimalForThePlayerWhileAWrongItemDoesNothing() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityRedKangaroo roo = Zoo.adult(world, new EntityRedKangaroo(world), 3, 3);
        assertEquals(3, Zoo.use(player, roo, Items.APPLE, 3).getCount());
        assertTrue(world.particles.isEmpty());
        for (int tries = 0; !roo.isTamed() && tries < 100; tries++) {
            world.particles.clear();
            assertEquals(1, Zoo.use(player, roo, Items.WHEAT, 2).getCount());
            assertTrue(world.particles.contains(roo.isTamed() ? EnumParticleTypes.HEART : EnumParticleTypes.SMOKE_NORMAL));
        }
        assertEquals(player.getUniqueID(), roo.getOwnerId());
        assertEquals("Player", roo.getOwnerEntityName());
    }

    @Test
    void traitSetsTheOddsOfTamingAndATamedAnimalKeepsItsOwner() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityRedKangaroo roo = Zoo.adult(player.world, new EntityRedKangaroo(player.world), 3, 3);
        player.capabilities.isCreativeMode = true;
        double[] odds = {1 / 2.0, 1 / 5.0, 1 / 6.0, 1 / 4.0};
        for (AnimalData.Traits trait : AnimalData.Traits.values()) {
            roo.setTrait(trait);
            int tamed = 0;
            for (int i = 0; i < 2000; i++) {
                assertEquals(1, Zoo.use(player, roo, Items.WHEAT, 1).getCount());
                if (roo.isTamed()) {
                    tamed++;
                    roo.setTamed(false);
                }
            }
            assertEquals(odds[trait.ordinal()], tamed / 2000.0, 0.04, trait.name());
        }
        roo.onTame(player);
        EntityPlayerMP other = Start.spawn(player.world, new EntityPlayerMP(player.world, "Other"), -3, -3);
        for (int i = 0; i < 20; i++)
            Zoo.use(other, roo, Items.WHEAT, 1);
        assertEquals(player.getUniqueID(), roo.getOwnerId());
    }

    @Test
    void controlFromTheClientMakesATamedAnimalFollowOrStay() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityRedKangaroo roo = Zoo.tamed(player, new EntityRedKangaroo(world), 2, 0);
        ZAWAPacketHandler.net.sendToServer(new MessageSyncZAWA(roo, AbstractZawaLand.FOLLOW));
        player.setPosition(14, 64, 14);
        // A follower sets off once its owner is 10 blocks away.
        assertTrue(Zoo.tickUntil(world, 300, () -> roo.getDistance(player) < 10));

        ZAWAPacketHandler.net.sendToServer(new MessageSyncZAWA(roo, AbstractZawaLand.STAY));
        assertTrue(roo.isSitting());
        player.setPosition(-14, 64, -14);
        double x = roo.posX, z = roo.posZ;
        Start.tick(world, 600);
        assertEquals(x, roo.posX, 0.5);
        assertEquals(z, roo.posZ, 0.5);

        ZAWAPacketHandler.net.sendToServer(new MessageSyncZAWA(roo, AbstractZawaLand.FOLLOW));
        assertTrue(Zoo.tickUntil(world, 300, () -> roo.getDistance(player) < 10));
    }

    @Test
    void wandCallsOnlyATamedAnimalToThePlayer() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityRedKangaroo wild = Zoo.adult(world, new EntityRedKangaroo(world), 2, 2);
        EntityRedKangaroo roo = Zoo.tamed(player, new EntityRedKangaroo(world), 2, -2);
        ZAWAPacketHandler.net.sendToServer(new MessageSyncZAWA(roo, AbstractZawaLand.STAY));
        ItemStack wand = new ItemStack(ZAWAItems.COMMAND_WAND);
        player.setHeldItem(EnumHand.MAIN_HAND, wand);
        player.setPosition(12, 64, 8);
        ZAWAItems.COMMAND_WAND.onLeftClickEntity(wand, player, wild);
        ZAWAItems.COMMAND_WAND.onItemRightClick(world, player, EnumHand.MAIN_HAND);
        assertTrue(wild.getNavigator().noPath());
        ZAWAItems.COMMAND_WAND.onLeftClickEntity(wand, player, roo);
        ZAWAItems.COMMAND_WAND.onItemRightClick(world, player, EnumHand.MAIN_HAND);
        assertTrue(Zoo.tickUntil(world, 200, () -> roo.getDistance(player) < 2));
    }

    @Test
    void ownerReleasesFromTheClientButNobodyElseCan() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityRedKangaroo roo = Zoo.tamed(player, new EntityRedKangaroo(world), 2, 0);
        EntityPlayerMP other = Start.spawn(world, new EntityPlayerMP(world, "Other"), -3, -3);
        Minecraft.getMinecraft().player = other;
        ZAWAPacketHandler.net.sendToServer(new MessageReleaseAnimal(roo));
        assertTrue(roo.isTamed());
        Minecraft.getMinecraft().player = player;
        ZAWAPacketHandler.net.sendToServer(new MessageReleaseAnimal(roo));
        assertFalse(roo.isTamed());
        assertNull(roo.getOwnerId());
        assertEquals(-1, roo.getControl());
    }

    @Test
    void babyGrowsUpUnlessAgingIsDisabledFromTheClient() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityRedKangaroo baby = Zoo.tamed(player, new EntityRedKangaroo(world), 2, 0);
        baby.setGrowingAge(-40);
        ZAWAPacketHandler.net.sendToServer(new MessageDisableAging(baby, true));
        Start.tick(world, 100);
        assertTrue(baby.isChild());
        ZAWAPacketHandler.net.sendToServer(new MessageDisableAging(baby, false));
        baby.setGrowingAge(-40);
        Start.tick(world, 100);
        assertFalse(baby.isChild());
    }
}
