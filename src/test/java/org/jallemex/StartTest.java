/*
 * Checks the test start-up in two ways. Start.mod must leave the mod reading its kelp height from
 * the config file Start writes, and the file must gain the mod's other options. A player's login
 * posted on the Forge event bus must replace ZAWAConfig's netBlacklist with an equal but separate
 * array.
 */
package org.jallemex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import org.jallemex.configuration.ZAWAConfig;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startLoadsConfigFile() throws Exception {
        Start.mod();
        assertEquals(Start.KELP_MAX, ZAWAConfig.serverOptions.kelpMax);
        String saved = new String(Files.readAllBytes(new File(Loader.instance().getConfigDir(),
                "ZooAndWildAnimalsRebuilt1.12.2-2.1.0/ZAWA1.12.2-2.1.0.cfg").toPath()), StandardCharsets.UTF_8);
        assertTrue(saved.contains("\"Max Random Kelp Height\"=" + Start.KELP_MAX));
        // Start wrote only the kelp option, so this line shows the mod saved the file back with
        // its other options filled in.
        assertTrue(saved.contains("\"Drinking Cooldown\"=40"));
    }

    @Test
    void logInSendsTheServersNetBlacklistToTheClient() throws Exception {
        String[] server = {"zawa:okapi", "zawa:koala"};
        // This array stands as the server's list; its identity is compared after the login.
        ZAWAConfig.serverOptions.netBlacklist = server;
        // Start.world gives the player who logs in, in a world that is also the client's.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(Start.world()));
        // The client's list is the one read from the message.
        assertNotSame(server, ZAWAConfig.serverOptions.netBlacklist);
        assertArrayEquals(server, ZAWAConfig.serverOptions.netBlacklist);
    }
}
