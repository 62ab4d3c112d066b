package org.jallemex.species;


import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.jallemex.Start;
import org.jallemex.entity.base.AbstractZawaLand;

/** Fixtures for the species tests. */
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

    /** The animal, grown up, at x, y, z. */
    static <T extends AbstractZawaLand> T adult(World world, T animal, double x, double y, double z) {
        animal.setPosition(x, y, z);
        world.spawnEntity(animal);
        animal.setGrowingAge(0);
        return animal;
    }

    static <T extends AbstractZawaLand> T tamed(EntityPlayerMP owner, T animal, double x, double y, double z) {
        adult(owner.world, animal, x, y, z).onTame(owner);
        return animal;
    }

    static boolean click(EntityPlayerMP player, EntityLiving animal, ItemStack stack) {
        player.setHeldItem(EnumHand.MAIN_HAND, stack);
        return animal.processInitialInteract(player, EnumHand.MAIN_HAND);
    }

    /** A client's own world with the copy under the server entity's id; the network's client side sees it. */
    static <T extends Entity> T clientCopy(Entity server, T copy) {
        EntityPlayerMP viewer = Start.spawn(copy.world, new EntityPlayerMP(copy.world, "Player"), 0, 0);
        copy.copyLocationAndAnglesFrom(server);
        copy.world.spawnEntity(copy);
        copy.setEntityId(server.getEntityId());
        Minecraft.getMinecraft().player = viewer;
        Minecraft.getMinecraft().world = copy.world;
        return copy;
    }
}
