package org.jallemex.species;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Fixtures for the species tests: filled boxes of blocks and a client that sees a copy of an entity. */
final class Worlds {
    static void fill(World world, int x0, int y0, int z0, int x1, int y1, int z1, IBlockState state) {
        for (BlockPos pos : BlockPos.getAllInBox(new BlockPos(x0, y0, z0), new BlockPos(x1, y1, z1)))
            world.setBlockState(pos, state);
    }

    /** A pool of water from x, z -8 to 8, its surface at y 63, in a basin of dirt. */
    static void pool(World world) {
        fill(world, -9, 55, -9, 9, 63, 9, Blocks.DIRT.getDefaultState());
        fill(world, -8, 56, -8, 8, 63, 8, Blocks.WATER.getDefaultState());
    }

    /**
     * A separate client world with its own player, holding the copy under the server entity's id,
     * as a client does that tracks it; the network's client side now sees this world.
     */
    static <T extends Entity> T clientCopy(Entity server, T copy) {
        EntityPlayerMP viewer = new EntityPlayerMP(copy.world, "Player");
        viewer.setPosition(0, 64, 0);
        copy.world.spawnEntity(viewer);
        copy.copyLocationAndAnglesFrom(server);
        copy.world.spawnEntity(copy);
        copy.setEntityId(server.getEntityId());
        Minecraft.getMinecraft().player = viewer;
        Minecraft.getMinecraft().world = copy.world;
        return copy;
    }
}
