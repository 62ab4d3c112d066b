package org.jallemex;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/** Starts the mod once per test run, as the host does, after writing a config file. */
public final class Start {
    public static final int KELP_MAX = 3;
    private static boolean started;

    public static synchronized void mod() throws Exception {
        if (started)
            return;
        File cfg = new File(Loader.instance().getConfigDir(), "ZooAndWildAnimalsRebuilt1.12.2-2.1.0/ZAWA1.12.2-2.1.0.cfg");
        cfg.getParentFile().mkdirs();
        Files.write(cfg.toPath(), ("serverOptions {\n    I:\"Max Random Kelp Height\"=" + KELP_MAX + "\n}\n").getBytes(StandardCharsets.UTF_8));
        Loader.instance().load(ZAWAMain.class, Side.CLIENT);
        started = true;
    }
}
