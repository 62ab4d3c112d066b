package org.jallemex;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/** Starts the mod once per test run, as the host does, after writing a config file; makes worlds. */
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

    /** A started mod and a new world with a grass floor at y 63 and a player at the origin, who is also the client's player. */
    public static EntityPlayerMP world() throws Exception {
        mod();
        World world = new World(false);
        for (int x = -16; x < 16; x++)
            for (int z = -16; z < 16; z++)
                world.setBlockState(new BlockPos(x, 63, z), Blocks.GRASS.getDefaultState());
        EntityPlayerMP player = new EntityPlayerMP(world, "Player");
        player.setPosition(0, 64, 0);
        world.spawnEntity(player);
        Minecraft.getMinecraft().player = player;
        Minecraft.getMinecraft().world = world;
        return player;
    }

    public static <T extends Entity> T spawn(World world, T entity, double x, double z) {
        entity.setPosition(x, 64, z);
        world.spawnEntity(entity);
        return entity;
    }

    public static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++)
            world.tick();
    }
}
