package org.jallemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraftforge.fml.common.Loader;

import org.jallemex.configuration.ZAWAConfig;
import org.jallemex.proxy.ClientProxy;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startLoadsConfigFileAndWritesDefaults() throws Exception {
        Start.mod();
        assertEquals(Start.KELP_MAX, ZAWAConfig.serverOptions.kelpMax);
        assertTrue(ZAWAMain.proxy instanceof ClientProxy);
        String saved = new String(Files.readAllBytes(new File(Loader.instance().getConfigDir(),
                "ZooAndWildAnimalsRebuilt1.12.2-2.1.0/ZAWA1.12.2-2.1.0.cfg").toPath()), StandardCharsets.UTF_8);
        assertTrue(saved.contains("\"Max Random Kelp Height\"=" + Start.KELP_MAX));
        assertTrue(saved.contains("\"Drinking Cooldown\"=40"));
    }
}
