package org.jallemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import org.jallemex.configuration.ZAWAConfig;
import org.jallemex.entity.land.EntityOkapi;
import org.jallemex.network.ZAWAPacketHandler;
import org.jallemex.network.packets.MessageDisableAging;
import org.jallemex.network.packets.MessageNetConfig;
import org.jallemex.network.packets.MessageReleaseAnimal;
import org.jallemex.network.packets.MessageSyncCarry;
import org.jallemex.network.packets.MessageSyncSleep;
import org.jallemex.proxy.ClientProxy;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startLoadsConfigFileAndRegistersPackets() throws Exception {
        Start.mod();
        assertEquals(Start.KELP_MAX, ZAWAConfig.serverOptions.kelpMax);
        assertTrue(ZAWAMain.proxy instanceof ClientProxy);
        String saved = new String(Files.readAllBytes(new File(Loader.instance().getConfigDir(),
                "ZooAndWildAnimalsRebuilt1.12.2-2.1.0/ZAWA1.12.2-2.1.0.cfg").toPath()), StandardCharsets.UTF_8);
        assertTrue(saved.contains("\"Max Random Kelp Height\"=" + Start.KELP_MAX));
        assertTrue(saved.contains("\"Drinking Cooldown\"=40"));
        assertTrue(ZAWAPacketHandler.net.hasHandler(MessageSyncSleep.class, Side.CLIENT));
        assertTrue(ZAWAPacketHandler.net.hasHandler(MessageSyncSleep.class, Side.SERVER));
        assertTrue(ZAWAPacketHandler.net.hasHandler(MessageReleaseAnimal.class, Side.SERVER));
        assertFalse(ZAWAPacketHandler.net.hasHandler(MessageReleaseAnimal.class, Side.CLIENT));
        assertTrue(ZAWAPacketHandler.net.hasHandler(MessageNetConfig.class, Side.CLIENT));
        assertTrue(ZAWAPacketHandler.net.hasHandler(MessageSyncCarry.class, Side.CLIENT));
    }

    @Test
    void messageReachesServerHandlerWithItsValues() throws Exception {
        EntityPlayerMP player = Start.world();
        EntityOkapi okapi = Start.spawn(player.world, new EntityOkapi(player.world), 2, 2);
        ZAWAPacketHandler.net.sendToServer(new MessageDisableAging(okapi, true));
        assertTrue(okapi.getEntityData().getBoolean("NoAge"));
        ZAWAPacketHandler.net.sendToServer(new MessageDisableAging(okapi, false));
        assertFalse(okapi.getEntityData().getBoolean("NoAge"));
    }
}
