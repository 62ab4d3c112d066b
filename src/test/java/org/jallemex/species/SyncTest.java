package org.jallemex.species;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import org.jallemex.Start;
import org.jallemex.entity.land.EntityPolarBear;
import org.jallemex.network.ZAWAPacketHandler;
import org.jallemex.network.packets.MessageSyncCarry;
import org.jallemex.network.packets.MessageUpdateHeldItem;
import org.junit.jupiter.api.Test;

/** What the server tells the clients that track an animal reaches their copy of it. */
class SyncTest {
    @Test
    void clientsSeeAnAnimalRunWhileItHasATarget() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityPolarBear bear = Start.spawn(world, new EntityPolarBear(world), 3, 0);
        bear.setGrowingAge(0);
        EntityPolarBear seen = Worlds.clientCopy(bear, new EntityPolarBear(new World(true)));
        for (int i = 0; i < 200 && bear.getAttackTarget() == null; i++)
            world.tick();
        assertSame(player, bear.getAttackTarget());
        assertTrue(seen.isRunning());
        player.setPosition(0, 64, -40); // out of its reach: it gives up
        world.tick();
        assertFalse(seen.isRunning());
    }

    @Test
    void clientsSeeWhatAnAnimalHoldsAndCarries() throws Exception {
        EntityPlayerMP player = Start.world();
        World world = player.world;
        EntityPolarBear bear = Start.spawn(world, new EntityPolarBear(world), 3, 0);
        EntityPolarBear seen = Worlds.clientCopy(bear, new EntityPolarBear(new World(true)));
        ZAWAPacketHandler.net.sendTo(new MessageUpdateHeldItem(bear, new ItemStack(Items.FISH)), player);
        assertSame(Items.FISH, seen.getHeldItem(EnumHand.MAIN_HAND).getItem());

        NBTTagCompound carry = new NBTTagCompound();
        NBTTagCompound cub = new NBTTagCompound();
        cub.setString("id", "zawa:PolarBear");
        carry.setTag("CubData", cub);
        carry.setBoolean("Carrying", true);
        carry.setInteger("CubCarryTime", 40);
        ZAWAPacketHandler.net.sendTo(new MessageSyncCarry(bear.getEntityId(), carry), player);
        assertTrue(seen.getEntityData().getBoolean("Carrying"));
        assertEquals(40, seen.getEntityData().getInteger("CubCarryTime"));
        assertEquals(cub, seen.getEntityData().getCompoundTag("CubData"));
    }
}
